/*
 * Hosts the scanner and settings tabs under one Material theme, with both screens sharing the same
 * preferences and dialog colours. The stored language and the dynamic-colour flag are read only
 * when the activity is created. Settings gets recreate as its callback, so a changed language or
 * colour takes effect only after the activity is rebuilt.
 */
package com.alrino.vpndetector

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.alrino.vpndetector.ui.screens.ScannerScreen
import com.alrino.vpndetector.ui.screens.SettingsScreen
import com.alrino.vpndetector.ui.theme.AppColors
import com.alrino.vpndetector.utils.SafeUriHandler

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        // Runs before setContent so that every string resource in the UI resolves in the chosen
        // language. If no language is stored, the system locale stays.
        prefs.getString("app_lang", null)?.let { LocaleHelper.updateResourcesLegacy(this, it) }
        setContent {
            val scheme = if (prefs.getBoolean("dynamic_color", false)) dynamicLightColorScheme(this) else lightColorScheme()
            val colors = AppColors(scheme.primary, scheme.secondary)
            // Index 0 is the scanner and 1 is settings. Plain remember does not survive recreate,
            // so a rebuild returns to the scanner tab.
            var tab by remember { mutableIntStateOf(0) }
            MaterialTheme(scheme) {
                // The link button in the countdown card opens its page through this handler, not
                // through the default one.
                CompositionLocalProvider(LocalUriHandler provides SafeUriHandler(this)) {
                    Column {
                        TabRow(tab) {
                            listOf(R.string.scanner, R.string.settings).forEachIndexed { index, title ->
                                Tab(tab == index, { tab = index }, text = { Text(stringResource(title)) })
                            }
                        }
                        if (tab == 0) ScannerScreen(prefs, colors)
                        else SettingsScreen(prefs, colors, ::recreate)
                    }
                }
            }
        }
    }
}
