/*
 * Gives each scan result its module name to use as the result's list key.
 */
package com.alrino.vpndetector.ui.screens

import com.alrino.vpndetector.scanner.ScanResult

internal object ScanResultModuleName : (ScanResult) -> Any {
    override fun invoke(result: ScanResult): Any = result.moduleName
}
