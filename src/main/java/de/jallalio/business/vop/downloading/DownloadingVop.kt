/*
 * Narrows the generic Vop contract so its response type is DownloadingVopResponse.
 */
package de.jallalio.business.vop.downloading

import de.jallalio.business.vop.common.Vop

interface DownloadingVop : Vop<DownloadingVopResponse>
