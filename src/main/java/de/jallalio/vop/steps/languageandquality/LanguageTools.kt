package de.jallalio.vop.steps.languageandquality

import de.jallalio.common.utilities.Language

/**
 * Holds a shared German Language constant and a membership check against it.
 */
class LanguageTools {
    companion object {
        val GERMAN: Language = Language("de")

        /**
         * Matches through Language equality (==); an empty list gives false.
         */
        fun hasGermanLanguage(languageList: List<Language>): Boolean {
            languageList.forEach {
                if (it == GERMAN) {
                    return true
                }
            }

            return false
        }
    }
}
