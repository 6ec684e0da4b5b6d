/*
 * Draws the dismiss text for the settings dialog in the theme's primary action color, where
 * ResultDetailsDismissLabel uses the secondary action text color.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alrino.vpndetector.R
import com.alrino.vpndetector.ui.theme.AppColors

@Composable
internal fun RowScope.SettingsDismissLabel(colors: AppColors) {
    Text(
        text = stringResource(R.string.dismiss_dialog),
        color = colors.primaryAction,
    )
}
