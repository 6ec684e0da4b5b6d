package com.alrino.vpndetector.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of dialog actions, taken from the theme's colour scheme. */
class AppColors(val primaryAction: Color, val secondaryActionText: Color)
