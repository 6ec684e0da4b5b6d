/*
 * Builds the scanner and settings screens over one SharedPreferences file. The scanner runs scan
 * when it enters composition, lists one row per result and opens a details dialog when a row is
 * clicked. Settings switches each module flag and dynamic colour, offers a language dialog, and
 * replaces its whole list with a country picker while the sub-screen state is "region". Dynamic
 * colour calls onPrefsChanged after saving, and the language action is handed the same callback.
 */
package com.alrino.vpndetector.ui.screens

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.alrino.vpndetector.CheckModule
import com.alrino.vpndetector.R
import com.alrino.vpndetector.scanner.ScanResult
import com.alrino.vpndetector.scanner.scan
import com.alrino.vpndetector.ui.components.KeepAndroidOpenWidget
import com.alrino.vpndetector.ui.theme.AppColors
import com.alrino.vpndetector.utils.getCountryName
import com.alrino.vpndetector.utils.getFlagEmoji
import java.util.Locale

/**
 * These small setters and getters for MutableState are used by the settings screen in place of
 * direct property access.
 */
internal fun setShowLanguageDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setCurrentSubScreen(state: MutableState<String?>, value: String?) { state.value = value }
internal fun readCheckedState(state: MutableState<Boolean>) = state.value
internal fun writeCheckedState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** Scans each time it is shown; a click on a result shows its details. */
@Composable
fun ScannerScreen(prefs: SharedPreferences, colors: AppColors) {
    val context = LocalContext.current
    // remember keeps a single scan for as long as the screen stays composed. Switching tabs
    // disposes it, so coming back to the scanner scans again with the current flags and system
    // state.
    val items = remember { scan(context, prefs) }
    var selected by remember { mutableStateOf<ScanResult?>(null) }
    LazyColumn {
        item { KeepAndroidOpenWidget(prefs) }
        items(items.size, ScanResultKeyAt(ScanResultModuleName, items), ScanResultContentTypeAt(ResultsListNoContentType, items)) {
            ResultsListItemContent(items, it) { result -> selected = result }
        }
    }
    // A non-null selection shows its details. Both dismissing the dialog and pressing its button
    // set the selection back to null.
    selected?.let {
        AlertDialog(
            onDismissRequest = { selected = null },
            confirmButton = { TextButton({ selected = null }) { ResultDetailsDismissLabel(colors) } },
            title = { Text(it.moduleName) },
            text = { Text(it.details) },
        )
    }
}

/** A module's name and whether it found a sign of a VPN. */
@Composable
internal fun ResultItem(item: ScanResult, onResultClick: (ScanResult) -> Unit) {
    TextRow(item.moduleName, stringResource(if (item.detected) R.string.sign_found else R.string.no_signs), { onResultClick(item) })
}

@Composable
private fun TextRow(title: String, value: String?, onClick: () -> Unit, trailing: @Composable (() -> Unit)? = null) {
    ListItem({ Text(title) }, Modifier.clickable(onClick = onClick), supportingContent = value?.let { { Text(it) } }, trailingContent = trailing)
}

private fun region(code: String, isRussian: Boolean) = "${getFlagEmoji(code)} ${getCountryName(code, isRussian)} $code"

/** Diagnostics, language, dynamic colour and region, with the region list as a sub-screen. */
@Composable
fun SettingsScreen(prefs: SharedPreferences, colors: AppColors, onPrefsChanged: () -> Unit) {
    val currentSubScreen = remember(CurrentSubScreenFactory)
    val showLanguageDialog = remember { mutableStateOf(false) }
    // This reads the default locale, which the activity sets from the stored language before
    // composing.
    val isRussian = Locale.getDefault().language == "ru"
    // The early return shows only the country list, so the main list and the language dialog are
    // not composed while it is open. Picking a code saves it and clears the sub-screen, which
    // brings the main list back.
    if (currentSubScreen.value == "region") return LazyColumn {
        items(Locale.getISOCountries()) { code ->
            TextRow(region(code, isRussian), null, {
                prefs.edit().putString("region", code).apply()
                setCurrentSubScreen(currentSubScreen, null)
            })
        }
    }
    LazyColumn {
        items(CheckModule.entries) { module ->
            val isChecked = remember { mutableStateOf(prefs.getBoolean(module.key, true)) }
            TextRow(module.title, null, SettingsDiagnosticsToggle(prefs, module, isChecked)) {
                Switch(readCheckedState(isChecked), SettingsDiagnosticsSwitchChange(prefs, module, isChecked))
            }
        }
        item {
            TextRow(stringResource(R.string.language), if (isRussian) "Русский" else "English", ShowLanguageDialogAction(showLanguageDialog))
            // This is read straight from preferences, not from state, so the switch shows a new
            // value only after onPrefsChanged rebuilds the screen.
            val dynamicColor = prefs.getBoolean("dynamic_color", false)
            // Dynamic colour schemes need API 31. Below that level the switch is disabled.
            val supported = Build.VERSION.SDK_INT >= 31
            val toggle = DynamicColorToggle(supported) {
                prefs.edit().putBoolean("dynamic_color", it).apply()
                onPrefsChanged()
            }
            TextRow(stringResource(R.string.dynamic_color), null, { toggle(!dynamicColor) }) { Switch(dynamicColor, toggle, enabled = supported) }
            TextRow(stringResource(R.string.region), region(prefs.getString("region", "")!!, isRussian), OpenRegionSubScreenAction(currentSubScreen))
        }
    }
    if (showLanguageDialog.value) AlertDialog(
        DismissLanguageDialogAction(showLanguageDialog),
        { TextButton(DismissLanguageDialogAction(showLanguageDialog)) { SettingsDismissLabel(colors) } },
        text = {
            LazyColumn {
                items(listOf("ru" to "Русский", "en" to "English")) { (code, name) ->
                    TextButton(LanguageSelectAction(prefs, code, LocalContext.current, onPrefsChanged, showLanguageDialog)) { Text(name) }
                }
            }
        },
    )
}
