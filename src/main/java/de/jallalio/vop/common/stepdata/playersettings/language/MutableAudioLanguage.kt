/*
 * Redeclares the inherited audioLanguage as var, letting callers change it while others still read
 * it through AudioLanguage.
 */
package de.jallalio.vop.common.stepdata.playersettings.language

import de.jallalio.common.utilities.Language

interface MutableAudioLanguage : AudioLanguage {

    override var audioLanguage: Language
}
