/*
 * Applies a chosen language by storing its code under app_lang, updating the context's resources,
 * hiding the language dialog and then notifying the caller.
 */
package com.alrino.vpndetector.ui.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.alrino.vpndetector.LocaleHelper

internal class LanguageSelectAction(
    private val sharedPrefs: SharedPreferences,
    private val code: String,
    private val context: Context,
    private val onPrefsChanged: () -> Unit,
    private val showLanguageDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the later steps do not wait for the disk write.
        sharedPrefs.edit().putString("app_lang", code).apply()
        LocaleHelper.updateResourcesLegacy(context, code)
        setShowLanguageDialog(showLanguageDialog, false)
        // Called last, after the code is saved and the dialog is closed.
        onPrefsChanged()
    }
}
