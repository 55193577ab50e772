package de.jallalio.app.android.clean.interactor.activity.downloading

import de.jallalio.app.android.download.Metadata
import de.jallalio.business.vop.downloading.DownloadingVopResponse

/**
 * Turns the downloading order process's answer into the metadata a download is stored with.
 */
typealias MetadataMapper = (DownloadingVopResponse) -> Metadata
