/*
 * Helpers that turn a two-letter country code into a flag emoji or a country name in Russian or
 * English.
 */
package com.alrino.vpndetector.utils

import java.util.Locale

// --- Вспомогательные функции ---

/** Преобразует код страны в эмодзи флага */
fun getFlagEmoji(countryCode: String): String {
    if (countryCode.length != 2) return "🏳️"
    // Maps each letter onto a regional indicator symbol. For example, 'U' minus 'A' is 20, which
    // gives 0x1F1FA.
    val firstLetter = Character.toUpperCase(countryCode[0]) - 'A' + 0x1F1E6
    val secondLetter = Character.toUpperCase(countryCode[1]) - 'A' + 0x1F1E6
    return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
}

/** Возвращает полное название страны по коду */
fun getCountryName(countryCode: String, isRussian: Boolean): String {
    val locale = Locale("", countryCode)
    val displayLocale = if (isRussian) Locale("ru") else Locale("en")
    // Falls back to the raw code when no display name exists.
    return locale.getDisplayCountry(displayLocale).takeIf { it.isNotEmpty() && it != countryCode } ?: countryCode
}
