/*
 * Passes a dynamic-color switch change to the callback only when the device supports dynamic
 * color.
 */
package com.alrino.vpndetector.ui.screens

internal class DynamicColorToggle(
    private val isDynamicColorSupported: Boolean,
    private val onDynamicColorChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // On unsupported devices the change is dropped, and the callback is never called.
        if (isDynamicColorSupported) {
            onDynamicColorChange(value)
        }
    }
}
