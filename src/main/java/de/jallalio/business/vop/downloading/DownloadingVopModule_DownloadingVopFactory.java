package de.jallalio.business.vop.downloading;

import a.a.d;
import a.a.g;

import com.fasterxml.jackson.databind.s;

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

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Builds a DownloadingVop by taking one value from each of eighteen providers and passing them to
 * DownloadingVopModule.downloadingVop.
 */
public final class DownloadingVopModule_DownloadingVopFactory implements d<DownloadingVop> {
  private final DownloadingVopModule module;

  private final a_2<DependencyScope> dependencyScopeProvider;

  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  private final a_2<OtaEnabler> otaEnablerProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final a_2<s> objectMapperProvider;

  private final a_2<ToggleRouter> toggleRouterProvider;

  private final a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;

  private final a_2<GeoRestrictionResolver> geoRestrictionResolverProvider;

  private final a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;

  private final a_2<RootedDeviceChecker> rootedDeviceCheckProvider;

  private final a_2<VopNavigationManager> vopNavigationManagerProvider;

  private final a_2<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  private final a_2<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider;

  private final a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  private final a_2<VopDownloadInteractor> downloadInteractorProvider;

  private final a_2<LoginInteractor> loginInteractorProvider;

  private final a_2<DeviceManagerInteractor> deviceManagerInteractorProvider;

  /**
   * Only stores the module and the providers. Nothing is resolved here, so a dependency that is
   * missing shows up at the first get() call, not at construction.
   */
  public DownloadingVopModule_DownloadingVopFactory(DownloadingVopModule module,
      a_2<DependencyScope> dependencyScopeProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<OtaEnabler> otaEnablerProvider, a_2<AssetInteractor> assetInteractorProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, a_2<s> objectMapperProvider,
      a_2<ToggleRouter> toggleRouterProvider, a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      a_2<GeoRestrictionResolver> geoRestrictionResolverProvider,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<RootedDeviceChecker> rootedDeviceCheckProvider, a_2<VopNavigationManager> vopNavigationManagerProvider,
      a_2<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      a_2<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider, a_2<LoginInteractor> loginInteractorProvider,
      a_2<DeviceManagerInteractor> deviceManagerInteractorProvider) {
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
   * Every call asks all eighteen providers again and calls the module method again. Whether the
   * same DownloadingVop comes back each time depends on the providers and the module, not on this
   * class.
   */
  @Override
  public DownloadingVop get() {
    // The arguments follow the parameter order of downloadingVop, which has eighteen parameters.
    // Adding, removing or moving a dependency means changing the fields, the constructor, create
    // and this call together. The message states that the module method must not return null.
    return g.a(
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
   * Static counterpart of the constructor, taking the same arguments in the same order. Each call
   * returns a new factory that shares the given providers.
   */
  public static d<DownloadingVop> create(DownloadingVopModule module,
      a_2<DependencyScope> dependencyScopeProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<OtaEnabler> otaEnablerProvider, a_2<AssetInteractor> assetInteractorProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, a_2<s> objectMapperProvider,
      a_2<ToggleRouter> toggleRouterProvider, a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      a_2<GeoRestrictionResolver> geoRestrictionResolverProvider,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<RootedDeviceChecker> rootedDeviceCheckProvider, a_2<VopNavigationManager> vopNavigationManagerProvider,
      a_2<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      a_2<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider, a_2<LoginInteractor> loginInteractorProvider,
      a_2<DeviceManagerInteractor> deviceManagerInteractorProvider) {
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
