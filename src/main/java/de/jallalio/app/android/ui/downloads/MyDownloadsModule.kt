/*
 * Dagger module that builds the downloads presenter and binds CastingNotAllowedError to
 * CastingNotAllowedErrorImpl, both once per MyDownloadsScope.
 */
package de.jallalio.app.android.ui.downloads

import dagger.Binds
import dagger.Module
import dagger.Provides
import de.jallalio.app.android.clean.common.navigation.NavigationManager
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor
import de.jallalio.app.android.clean.player.PlayableAssetMapper
import de.jallalio.app.android.download.DownloadUtil
import de.jallalio.features.toggles.ToggleRouter

@Module
abstract class MyDownloadsModule {

	@Module
	companion object {
		/**
		 * Wires the presenter with a mapping lambda that pairs the download with the local
		 * manifest and license files for its assetId. Those files are looked up on each play, not
		 * when the presenter is created.
		 */
		@Provides
		@MyDownloadsScope
		@JvmStatic
		fun myDownloadsPresenter(
				videoCastInteractor: VideoCastInteractor,
				castingNotAllowedError: CastingNotAllowedError,
				navigationManager: NavigationManager,
				toggleRouter: ToggleRouter,
				downloadUtil: DownloadUtil
		): MyDownloadsContract.MyDownloadsPresenter = MyDownloadsPresenterImpl(
				videoCastInteractor = videoCastInteractor,
				castingNotAllowedError = castingNotAllowedError,
				navigationManager = navigationManager,
				toggleRouter = toggleRouter,
				mapToPlayableAsset = { download ->
					PlayableAssetMapper.toPlayableAsset(download,
							downloadUtil.getLocalManifestFile(download.assetId),
							downloadUtil.getLocalLicenseFile(download.assetId))
				})

	}

	/**
	 * Lets Dagger supply CastingNotAllowedErrorImpl wherever CastingNotAllowedError is requested.
	 */
	@Binds
	@MyDownloadsScope
	abstract fun castingNotAllowed(
			castingNotAllowedError: CastingNotAllowedErrorImpl): CastingNotAllowedError
}
