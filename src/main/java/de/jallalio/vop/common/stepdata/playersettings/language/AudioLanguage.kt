/*
 * Read-only audio Language that step data can expose to steps.
 */
package de.jallalio.vop.common.stepdata.playersettings.language

import de.jallalio.common.utilities.Language

interface AudioLanguage {
    val audioLanguage: Language
}
