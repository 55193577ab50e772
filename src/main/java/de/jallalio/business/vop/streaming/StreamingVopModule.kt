/*
 * Builds the streaming order process by creating a fresh child of the given Magnet scope. Each
 * injected dependency is registered there, keyed by its own class, and the child is then passed to
 * StreamingVopImpl. The process's steps look these objects up by type in that child scope. A
 * dependency a step needs must therefore appear both as a parameter here and in the register
 * chain.
 */
package de.jallalio.business.vop.streaming

import com.fasterxml.jackson.databind.ObjectMapper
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
import de.jallalio.vop.streaming.StreamingVopImpl
import magnet.DependencyScope

/**
 * Provides the streaming order process. Its steps find what they need in a scope of their own.
 */
class StreamingVopModule {

    /**
     * A new subscope is made on every call, so each returned StreamingVop carries its own
     * registrations. The key is always the declared type, so a step asking for LoginInteractor
     * gets exactly the loginInteractor passed in. The result is typed as StreamingVop, which keeps
     * callers on the interface rather than StreamingVopImpl.
     */
    fun streamingVop(dependencyScope: DependencyScope,
                     connectivityInteractor: ConnectivityInteractor,
                     otaEnabler: OtaEnabler,
                     assetInteractor: AssetInteractor,
                     videoOrderProcessInteractor: VideoOrderProcessInteractor,
                     objectMapper: ObjectMapper,
                     toggleRouter: ToggleRouter,
                     geoRestrictionTypeDetector: GeoRestrictionTypeDetector,
                     geoRestrictionResolver: GeoRestrictionResolver,
                     vopLoadingIndicatorVisibility: VopLoadingIndicatorVisibility,
                     rootedDeviceChecker: RootedDeviceChecker,
                     vopNavigationManager: VopNavigationManager,
                     compatibilityModeChecker: CompatibilityModeChecker,
                     loginInteractor: LoginInteractor,
                     vopPresenterCallbacksResolver: VopPresenterCallbacksResolver,
                     deviceManagerInteractor: DeviceManagerInteractor): StreamingVop =
            StreamingVopImpl(dependencyScope.subscope()
                    .register(ConnectivityInteractor::class.java, connectivityInteractor)
                    .register(OtaEnabler::class.java, otaEnabler)
                    .register(AssetInteractor::class.java, assetInteractor)
                    .register(VideoOrderProcessInteractor::class.java, videoOrderProcessInteractor)
                    .register(ObjectMapper::class.java, objectMapper)
                    .register(ToggleRouter::class.java, toggleRouter)
                    .register(GeoRestrictionTypeDetector::class.java, geoRestrictionTypeDetector)
                    .register(GeoRestrictionResolver::class.java, geoRestrictionResolver)
                    .register(VopLoadingIndicatorVisibility::class.java, vopLoadingIndicatorVisibility)
                    .register(RootedDeviceChecker::class.java, rootedDeviceChecker)
                    .register(VopNavigationManager::class.java, vopNavigationManager)
                    .register(CompatibilityModeChecker::class.java, compatibilityModeChecker)
                    .register(LoginInteractor::class.java, loginInteractor)
                    .register(VopPresenterCallbacksResolver::class.java, vopPresenterCallbacksResolver)
                    .register(DeviceManagerInteractor::class.java, deviceManagerInteractor))
}
