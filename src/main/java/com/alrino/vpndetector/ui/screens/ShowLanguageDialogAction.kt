/*
 * Opens the language dialog by writing true into the shared visibility state, which
 * DismissLanguageDialogAction and LanguageSelectAction set back to false.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowLanguageDialogAction(
    private val showLanguageDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowLanguageDialog(showLanguageDialog, true)
    }
}
