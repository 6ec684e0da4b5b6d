package com.alrino.vpndetector

import android.content.Context
import java.util.Locale

object LocaleHelper {
    /** Makes the language the default locale and sets it on the context's resources. */
    @Suppress("DEPRECATION")
    fun updateResourcesLegacy(context: Context, language: String) {
        // A bare language code such as "ru"; no region is set.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        // Changes the configuration in place; updateConfiguration then applies it.
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }
}
