package de.jallalio.business.vop.downloading

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.s
import dagger.Module
import dagger.Provides
import de.jallalio.business.mediaportability.GeoRestrictionResolver
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.business.vop.common.RootedDeviceChecker
import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.asset.AssetInteractor
import de.jallalio.interactors.connectivity.ConnectivityInteractor
import de.jallalio.interactors.connectivity.OtaEnabler
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.interactors.login.LoginInteractor
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import magnet.DependencyScope
import magnet.Magnet

/**
 * A Dagger module that puts what the downloading steps need into a subscope of the activity's scope and
 * takes the DownloadingVop implementation that Magnet registers for it.
 */
@Module
class DownloadingVopModule {
    @Provides
    fun downloadingVop(
            dependencyScope: DependencyScope,
            connectivityInteractor: ConnectivityInteractor,
            otaEnabler: OtaEnabler,
            assetInteractor: AssetInteractor,
            videoOrderProcessInteractor: VideoOrderProcessInteractor,
            objectMapper: s,
            toggleRouter: ToggleRouter,
            geoRestrictionTypeDetector: GeoRestrictionTypeDetector,
            geoRestrictionResolver: GeoRestrictionResolver,
            vopLoadingIndicatorVisibility: VopLoadingIndicatorVisibility,
            rootedDeviceCheck: RootedDeviceChecker,
            vopNavigationManager: VopNavigationManager,
            compatibilityModeChecker: CompatibilityModeChecker,
            vopStorageSpaceInteractor: VopStorageSpaceInteractor,
            vopPresenterCallbacksResolver: VopPresenterCallbacksResolver,
            downloadInteractor: VopDownloadInteractor,
            loginInteractor: LoginInteractor,
            deviceManagerInteractor: DeviceManagerInteractor): DownloadingVop =
            Magnet.getImplementationManager().requireSingle(DownloadingVop::class.java, dependencyScope.subscope()
                .register(ConnectivityInteractor::class.java, connectivityInteractor)
                .register(OtaEnabler::class.java, otaEnabler)
                .register(AssetInteractor::class.java, assetInteractor)
                .register(VideoOrderProcessInteractor::class.java, videoOrderProcessInteractor)
                .register(ObjectMapper::class.java, objectMapper)
                .register(ToggleRouter::class.java, toggleRouter)
                .register(GeoRestrictionTypeDetector::class.java, geoRestrictionTypeDetector)
                .register(GeoRestrictionResolver::class.java, geoRestrictionResolver)
                .register(VopLoadingIndicatorVisibility::class.java, vopLoadingIndicatorVisibility)
                .register(RootedDeviceChecker::class.java, rootedDeviceCheck)
                .register(VopNavigationManager::class.java, vopNavigationManager)
                .register(CompatibilityModeChecker::class.java, compatibilityModeChecker)
                .register(VopStorageSpaceInteractor::class.java, vopStorageSpaceInteractor)
                .register(VopPresenterCallbacksResolver::class.java, vopPresenterCallbacksResolver)
                .register(VopDownloadInteractor::class.java, downloadInteractor)
                .register(LoginInteractor::class.java, loginInteractor)
                .register(DeviceManagerInteractor::class.java, deviceManagerInteractor))
}
