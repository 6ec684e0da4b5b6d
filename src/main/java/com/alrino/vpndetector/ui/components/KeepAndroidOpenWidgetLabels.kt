package com.alrino.vpndetector.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.alrino.vpndetector.R

/**
 * Shared composable lambdas for the keep-Android-open widget, held at top level so each is built
 * once. This confirm label is bold text with a fixed ARGB colour.
 */
internal val dismissConfirmYesLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.keep_android_open_dismiss_confirm_yes), color = Color(0xFFFF4E4E), fontWeight = FontWeight.Bold) }
/**
 * The close icon is white at half alpha.
 */
internal val dismissIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Dismiss", tint = Color.White.copy(alpha = 0.5f)) }
/**
 * Button content runs in RowScope, hence the receiver type. Bold 14 sp text; the confirm label and
 * icon keep their own colours instead.
 */
internal val visitWebsiteLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.keep_android_open_visit_website), fontSize = 14.sp, fontWeight = FontWeight.Bold) }
