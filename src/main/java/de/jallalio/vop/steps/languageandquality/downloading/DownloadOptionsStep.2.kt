package de.jallalio.vop.steps.languageandquality.downloading

import de.jallalio.common.utilities.Language
import de.jallalio.vop.steps.languageandquality.LanguageTools

/**
 * Falls back to the first entry, so the list must not be empty.
 */
private fun List<Language>.getPreferableLanguage(): Language = if (LanguageTools.hasGermanLanguage(this)) LanguageTools.GERMAN else this[0]
