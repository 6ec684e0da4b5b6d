/*
 * Closes the language dialog by writing false into the shared visibility state through
 * setShowLanguageDialog.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissLanguageDialogAction(
    private val showLanguageDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowLanguageDialog(showLanguageDialog, false)
    }
}
