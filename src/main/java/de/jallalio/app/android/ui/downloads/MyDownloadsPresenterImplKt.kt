/*
 * Function type that turns a DownloadInformation into a PlayableAsset for the player.
 */
@file:JvmName("MyDownloadsPresenterImplKt")

package de.jallalio.app.android.ui.downloads

import de.jallalio.app.android.clean.player.PlayableAsset
import de.jallalio.app.android.downloads.DownloadInformation

typealias MapToPlayableAsset = (
		DownloadInformation
) -> PlayableAsset
