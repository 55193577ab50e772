package de.jallalio.app.android.di.components;

import a.a.SetBuilder;
import a.a.SingletonProvider;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.c.a.a.Preference;
import com.fasterxml.jackson.databind.ObjectMapper;
import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.browser.Browser_Factory;
import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl_Factory;
import de.jallalio.app.android.clean.common.helper.MenuDrawerHolder_Factory;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl_Factory;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule_ProvideNavigationManagerFactory;
import de.jallalio.app.android.clean.common.navigation.internal.VopNavigationManagerImpl_Factory;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvideVideoCastInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvideVideoInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_ToMetaDataConverterFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopDownloadInteractorImplFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopDownloadingResultHandlerFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopStorageSpaceInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.PlaybackPositionAdjuster;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_PlaybackPositionAdjusterFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_StreamInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_VopStreamingResultHandlerFactory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionPresenter;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter_Factory;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter_Factory;
import de.jallalio.app.android.clean.module.box.divider.IconTextDividerPresenter_Factory;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter_Factory;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter_Factory;
import de.jallalio.app.android.clean.module.box.simpletext.SimpleTextPresenter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPagerAdapter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemPresenter_Factory;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter_Factory;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter_Factory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.SimpleTextComponentFactory_Factory;
import de.jallalio.app.android.clean.page.login.LoginPresenter;
import de.jallalio.app.android.clean.page.login.LoginPresenter_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphrasePresenter_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessLoadingIndicatorImpl_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_CompatibilityModeCheckerFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopLoadingIndicatorFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopOrchestratorDownloadingFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopOrchestratorStreamingFactory;
import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl_Factory;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory;
import de.jallalio.app.android.clean.whatsnew.WhatsNewModule_ProvideWhatsNewItemsFactory;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityContextFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideDependencyScopeFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideFragmentActivityFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideFragmentManagerFactory;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule_IsTabletScreenSizeFactory;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter_Factory;
import de.jallalio.app.android.utils.imageloader.internal.BitmapLoaderImpl_Factory;
import de.jallalio.app.android.utils.imageloader.internal.ImageLoaderModule_RequestManagerFactory;
import de.jallalio.app.android.utils.screen.internal.JallalioScreenOrientationLocker_Factory;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.GeoRestrictionResolverImpl_Factory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.DownloadingVop;
import de.jallalio.business.vop.downloading.DownloadingVopModule_DownloadingVopFactory;
import de.jallalio.business.vop.streaming.StreamingVopModule_StreamingVopFactory;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.Provider;

import magnet.DependencyScope;

