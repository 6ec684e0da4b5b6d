/*
 * Shows a dismissible card with a live countdown and a button that opens a web page. timeLeft
 * turns the wall clock into days, hours, minutes and seconds, and a coroutine tied to the
 * composition recomputes it every second. Hiding the card goes through a confirm dialog that
 * writes a preference, and the widget checks that preference first on every composition.
 */
package com.alrino.vpndetector.ui.components

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alrino.vpndetector.R
import kotlinx.coroutines.delay

/** Time left from [now] (epoch ms) to 2026-09-01 00:00 UTC; all zero once passed. */
fun timeLeft(now: Long): TimeDifference {
    // Integer division drops the milliseconds, and maxOf turns any past time into zero. For
    // example, 90061000 ms left gives 90061 s: 90061 / 86400 = 1 day, 90061 / 3600 = 25 and 25 %
    // 24 = 1 hour, 1501 % 60 = 1 minute, and 1 second.
    val seconds = maxOf(0L, (1788220800000L - now) / 1000)
    return TimeDifference(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
}

/** Counts down to Google's developer verification; can be hidden for good. */
@Composable
fun KeepAndroidOpenWidget(prefs: SharedPreferences) {
    if (prefs.getBoolean("keep_android_open_hidden", false)) return
    var confirm by remember { mutableStateOf(false) }
    // Starts with the current value so the first frame already shows the count. The loop stops
    // when the card leaves composition.
    val left by produceState(timeLeft(System.currentTimeMillis())) {
        while (true) {
            delay(1000)
            value = timeLeft(System.currentTimeMillis())
        }
    }
    val uriHandler = LocalUriHandler.current
    Card(Modifier.padding(8.dp), colors = CardDefaults.cardColors(Color(0xFF263238), Color.White)) {
        Row {
            Text(stringResource(R.string.keep_android_open_title), Modifier.weight(1f).padding(16.dp))
            IconButton({ confirm = true }, content = dismissIcon)
        }
        Text("${left.days}d ${left.hours}h ${left.minutes}m ${left.seconds}s", Modifier.padding(horizontal = 16.dp))
        Button({ uriHandler.openUri("https://keepandroidopen.org") }, Modifier.padding(16.dp), content = visitWebsiteLabel)
    }
    if (confirm) AlertDialog(
        { confirm = false },
        {
            TextButton({
                prefs.edit().putBoolean("keep_android_open_hidden", true).apply()
                // Changing confirm recomposes this widget after the write, so the check at the top
                // hides the card at once.
                confirm = false
            }, content = dismissConfirmYesLabel)
        },
        dismissButton = { TextButton({ confirm = false }) { Text(stringResource(R.string.dismiss_dialog)) } },
        text = { Text(stringResource(R.string.keep_android_open_dismiss_confirm)) },
    )
}
