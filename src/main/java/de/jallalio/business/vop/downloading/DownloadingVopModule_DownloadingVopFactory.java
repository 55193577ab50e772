/*
 * Supplies DownloadingVop objects to Dagger by handing construction to a DownloadingVopModule. The
 * constructor, or the static create method, only stores the module and one Provider for each of
 * the eighteen dependencies, and nothing is resolved at that point. Each get() call asks every
 * Provider for a value, passes all eighteen to module.downloadingVop in a single call, and refuses
 * a null result. The module is the only shared state, and get() may be called any number of times.
 */
package de.jallalio.business.vop.downloading;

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

public final class DownloadingVopModule_DownloadingVopFactory implements Factory<DownloadingVop> {
  /**
   * Builds the DownloadingVop in its downloadingVop method. Every get() call goes through it, so
   * whether callers share one instance is decided there and by the Providers' scopes, not by this
   * class.
   */
  private final DownloadingVopModule module;

  /**
   * Supplies the magnet DependencyScope, which get() passes as the first argument of
   * downloadingVop.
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
   * Named rootedDeviceCheckProvider but typed RootedDeviceChecker; get() passes its value as the
   * eleventh argument, right after the loading indicator visibility.
   */
  private final Provider<RootedDeviceChecker> rootedDeviceCheckProvider;

  private final Provider<VopNavigationManager> vopNavigationManagerProvider;

  private final Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  /**
   * VopStorageSpaceInteractor sits in this class's own package, like DownloadingVop and
   * VopDownloadInteractor, so it needs no import.
   */
  private final Provider<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider;

  private final Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  /**
   * Supplies a VopDownloadInteractor despite the shorter field name, and its value is the
   * sixteenth argument to downloadingVop.
   */
  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<DeviceManagerInteractor> deviceManagerInteractorProvider;

  /**
   * Keeps every argument as given, without calling get() or checking for null. A missing Provider
   * therefore only shows up later, as a NullPointerException when get() dereferences it.
   */
  public DownloadingVopModule_DownloadingVopFactory(DownloadingVopModule module,
      Provider<DependencyScope> dependencyScopeProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<OtaEnabler> otaEnablerProvider, Provider<AssetInteractor> assetInteractorProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckProvider, Provider<VopNavigationManager> vopNavigationManagerProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      Provider<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
    // The order of these assignments does not matter. What matters is that each field's position
    // in the get() call matches the parameter list of the module method.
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
    this.vopStorageSpaceInteractorProvider = vopStorageSpaceInteractorProvider;
    this.vopPresenterCallbacksResolverProvider = vopPresenterCallbacksResolverProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.deviceManagerInteractorProvider = deviceManagerInteractorProvider;
  }

  /**
   * Runs the module's factory method afresh on each call, and keeps no result between calls.
   */
  @Override
  public DownloadingVop get() {
    // Arguments are evaluated left to right, so the Providers are asked in this order, and an
    // exception from any of them stops the call before downloadingVop runs. If the module returns
    // null, checkNotNull throws a NullPointerException with the message below, so null never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        module.downloadingVop(
            dependencyScopeProvider.get(),
            connectivityInteractorProvider.get(),
            otaEnablerProvider.get(),
            assetInteractorProvider.get(),
            videoOrderProcessInteractorProvider.get(),
            objectMapperProvider.get(),
            toggleRouterProvider.get(),
            geoRestrictionTypeDetectorProvider.get(),
            geoRestrictionResolverProvider.get(),
            vopLoadingIndicatorVisibilityProvider.get(),
            rootedDeviceCheckProvider.get(),
            vopNavigationManagerProvider.get(),
            compatibilityModeCheckerProvider.get(),
            vopStorageSpaceInteractorProvider.get(),
            vopPresenterCallbacksResolverProvider.get(),
            downloadInteractorProvider.get(),
            loginInteractorProvider.get(),
            deviceManagerInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same parameters in the same order as the constructor. It
   * returns a new factory on each call and exposes it only as Factory<DownloadingVop>.
   */
  public static Factory<DownloadingVop> create(DownloadingVopModule module,
      Provider<DependencyScope> dependencyScopeProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<OtaEnabler> otaEnablerProvider, Provider<AssetInteractor> assetInteractorProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckProvider, Provider<VopNavigationManager> vopNavigationManagerProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      Provider<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
    // To add or remove a dependency, change the field, the constructor, this call and the get()
    // argument list together, and keep their positions aligned.
    return new DownloadingVopModule_DownloadingVopFactory(module, dependencyScopeProvider,
        connectivityInteractorProvider, otaEnablerProvider, assetInteractorProvider,
        videoOrderProcessInteractorProvider, objectMapperProvider, toggleRouterProvider,
        geoRestrictionTypeDetectorProvider, geoRestrictionResolverProvider,
        vopLoadingIndicatorVisibilityProvider, rootedDeviceCheckProvider, vopNavigationManagerProvider,
        compatibilityModeCheckerProvider, vopStorageSpaceInteractorProvider,
        vopPresenterCallbacksResolverProvider, downloadInteractorProvider, loginInteractorProvider,
        deviceManagerInteractorProvider);
  }
}