/**
 * The activity-level Dagger component. It builds its provider graph from the Builder and takes
 * application-wide objects from the ApplicationComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Held with its Impl type and only widened to the interface where a factory needs it. This lets
   * the casts below name the concrete type.
   */
  private Provider<MediaPortabilityNavigationManagerImpl> mediaPortabilityNavigationManagerImplProvider;

  private ApplicationComponent applicationComponent;

  private ActivityModule activityModule;

  private Provider<Activity> provideActivityProvider;

  /**
   * Declared as a raw Provider, so the compiler does not check the element type where it is
   * assigned or passed on. The other raw Provider fields behave the same way.
   */
  private Provider menuDrawerHolderProvider;

  private Provider<DynamicParentsStack> provideDynamicParentsStackProvider;

  private DeviceConfigurationModule deviceConfigurationModule;

  private Provider<Boolean> isTabletScreenSizeProvider;

  private Provider jallalioScreenOrientationLockerProvider;

  private Provider<FragmentActivity> provideFragmentActivityProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<DependencyScope> provideDependencyScopeProvider;

  /**
   * This scope comes from ActivityModule and is built on top of provideDependencyScopeProvider. It
   * must not be confused with it, because both have the same type.
   */
  private Provider<DependencyScope> provideDependencyScopeProvider2;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<GeoRestrictionTypeDetector> provideGeoRestrictionTypeDetectorProvider;

  private Provider geoRestrictionResolverImplProvider;

  private Provider<PlaybackPositionAdjuster> playbackPositionAdjusterProvider;

  private Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider;

  private Provider<Browser> browserProvider;

  private Provider<GeoRestrictionDialogResolverFactory> provideGeoRestrictionsDialogFactoryProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<MediaPortabilityService> provideMediaPortabilityServiceProvider;

  private Provider<MediaPortabilityInteractor> provideMediaPortabilityInteractorProvider;

  private Provider<DownloadUtil> provideDownloadUtilProvider;

  private Provider<Preference<Boolean>> provideCompatibilityModePreferenceProvider;

  private Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  private Provider<DeviceManagerInteractor> provideDeviceManagerInteractorProvider;

  private Provider<DownloadingVop> downloadingVopProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;

  private Provider<String> provideBuildVersionProvider;

  private Provider<C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider;

  private Provider c1a_TeaserCollectionPagerAdapterProvider;

  private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MovieDetailPresenter> movieDetailPresenterProvider;

  private Provider<AssetCollectionPresenter> assetCollectionPresenterProvider;

  private Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider;

  private Provider bitmapLoaderImplProvider;

  private Provider<CoverFanPresenter> coverFanPresenterProvider;

  private Provider<AssetInformationPresenter> assetInformationPresenterProvider;

  private Provider<DownloadButtonPresenter> downloadButtonPresenterProvider;

  private Provider<MovieDetailInformationPresenter> movieDetailInformationPresenterProvider;

  private Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider;

  private Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

  private Provider<C7d_CoverLanePresenter> c7d_CoverLanePresenterProvider;

  private Provider<C7d_CoverlaneComponentFactory> c7d_CoverlaneComponentFactoryProvider;

  private Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;

  private Provider<C3d_CollectionReviewPresenter> c3d_CollectionReviewPresenterProvider;

  private Provider<C3d_CollectionReviewComponentFactory> c3d_CollectionReviewComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionPresenter> c1b_ReviewCollectionPresenterProvider;

  private Provider<C1b_ReviewCollectionComponentFactory> c1b_ReviewCollectionComponentFactoryProvider;

  private Provider<M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider;

  private Provider<M1b_MaxpertOverviewComponentFactory> m1b_MaxpertOverviewComponentFactoryProvider;

  private Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider;

  private Provider<C1c_SingleReviewPresenter> c1c_SingleReviewPresenterProvider;

  private Provider<C1c_SingleReviewComponentFactory> c1c_SingleReviewComponentFactoryProvider;

  /**
   * The suppression covers the raw Provider fields and the raw-type casts to interface Providers
   * inside initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerActivityComponent.Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    this.menuDrawerHolderProvider = SingletonProvider.provider(MenuDrawerHolder_Factory.create());
    // Objects owned by the application component are reached through these per-binding classes,
    // each built from builder.applicationComponent.
    this.provideDynamicParentsStackProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack(builder.applicationComponent);
    this.provideNavigationUtilsProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils(builder.applicationComponent);
    // Needs the activity, the menu drawer holder, the dynamic parents stack and the navigation
    // utils, which are all assigned above. Most presenters further down depend on this navigation
    // manager, so it stays near the top.
    this.provideNavigationManagerProvider = SingletonProvider.provider(NavigationModule_ProvideNavigationManagerFactory.create(builder.navigationModule, provideActivityProvider, menuDrawerHolderProvider, provideDynamicParentsStackProvider, provideNavigationUtilsProvider));
    this.provideVideoCastManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager(builder.applicationComponent);
    this.provideVideoCastInteractorProvider = SingletonProvider.provider(ActivityInteractorModule_ProvideVideoCastInteractorFactory.create(builder.activityInteractorModule, provideActivityProvider, provideVideoCastManagerProvider));
    this.isTabletScreenSizeProvider = DeviceConfigurationModule_IsTabletScreenSizeFactory.create(builder.deviceConfigurationModule, provideActivityProvider);
    // Depends on the tablet screen-size check assigned just above. That check is not wrapped in
    // SingletonProvider.
    this.jallalioScreenOrientationLockerProvider = SingletonProvider.provider(JallalioScreenOrientationLocker_Factory.create(isTabletScreenSizeProvider));
    this.provideFragmentActivityProvider = ActivityModule_ProvideFragmentActivityFactory.create(builder.activityModule);
    this.provideDownloadManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager(builder.applicationComponent);
    this.provideToggleRouterProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter(builder.applicationComponent);
    this.provideUserSessionHolderProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder(builder.applicationComponent);
    this.provideFragmentManagerProvider = ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule, provideFragmentActivityProvider);
    // The loading indicator and its visibility view are both built from this one provider. It must
    // therefore be assigned before both of them.
    this.videoOrderProcessLoadingIndicatorImplProvider = SingletonProvider.provider(VideoOrderProcessLoadingIndicatorImpl_Factory.create(provideFragmentManagerProvider));
    this.vopLoadingIndicatorProvider = SingletonProvider.provider(VideoOrderProcessModule_VopLoadingIndicatorFactory.create(builder.videoOrderProcessModule, videoOrderProcessLoadingIndicatorImplProvider));
    this.provideDependencyScopeProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope(builder.applicationComponent);
    // Combines the application-wide dependency scope with this activity's fragment manager. The
    // VOP objects below receive this second scope, never the first.
    this.provideDependencyScopeProvider2 = ActivityModule_ProvideDependencyScopeFactory.create(builder.activityModule, provideDependencyScopeProvider, provideFragmentManagerProvider);
    this.provideConnectivityInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor(builder.applicationComponent);
    this.provideOtaEnablerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler(builder.applicationComponent);
    this.provideAssetInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor(builder.applicationComponent);
    this.provideVideoOrderProcessInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor(builder.applicationComponent);
    this.provideObjectMapperProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper(builder.applicationComponent);
    this.provideGeoRestrictionTypeDetectorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector(builder.applicationComponent);
    // Takes the FragmentActivity rather than the plain Activity, so
    // provideFragmentActivityProvider must already be assigned.
    this.providesGeoRestrictionsDialogManagerProvider = SingletonProvider.provider(MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory.create(provideFragmentActivityProvider));
    this.browserProvider = Browser_Factory.create(provideActivityProvider);
    // The browser provider is not wrapped in SingletonProvider. It is also passed to the VOP
    // navigation manager, so both get it from the same unwrapped factory.
    this.mediaPortabilityNavigationManagerImplProvider = SingletonProvider.provider(MediaPortabilityNavigationManagerImpl_Factory.create(provideActivityProvider, browserProvider));
    this.provideLoginInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(builder.applicationComponent);
    this.provideResourcesProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideResources(builder.applicationComponent);
    this.provideMediaPortabilityServiceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(builder.applicationComponent);
    // Built only from the application's media portability service. It must be assigned before the
    // dialog factory that consumes it.
    this.provideMediaPortabilityInteractorProvider = SingletonProvider.provider(MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory.create(provideMediaPortabilityServiceProvider));
    // Reads the same loading indicator Impl provider as the VOP loading indicator. The media
    // portability loading indicator on the next line is layered on top of it.
    this.vopLoadingIndicatorVisibilityProvider = SingletonProvider.provider(VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory.create(builder.videoOrderProcessModule, videoOrderProcessLoadingIndicatorImplProvider));
    this.mediaPortabilityLoadingIndicatorProvider = SingletonProvider.provider(VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory.create(builder.videoOrderProcessModule, vopLoadingIndicatorVisibilityProvider, provideToggleRouterProvider));
    // Java generics are invariant, so a Provider of the Impl type is not a Provider of the
    // MediaPortabilityNavigationManager interface. The detour through the raw Provider type makes
    // it compile, and the unchecked warning is what the annotation on initialize suppresses. The
    // cast is erased and not checked when it runs, so if the Impl stopped implementing the
    // interface, the failure would only show as a ClassCastException where the value is used.
    this.provideGeoRestrictionsDialogFactoryProvider = SingletonProvider.provider(MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory.create(providesGeoRestrictionsDialogManagerProvider, (Provider<MediaPortabilityNavigationManager>) (Provider) mediaPortabilityNavigationManagerImplProvider, provideLoginInteractorProvider, provideResourcesProvider, provideMediaPortabilityInteractorProvider, mediaPortabilityLoadingIndicatorProvider));
    // The resolver is built only from the dialog factory. The streaming and downloading VOP both
    // receive this same resolver provider.
    this.geoRestrictionResolverImplProvider = SingletonProvider.provider(GeoRestrictionResolverImpl_Factory.create(provideGeoRestrictionsDialogFactoryProvider));
    this.provideRootedDeviceCheckerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker(builder.applicationComponent);
    this.provideDownloadUtilProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil(builder.applicationComponent);
    // Mixes activity-level inputs (browser and navigation manager) with application-level ones
    // (download manager and download util). All four must be assigned above.
    this.vopNavigationManagerImplProvider = SingletonProvider.provider(VopNavigationManagerImpl_Factory.create(browserProvider, provideNavigationManagerProvider, provideDownloadManagerProvider, provideDownloadUtilProvider));
    this.provideCompatibilityModePreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference(builder.applicationComponent);
    this.compatibilityModeCheckerProvider = SingletonProvider.provider(VideoOrderProcessModule_CompatibilityModeCheckerFactory.create(builder.videoOrderProcessModule, provideCompatibilityModePreferenceProvider));
    this.vopStorageSpaceInteractorImplProvider = SingletonProvider.provider(VopStorageSpaceInteractorImpl_Factory.create(provideDownloadUtilProvider));
    // The Impl is wrapped first and then passed through DownloadingModule. The downloading VOP
    // gets the module's result, not the Impl provider.
    this.vopStorageSpaceInteractorProvider = SingletonProvider.provider(DownloadingModule_VopStorageSpaceInteractorFactory.create(builder.downloadingModule, vopStorageSpaceInteractorImplProvider));
    this.provideVopPresenterCallbacksResolverProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver(builder.applicationComponent);
    this.vopDownloadInteractorImplProvider = SingletonProvider.provider(VopDownloadInteractorImpl_Factory.create(provideDownloadManagerProvider));
    // The module-level result, not vopDownloadInteractorImplProvider, is what reaches the
    // downloading VOP. The trailing 2 tells the two fields apart.
    this.vopDownloadInteractorImplProvider2 = SingletonProvider.provider(DownloadingModule_VopDownloadInteractorImplFactory.create(builder.downloadingModule, vopDownloadInteractorImplProvider));
    this.provideDeviceManagerInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor(builder.applicationComponent);
    // The same raw-type cast as for the geo restriction dialog factory, here widening the VOP
    // navigation manager Impl to the VopNavigationManager interface. Arguments are matched by
    // position against the factory's create method. Several neighbours are raw or share a type, so
    // swapping two of them can compile and only fail when it runs.
    this.downloadingVopProvider = SingletonProvider.provider(DownloadingVopModule_DownloadingVopFactory.create(builder.downloadingVopModule, provideDependencyScopeProvider2, provideConnectivityInteractorProvider, provideOtaEnablerProvider, provideAssetInteractorProvider, provideVideoOrderProcessInteractorProvider, provideObjectMapperProvider, provideToggleRouterProvider, provideGeoRestrictionTypeDetectorProvider, geoRestrictionResolverImplProvider, vopLoadingIndicatorVisibilityProvider, provideRootedDeviceCheckerProvider, (Provider<VopNavigationManager>) (Provider) vopNavigationManagerImplProvider, compatibilityModeCheckerProvider, vopStorageSpaceInteractorProvider, provideVopPresenterCallbacksResolverProvider, vopDownloadInteractorImplProvider2, provideLoginInteractorProvider, provideDeviceManagerInteractorProvider));
    // Assigned this late because nothing above needs it. Moving any of its users, such as the
    // metadata converter or the image request manager, above this line would hand them null.
    this.provideActivityContextProvider = ActivityModule_ProvideActivityContextFactory.create(builder.activityModule);
    this.toMetaDataConverterProvider = SingletonProvider.provider(DownloadingModule_ToMetaDataConverterFactory.create(builder.downloadingModule, provideUserSessionHolderProvider, provideActivityContextProvider));
    // Needs the download manager and the metadata converter from the line above.
    this.vopDownloadingResultHandlerProvider = SingletonProvider.provider(DownloadingModule_VopDownloadingResultHandlerFactory.create(builder.downloadingModule, provideDownloadManagerProvider, toMetaDataConverterProvider));
    this.provideDeviceIdProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId(builder.applicationComponent);
    // The device id is a Provider of String, just like the build version provider. Passing one
    // where the other belongs would not be caught by the compiler.
    this.vopOrchestratorDownloadingProvider = SingletonProvider.provider(VideoOrderProcessModule_VopOrchestratorDownloadingFactory.create(builder.videoOrderProcessModule, provideUserSessionHolderProvider, vopLoadingIndicatorProvider, downloadingVopProvider, vopDownloadingResultHandlerProvider, provideDeviceIdProvider));
    // This sits at the end of a chain: downloading VOP, then result handler, then orchestrator,
    // then this interactor. Every link must be assigned first.
    this.downloadInteractor$app_prodCompatReleaseProvider = SingletonProvider.provider(DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory.create(builder.downloadingModule, provideFragmentActivityProvider, provideDownloadManagerProvider, provideToggleRouterProvider, vopOrchestratorDownloadingProvider));
    this.provideBuildVersionProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion(builder.applicationComponent);
    this.provideWhatsNewOtaFeatureProvider = SingletonProvider.provider(WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory.create(builder.whatsNewItemsModule, provideOtaEnablerProvider));
    // The set holds exactly one provider, the OTA feature item. Another item needs its own
    // addProvider call here.
    this.setOfWhatsNewItemProvider = SetBuilder.builder(1, 0).addProvider(provideWhatsNewOtaFeatureProvider).build();
    this.provideWhatsNewItemsProvider = SingletonProvider.provider(WhatsNewModule_ProvideWhatsNewItemsFactory.create(builder.whatsNewModule, provideToggleRouterProvider, provideBuildVersionProvider, setOfWhatsNewItemProvider));
    this.requestManagerProvider = SingletonProvider.provider(ImageLoaderModule_RequestManagerFactory.create(provideActivityContextProvider));
    this.c1a_TeaserItemPresenterProvider = C1a_TeaserItemPresenter_Factory.create(provideActivityProvider, provideNavigationManagerProvider);
    // The pager adapter receives the teaser item presenter provider itself, not a single
    // presenter. That presenter factory is not wrapped.
    this.c1a_TeaserCollectionPagerAdapterProvider = SingletonProvider.provider(C1a_TeaserCollectionPagerAdapter_Factory.create(provideActivityProvider, c1a_TeaserItemPresenterProvider));
    // Besides activityModule, this is the only module kept in a field. The other modules are read
    // from the builder only during initialize.
    this.deviceConfigurationModule = builder.deviceConfigurationModule;
    this.activityModule = builder.activityModule;
    this.provideDeepLinkHandlerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler(builder.applicationComponent);
    // This resolver is distinct from provideVopPresenterCallbacksResolverProvider. The login and
    // movie detail presenters use this one, and the VOP objects use the other.
    this.providePresenterCallbacksResolverProvider = new de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver(builder.applicationComponent);
    this.loginPresenterProvider = SingletonProvider.provider(LoginPresenter_Factory.create(provideNavigationManagerProvider, provideLoginInteractorProvider, provideConnectivityInteractorProvider, provideActivityProvider, provideDeepLinkHandlerProvider, providePresenterCallbacksResolverProvider));
    this.resetPassphrasePresenterProvider = SingletonProvider.provider(ResetPassphrasePresenter_Factory.create(provideConnectivityInteractorProvider, provideLoginInteractorProvider, provideNavigationManagerProvider));
    this.provideUserInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor(builder.applicationComponent);
    // Takes the same leading dependencies as the downloading VOP, in the same order, but without
    // the storage-space and download interactors. A dependency added to one of these calls is not
    // added to the other.
    this.streamingVopProvider = SingletonProvider.provider(StreamingVopModule_StreamingVopFactory.create(builder.streamingVopModule, provideDependencyScopeProvider2, provideConnectivityInteractorProvider, provideOtaEnablerProvider, provideAssetInteractorProvider, provideVideoOrderProcessInteractorProvider, provideObjectMapperProvider, provideToggleRouterProvider, provideGeoRestrictionTypeDetectorProvider, geoRestrictionResolverImplProvider, vopLoadingIndicatorVisibilityProvider, provideRootedDeviceCheckerProvider, (Provider<VopNavigationManager>) (Provider) vopNavigationManagerImplProvider, compatibilityModeCheckerProvider, provideLoginInteractorProvider, provideVopPresenterCallbacksResolverProvider, provideDeviceManagerInteractorProvider));
    this.provideResumeDataRepositoryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository(builder.applicationComponent);
    // Reads from the same resume data repository that the movie detail presenter receives.
    this.playbackPositionAdjusterProvider = SingletonProvider.provider(StreamingModule_PlaybackPositionAdjusterFactory.create(builder.streamingModule, provideResumeDataRepositoryProvider));
    // Combines cast, session, navigation and playback-position handling. Its result feeds the
    // streaming orchestrator on the next line.
    this.vopStreamingResultHandlerProvider = SingletonProvider.provider(StreamingModule_VopStreamingResultHandlerFactory.create(builder.streamingModule, provideFragmentActivityProvider, provideUserSessionHolderProvider, provideVideoCastInteractorProvider, provideNavigationManagerProvider, playbackPositionAdjusterProvider));
    this.vopOrchestratorStreamingProvider = SingletonProvider.provider(VideoOrderProcessModule_VopOrchestratorStreamingFactory.create(builder.videoOrderProcessModule, provideUserSessionHolderProvider, vopLoadingIndicatorProvider, streamingVopProvider, vopStreamingResultHandlerProvider, provideDeviceIdProvider));
    // Both the movie detail presenter and the asset information presenter receive this interactor,
    // so it must be assigned before both.
    this.streamInteractorProvider = SingletonProvider.provider(StreamingModule_StreamInteractorFactory.create(builder.streamingModule, provideFragmentActivityProvider, provideVideoCastInteractorProvider, provideToggleRouterProvider, vopOrchestratorStreamingProvider));
    this.movieDetailPresenterProvider = SingletonProvider.provider(MovieDetailPresenter_Factory.create(provideActivityProvider, provideAssetInteractorProvider, provideUserInteractorProvider, streamInteractorProvider, provideNavigationManagerProvider, provideResumeDataRepositoryProvider, providePresenterCallbacksResolverProvider));
    this.assetCollectionPresenterProvider = AssetCollectionPresenter_Factory.create(requestManagerProvider, provideNavigationManagerProvider);
    // Each component factory below is built from its presenter's provider, so each presenter line
    // has to come first.
    this.assetCollectionComponentFactoryProvider = AssetCollectionComponentFactory_Factory.create(assetCollectionPresenterProvider);
    // The presenter factory is created inline because no other binding here uses the simple text
    // presenter.
    this.simpleTextComponentFactoryProvider = SimpleTextComponentFactory_Factory.create(SimpleTextPresenter_Factory.create());
    this.bitmapLoaderImplProvider = SingletonProvider.provider(BitmapLoaderImpl_Factory.create(requestManagerProvider));
    this.coverFanPresenterProvider = SingletonProvider.provider(CoverFanPresenter_Factory.create(bitmapLoaderImplProvider));
    this.provideToastManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager(builder.applicationComponent);
    this.ratingDialogPresenterProvider = SingletonProvider.provider(RatingDialogPresenter_Factory.create(provideActivityProvider, provideAssetInteractorProvider, provideToastManagerProvider));
    // Needs the cover fan presenter, the stream interactor and the rating dialog presenter. All
    // three are assigned on the lines above.
    this.assetInformationPresenterProvider = SingletonProvider.provider(AssetInformationPresenter_Factory.create(provideNavigationManagerProvider, coverFanPresenterProvider, streamInteractorProvider, ratingDialogPresenterProvider));
    this.provideVideoInteractorProvider = SingletonProvider.provider(ActivityInteractorModule_ProvideVideoInteractorFactory.create(builder.activityInteractorModule, provideVideoCastInteractorProvider, provideConnectivityInteractorProvider, provideAssetInteractorProvider, provideNavigationManagerProvider));
    // Not wrapped in SingletonProvider. Its only user here is the movie detail information
    // presenter on the next line.
    this.downloadButtonPresenterProvider = DownloadButtonPresenter_Factory.create(downloadInteractor$app_prodCompatReleaseProvider, provideConnectivityInteractorProvider, provideToggleRouterProvider);
    // Takes seven dependencies, including the asset information presenter and the download button
    // presenter. Both must be assigned first.
    this.movieDetailInformationPresenterProvider = MovieDetailInformationPresenter_Factory.create(provideActivityProvider, assetInformationPresenterProvider, provideAssetInteractorProvider, provideVideoInteractorProvider, provideObjectMapperProvider, provideNavigationManagerProvider, downloadButtonPresenterProvider);
    this.movieDetailInformationComponentFactoryProvider = MovieDetailInformationComponentFactory_Factory.create(movieDetailInformationPresenterProvider);
    this.assetSideScrollerPresenterProvider = AssetSideScrollerPresenter_Factory.create(provideNavigationManagerProvider);
    // Shares assetSideScrollerPresenterProvider with the collection review presenter below.
    this.c7d_CoverLanePresenterProvider = C7d_CoverLanePresenter_Factory.create(assetSideScrollerPresenterProvider);
    this.c7d_CoverlaneComponentFactoryProvider = C7d_CoverlaneComponentFactory_Factory.create(c7d_CoverLanePresenterProvider);
    this.maxpertReviewPresenterProvider = MaxpertReviewPresenter_Factory.create(provideActivityProvider);
    // Uses the same maxpert review and side scroller presenter providers as the single review and
    // cover lane presenters.
    this.c3d_CollectionReviewPresenterProvider = C3d_CollectionReviewPresenter_Factory.create(provideNavigationManagerProvider, maxpertReviewPresenterProvider, assetSideScrollerPresenterProvider, provideVideoInteractorProvider);
    this.c3d_CollectionReviewComponentFactoryProvider = C3d_CollectionReviewComponentFactory_Factory.create(c3d_CollectionReviewPresenterProvider);
    this.c1b_ReviewCollectionPresenterProvider = C1b_ReviewCollectionPresenter_Factory.create(provideNavigationManagerProvider);
    this.c1b_ReviewCollectionComponentFactoryProvider = C1b_ReviewCollectionComponentFactory_Factory.create(c1b_ReviewCollectionPresenterProvider);
    // Wrapped in SingletonProvider, unlike the other review presenters around it.
    this.m1b_MaxpertOverviewPresenterProvider = SingletonProvider.provider(M1b_MaxpertOverviewPresenter_Factory.create(provideNavigationManagerProvider));
    this.m1b_MaxpertOverviewComponentFactoryProvider = M1b_MaxpertOverviewComponentFactory_Factory.create(m1b_MaxpertOverviewPresenterProvider);
    // Like the simple text presenter, the divider presenter factory is created inline with no
    // dependencies.
    this.iconTextDividerComponentFactoryProvider = IconTextDividerComponentFactory_Factory.create(IconTextDividerPresenter_Factory.create());
    this.c1c_SingleReviewPresenterProvider = C1c_SingleReviewPresenter_Factory.create(maxpertReviewPresenterProvider, provideNavigationManagerProvider);
    this.c1c_SingleReviewComponentFactoryProvider = C1c_SingleReviewComponentFactory_Factory.create(c1c_SingleReviewPresenterProvider);
  }

}
