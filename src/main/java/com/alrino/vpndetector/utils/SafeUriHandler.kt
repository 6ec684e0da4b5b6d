/*
 * Opens a link in whatever app handles a view intent for the parsed URI. If no app can handle it,
 * a short toast tells the user. Any other exception is dropped silently, so the caller gets no
 * error.
 */
package com.alrino.vpndetector.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.platform.UriHandler
import com.alrino.vpndetector.R

class SafeUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        try {
            // Создаем намерение для открытия ссылки
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                // Without this flag, starting an activity from a context that is not an Activity
                // throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Сообщение для пользователя, когда нет приложения
            val message = context.getString(R.string.browser_not_found)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {  }
    }
}
