/*
 * Writable list of Languages for the download, set in step data.
 */
package de.jallalio.vop.downloading.stepdata.languages

import de.jallalio.common.utilities.Language

interface MutableDownloadLanguages {
    var languages: List<Language>
}
