/*
 * Flips one module's diagnostics setting when its row is tapped, and saves the inverted value both
 * to preferences and to the checked state on screen.
 */
package com.alrino.vpndetector.ui.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.alrino.vpndetector.CheckModule

internal class SettingsDiagnosticsToggle(
    private val sharedPrefs: SharedPreferences,
    private val module: CheckModule,
    private val isChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The new value comes from the state on screen, not from preferences: if the row shows
        // true, false is saved.
        val newValue = !readCheckedState(isChecked)
        sharedPrefs.edit().putBoolean(module.key, newValue).apply()
        writeCheckedState(isChecked, newValue)
    }
}
