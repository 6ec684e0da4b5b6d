/*
 * Switches the shown sub-screen to the one named region by writing that name into the shared
 * state.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenRegionSubScreenAction(
    private val currentSubScreen: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setCurrentSubScreen(currentSubScreen, "region")
    }
}
