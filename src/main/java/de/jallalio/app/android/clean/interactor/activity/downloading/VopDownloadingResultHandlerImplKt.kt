/*
 * Function type for mapping responses to metadata; the wildcard suppression keeps the JVM
 * signature exact for injection.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading

import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.app.android.download.Metadata

typealias MetadataMapper = (@JvmSuppressWildcards DownloadingVopResponse) -> @JvmSuppressWildcards Metadata
