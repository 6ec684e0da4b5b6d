/*
 * Turns a per-result content-type function into an index-based one by first looking up the result
 * in items.
 */
package com.alrino.vpndetector.ui.screens

import com.alrino.vpndetector.scanner.ScanResult

internal class ScanResultContentTypeAt(
    private val contentType: (ScanResult) -> Any?,
    private val items: List<ScanResult>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
