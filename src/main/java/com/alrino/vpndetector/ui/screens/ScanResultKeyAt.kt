/*
 * Turns a per-result key function into the index-based form that lazy list keys take by indexing
 * items.
 */
package com.alrino.vpndetector.ui.screens

import com.alrino.vpndetector.scanner.ScanResult

internal class ScanResultKeyAt(
    private val key: (ScanResult) -> Any,
    private val items: List<ScanResult>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
