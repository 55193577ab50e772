/*
 * Presenter that decides how a downloaded item plays. It checks a feature toggle and the cast
 * connection. Then it either shows the casting error or maps the download and navigates to the
 * player.
 */
package de.jallalio.app.android.ui.downloads

import de.jallalio.app.android.R
import de.jallalio.app.android.clean.common.navigation.NavigationManager
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor
import de.jallalio.app.android.downloads.DownloadInformation
import de.jallalio.features.toggles.ToggleRouter

class MyDownloadsPresenterImpl(
        private val videoCastInteractor: VideoCastInteractor,
        private val castingNotAllowedError: CastingNotAllowedError,
        private val navigationManager: NavigationManager,
        private val toggleRouter: ToggleRouter,
        private val mapToPlayableAsset: MapToPlayableAsset
) : MyDownloadsContract.MyDownloadsPresenter {

	/**
	 * The branches are checked in order. With the toggle off, playback starts even while a cast
	 * device is connected. With the toggle on, a connected device shows the error and an
	 * unconnected one plays.
	 */
	override fun onPlayClicked(download: DownloadInformation) {
		when {
			!toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop) -> {
				startAssetInPlayer(download)
			}
			videoCastInteractor.isDeviceConnected() -> {
				castingNotAllowedError.show()
			}
			else -> {
				startAssetInPlayer(download)
			}
		}
	}

	private fun startAssetInPlayer(information: DownloadInformation) {
		val asset = mapToPlayableAsset(information)
		navigationManager.goToPlayer(asset)
	}
}
