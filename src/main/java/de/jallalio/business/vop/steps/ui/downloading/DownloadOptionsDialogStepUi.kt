package de.jallalio.business.vop.steps.ui.downloading

import android.text.TextUtils

import de.jallalio.common.utilities.Language
import de.jallalio.vop.steps.languageandquality.LanguageTools

/**
 * Throws IllegalStateException on an empty list. Otherwise it moves German to the front, e.g. [EN,
 * DE, FR] becomes [DE, EN, FR].
 */
internal fun List<Language>.orderGermanFirst(): List<Language> {
    if (isEmpty()) {
        error("Provided list of languages is empty: $this")
    }
    return if (first() != LanguageTools.GERMAN && contains(LanguageTools.GERMAN)) {
        listOf(LanguageTools.GERMAN) + filter { it != LanguageTools.GERMAN }
    } else {
        this
    }
}

internal fun List<Language>.format(): String {
    // Each code is uppercased with its own locale.
    return TextUtils.join(", ", this.orderGermanFirst().map { it.isO2LanguageCode.toUpperCase(it.languageLocale) }.toList())
}
