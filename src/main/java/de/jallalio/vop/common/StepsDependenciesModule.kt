package de.jallalio.vop.common

import dagger.Module
import dagger.Provides
import de.jallalio.business.mediaportability.GeoRestrictionResolver
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.business.vop.common.RootedDeviceChecker
import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.asset.AssetInteractor
import de.jallalio.interactors.connectivity.ConnectivityInteractor
import de.jallalio.interactors.connectivity.OtaEnabler
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.interactors.login.LoginInteractor
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.steps.common.SettingsOpener
import de.jallalio.vop.steps.common.VopToastManager
import magnet.DependencyScope
import magnet.ImplementationManager

/**
 * A Dagger module handing the steps what the app registered in the dependency scope; the settings
 * opener and the toast manager are the app's Magnet implementations, built for that scope.
 */
@Module
class StepsDependenciesModule {
    @Provides
    fun assetInteractor(dependencyScope: DependencyScope): AssetInteractor = dependencyScope.require(AssetInteractor::class.java)

    @Provides
    fun compatibilityModeChecker(dependencyScope: DependencyScope): CompatibilityModeChecker = dependencyScope.require(CompatibilityModeChecker::class.java)

    @Provides
    fun connectivityInteractor(dependencyScope: DependencyScope): ConnectivityInteractor = dependencyScope.require(ConnectivityInteractor::class.java)

    @Provides
    fun deviceManagerInteractor(dependencyScope: DependencyScope): DeviceManagerInteractor = dependencyScope.require(DeviceManagerInteractor::class.java)

    @Provides
    fun geoRestrictionResolver(dependencyScope: DependencyScope): GeoRestrictionResolver = dependencyScope.require(GeoRestrictionResolver::class.java)

    @Provides
    fun geoRestrictionTypeDetector(dependencyScope: DependencyScope): GeoRestrictionTypeDetector = dependencyScope.require(GeoRestrictionTypeDetector::class.java)

    @Provides
    fun loadingIndicator(dependencyScope: DependencyScope): VopLoadingIndicatorVisibility = dependencyScope.require(VopLoadingIndicatorVisibility::class.java)

    @Provides
    fun loginInteractor(dependencyScope: DependencyScope): LoginInteractor = dependencyScope.require(LoginInteractor::class.java)

    @Provides
    fun otaEnabler(dependencyScope: DependencyScope): OtaEnabler = dependencyScope.require(OtaEnabler::class.java)

    @Provides
    fun rootedDeviceChecker(dependencyScope: DependencyScope): RootedDeviceChecker = dependencyScope.require(RootedDeviceChecker::class.java)

    @Provides
    fun settingsOpener(dependencyScope: DependencyScope): SettingsOpener = dependencyScope.require(SettingsOpener::class.java)

    @Provides
    fun toastManager(dependencyScope: DependencyScope): VopToastManager = dependencyScope.require(VopToastManager::class.java)

    @Provides
    fun toggleRouter(dependencyScope: DependencyScope): ToggleRouter = dependencyScope.require(ToggleRouter::class.java)

    @Provides
    fun videoOrderProcessInteractor(dependencyScope: DependencyScope): VideoOrderProcessInteractor = dependencyScope.require(VideoOrderProcessInteractor::class.java)

    @Provides
    fun vopDownloadInteractor(dependencyScope: DependencyScope): VopDownloadInteractor = dependencyScope.require(VopDownloadInteractor::class.java)

    @Provides
    fun vopNavigationManager(dependencyScope: DependencyScope): VopNavigationManager = dependencyScope.require(VopNavigationManager::class.java)

    @Provides
    fun vopPresenterCallbacksResolver(dependencyScope: DependencyScope): VopPresenterCallbacksResolver = dependencyScope.require(VopPresenterCallbacksResolver::class.java)
}
