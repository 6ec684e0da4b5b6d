/*
 * Creates a new Compose state that holds the current sub-screen name and starts at null.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentSubScreenFactory : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf<String?>(null)
}
