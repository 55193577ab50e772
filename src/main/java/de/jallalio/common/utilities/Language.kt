/*
 * Wraps the player utils Language, which can be built from a language code or a Locale, and caches
 * derived values lazily. Equality and hashing defer to the wrapped object.
 */
package de.jallalio.common.utilities

import java.util.Locale

class Language {

    /**
     * Both lazy values are read from language only once, on first access, so a later reassignment
     * of language does not change them.
     */
    val isO2LanguageCode: String by lazy { language.getISO2LanguageCode() }
    val languageLocale: Locale by lazy { language.languageLocale }

    lateinit var language: de.jallalio.core.player.ui.impl.utils.Language

    constructor(languageCode: String?) {
        language = de.jallalio.core.player.ui.impl.utils.Language(languageCode)
    }

    constructor(locale: Locale) {
        language = de.jallalio.core.player.ui.impl.utils.Language(locale)
    }

    override fun hashCode() = language.hashCode()

    /**
     * Matches either another wrapper or a bare wrapped Language with an equal value, and hashCode
     * uses the wrapped hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Language -> language == other.language
            is de.jallalio.core.player.ui.impl.utils.Language -> this.language == other
            else -> false
        }
    }
}
