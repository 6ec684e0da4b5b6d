/*
 * Handles a diagnostics switch change for one module by saving the new value under the module's
 * key and then copying it into the checked state on screen.
 */
package com.alrino.vpndetector.ui.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.alrino.vpndetector.CheckModule

internal class SettingsDiagnosticsSwitchChange(
    private val sharedPrefs: SharedPreferences,
    private val module: CheckModule,
    private val isChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        sharedPrefs.edit().putBoolean(module.key, value).apply()
        // Uses the value the switch passed, where SettingsDiagnosticsToggle inverts the current
        // state instead.
        writeCheckedState(isChecked, value)
    }
}
