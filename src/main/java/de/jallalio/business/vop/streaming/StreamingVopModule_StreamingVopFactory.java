/*
 * Supplies StreamingVop instances by delegating to StreamingVopModule.streamingVop with sixteen
 * arguments, each read from its own Provider. The constructor and the static create method only
 * store the module and providers, and no provider is called until get runs. Each get call asks
 * every provider for a value again, in the order the fields are declared, so whether StreamingVop
 * instances or their dependencies are shared is decided by the providers and the module, not here.
 * A null result from the module is rejected rather than returned.
 */
package de.jallalio.business.vop.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

/**
 * Implements dagger's Factory, and its get method is the only place in this class where the
 * wrapped module method is reached.
 */
public final class StreamingVopModule_StreamingVopFactory implements Factory<StreamingVop> {
    /**
     * Module instance whose streamingVop method performs the actual construction; it is set once
     * in the constructor and held for the factory's lifetime.
     */
    private final StreamingVopModule module;
    /**
     * The provider fields from here down match the module method's parameters one to one and in
     * the same order, so adding or reordering a dependency means changing the fields, the
     * constructor, create and the argument list in get together.
     */
    private final Provider<DependencyScope> dependencyScopeProvider;
    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;
    private final Provider<OtaEnabler> otaEnablerProvider;
    private final Provider<AssetInteractor> assetInteractorProvider;
    private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<ToggleRouter> toggleRouterProvider;
    private final Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;
    private final Provider<GeoRestrictionResolver> geoRestrictionResolverProvider;
    private final Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;
    /**
     * Named rootedDeviceCheckProvider, without the 'er' of its type RootedDeviceChecker; the
     * constructor and create use the same spelling.
     */
    private final Provider<RootedDeviceChecker> rootedDeviceCheckProvider;
    private final Provider<VopNavigationManager> vopNavigationManagerProvider;
    private final Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;
    private final Provider<LoginInteractor> loginInteractorProvider;
    private final Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;
    private final Provider<DeviceManagerInteractor> deviceManagerInteractorProvider;

    /**
     * Stores references only, so a null provider is not caught here and only surfaces as a
     * NullPointerException the first time get dereferences it.
     */
    public StreamingVopModule_StreamingVopFactory(StreamingVopModule module, Provider<DependencyScope> dependencyScopeProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<OtaEnabler> otaEnablerProvider, Provider<AssetInteractor> assetInteractorProvider, Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ToggleRouter> toggleRouterProvider, Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider, Provider<GeoRestrictionResolver> geoRestrictionResolverProvider, Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider, Provider<RootedDeviceChecker> rootedDeviceCheckProvider, Provider<VopNavigationManager> vopNavigationManagerProvider, Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider, Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
        this.module = module;
        this.dependencyScopeProvider = dependencyScopeProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
        this.otaEnablerProvider = otaEnablerProvider;
        this.assetInteractorProvider = assetInteractorProvider;
        this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.geoRestrictionTypeDetectorProvider = geoRestrictionTypeDetectorProvider;
        this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
        this.vopLoadingIndicatorVisibilityProvider = vopLoadingIndicatorVisibilityProvider;
        this.rootedDeviceCheckProvider = rootedDeviceCheckProvider;
        this.vopNavigationManagerProvider = vopNavigationManagerProvider;
        this.compatibilityModeCheckerProvider = compatibilityModeCheckerProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.vopPresenterCallbacksResolverProvider = vopPresenterCallbacksResolverProvider;
        this.deviceManagerInteractorProvider = deviceManagerInteractorProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in the listed order,
     * dependencyScopeProvider first and deviceManagerInteractorProvider last; a provider that
     * throws stops the remaining ones from being called, and the module is not invoked.
     */
    @Override
    public StreamingVop get() {
        // dagger's Preconditions.checkNotNull throws a NullPointerException with the given message
        // when streamingVop returns null, so callers of get never receive null; a non-null result
        // is passed through unchanged.
        return Preconditions.checkNotNull(module.streamingVop(dependencyScopeProvider.get(), connectivityInteractorProvider.get(), otaEnablerProvider.get(), assetInteractorProvider.get(), videoOrderProcessInteractorProvider.get(), objectMapperProvider.get(), toggleRouterProvider.get(), geoRestrictionTypeDetectorProvider.get(), geoRestrictionResolverProvider.get(), vopLoadingIndicatorVisibilityProvider.get(), rootedDeviceCheckProvider.get(), vopNavigationManagerProvider.get(), compatibilityModeCheckerProvider.get(), loginInteractorProvider.get(), vopPresenterCallbacksResolverProvider.get(), deviceManagerInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point taking the same parameters, in the same order, as the constructor. It
     * returns the Factory interface rather than the concrete factory.
     */
    public static Factory<StreamingVop> create(StreamingVopModule module, Provider<DependencyScope> dependencyScopeProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<OtaEnabler> otaEnablerProvider, Provider<AssetInteractor> assetInteractorProvider, Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ToggleRouter> toggleRouterProvider, Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider, Provider<GeoRestrictionResolver> geoRestrictionResolverProvider, Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider, Provider<RootedDeviceChecker> rootedDeviceCheckProvider, Provider<VopNavigationManager> vopNavigationManagerProvider, Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider, Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
        // Plain delegation to the constructor with identical argument order; since every provider
        // has a distinct type, passing two of them in swapped positions would not compile, and the
        // call adds no other checks.
        return new StreamingVopModule_StreamingVopFactory(module, dependencyScopeProvider, connectivityInteractorProvider, otaEnablerProvider, assetInteractorProvider, videoOrderProcessInteractorProvider, objectMapperProvider, toggleRouterProvider, geoRestrictionTypeDetectorProvider, geoRestrictionResolverProvider, vopLoadingIndicatorVisibilityProvider, rootedDeviceCheckProvider, vopNavigationManagerProvider, compatibilityModeCheckerProvider, loginInteractorProvider, vopPresenterCallbacksResolverProvider, deviceManagerInteractorProvider);
    }
}
