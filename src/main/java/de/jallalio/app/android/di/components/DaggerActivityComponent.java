package de.jallalio.app.android.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.c.a.a.Preference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.PlaybackPositionAdjuster;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionPresenter;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemPresenter;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C1d_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C7a_MoodSelectorComponentFactory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.FilterBarComponentFactory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.app.android.clean.page.login.LoginPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeModelProvider;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItem;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.downloading.DownloadingVop;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.MaxpertInteractor;
import de.jallalio.interactors.PingInteractor;
import de.jallalio.interactors.ReviewInteractor;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.GraphQlService;
import de.jallalio.network.services.PingService;

import javax.a.Provider;

import magnet.DependencyScope;

import retrofit2.CallAdapter;

/**
 * Activity-level implementation of ActivityComponent that keeps one Provider per binding. No field
 * here is final or given a value at declaration, so each must be assigned before the component
 * serves a request; calling get() through a provider that was never assigned throws a
 * NullPointerException.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Module instance kept by the component, beside the parent applicationComponent and the
   * deviceConfigurationModule. It is a plain field, not a Provider.
   */
  private ActivityModule activityModule;

  private ApplicationComponent applicationComponent;

  private DeviceConfigurationModule deviceConfigurationModule;

  private Provider<Activity> provideActivityProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * There is a second Provider<DependencyScope> further down, provideDependencyScopeProvider2. The
   * two differ only by name, so check which one a consumer is wired to before changing either.
   */
  private Provider<DependencyScope> provideDependencyScopeProvider;

  private Provider<AssetNavigationManager> provideAssetNavigationManagerProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  /**
   * Raw Provider, so get() returns Object and every caller must cast it to the expected type. The
   * annotation only silences the compiler warning; a wrong cast fails at run time with a
   * ClassCastException.
   */
  @SuppressWarnings("rawtypes")
  private Provider bitmapLoaderImplProvider;

  /**
   * Device id, build version and ping URL are all Provider<String>. The compiler cannot catch one
   * being passed where another is expected, so keep each field tied to its own binding.
   */
  private Provider<String> provideDeviceIdProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<String> provideBuildVersionProvider;

  private Provider<PingService> providePingServiceProvider;

  private Provider<String> providePingUrlProvider;

  private Provider<PingInteractor> providePingInteractorProvider;

  private Provider<UserSessionHolder> provideUserSessionHolderProvider;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<GraphQlService> provideGraphQlServiceProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<ComponentInteractor> provideComponentInteractorProvider;

  private Provider<IceboxHost> provideIceboxHostProvider;

  private Provider<DeviceManagerInteractor> provideDeviceManagerInteractorProvider;

  private Provider<Browser> browserProvider;

  private Provider<MaxpertInteractor> provideMaxpertInteractorProvider;

  private Provider<FavouriteAssetRegistry> provideFavouriteAssetRegistryProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<ReviewInteractor> provideReviewInteractorProvider;

  private Provider<VideoCastManager> provideVideoCastManagerProvider;

  private Provider<WhatsNewItem> provideWhatsNewOtaFeatureProvider;

  private Provider<WhatsNewCollection> provideWhatsNewItemsProvider;

  private Provider<DynamicParentsStack> provideDynamicParentsStackProvider;

  private Provider<OtaEnabler> provideOtaEnablerProvider;

  /**
   * Three providers below share the type Provider<FirstCheckLatch>: this one, the shutdown one and
   * provideOnboardFirstCheckLatchProvider. Only the field names tell them apart, so swapping one
   * for another still compiles but hands the wrong latch to its consumer.
   */
  private Provider<FirstCheckLatch> provideRemovingSvodFirstCheckLatchProvider;

  private Provider<FirstCheckLatch> provideShutdownSvodFirstCheckLatchProvider;

  /**
   * Provider<Boolean> yields a boxed value. Unboxing it into a boolean throws a
   * NullPointerException if the provider ever returns null. The same holds for
   * isTabletScreenSizeProvider and provideIsSessionInvalidProvider.
   */
  private Provider<Boolean> provideHasUserEverLoggedInProvider;

  private Provider<ToggleRouter> provideToggleRouterProvider;

  private Provider<NavigationUtils> provideNavigationUtilsProvider;

  /**
   * The same rule applies to this pair: both are Provider<Preference<Integer>>, and mixing up the
   * removing and shutdown preferences compiles without complaint.
   */
  private Provider<Preference<Integer>> provideRemovingSvodPreferenceProvider;

  private Provider<Preference<Integer>> provideShutdownSvodPreferenceProvider;

  private Provider<ToastManager> provideToastManagerProvider;

  private Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

  private Provider<AssetInformationPresenter> assetInformationPresenterProvider;

  private Provider<VideoInteractor> provideVideoInteractorProvider;

  private Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider;

  private Provider<CastDetailPresenter> castDetailPresenterProvider;

  private Provider<RootedDeviceChecker> provideRootedDeviceCheckerProvider;

  /**
   * Raw provider, as with bitmapLoaderImplProvider. A caller receives Object and must cast it.
   */
  @SuppressWarnings("rawtypes")
  private Provider menuDrawerHolderProvider;

  /**
   * Raw provider. Its value arrives as Object and needs a cast at the point of use.
   */
  @SuppressWarnings("rawtypes")
  private Provider jallalioScreenOrientationLockerProvider;

  /**
   * Raw provider. The cast to the resolver type is left to the caller, so the compiler cannot
   * check it.
   */
  @SuppressWarnings("rawtypes")
  private Provider geoRestrictionResolverImplProvider;

  private Provider<DialogManager> providesGeoRestrictionsDialogManagerProvider;

  private Provider<GeoRestrictionDialogResolverFactory> provideGeoRestrictionsDialogFactoryProvider;

  private Provider<GeoRestrictionTypeDetector> provideGeoRestrictionTypeDetectorProvider;

  private Provider<ProspectModeModelProvider> provideProspectModeModelProvider;

  private Provider<MediaPortabilityService> provideMediaPortabilityServiceProvider;

  private Provider<MediaPortabilityInteractor> provideMediaPortabilityInteractorProvider;

  private Provider<MediaPortabilityNavigationManagerImpl> mediaPortabilityNavigationManagerImplProvider;

  private Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider;

  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  private Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider;

  private Provider<VideoCastInteractor> provideVideoCastInteractorProvider;

  private Provider<CastDetailInformationPresenter> castDetailInformationPresenterProvider;

  private Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider;

  private Provider<PlaybackPositionAdjuster> playbackPositionAdjusterProvider;

  private Provider<VideoOrderProcessInteractor> provideVideoOrderProcessInteractorProvider;

  private Provider<DownloadUtil> provideDownloadUtilProvider;

  private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<ResumeDataRepository> provideResumeDataRepositoryProvider;

  private Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  private Provider<Preference<Boolean>> provideCompatibilityModePreferenceProvider;

  private Provider<DownloadingVop> downloadingVopProvider;

  private Provider<VopPresenterCallbacksResolver> provideVopPresenterCallbacksResolverProvider;

  private Provider<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;

  private Provider<DownloadButtonPresenter> downloadButtonPresenterProvider;

  private Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider;

  private Provider<Boolean> isTabletScreenSizeProvider;

  private Provider<C7d_CoverLanePresenter> c7d_CoverLanePresenterProvider;

  private Provider<FilterInvalidSlotsTransformer> filterInvalidSlotsTransformerProvider;

  private Provider<C7d_CoverlaneComponentFactory> c7d_CoverlaneComponentFactoryProvider;

  /**
   * Raw provider. It has the same name as c1a_TeaserCollectionPagerAdapterProvider2 apart from the
   * suffix, and neither field carries a type parameter, so the compiler cannot tell them apart.
   */
  @SuppressWarnings("rawtypes")
  private Provider c1a_TeaserCollectionPagerAdapterProvider;

  private Provider<C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider;

  private Provider<C1c_SingleReviewPresenter> c1c_SingleReviewPresenterProvider;

  private Provider<C3d_CollectionReviewPresenter> c3d_CollectionReviewPresenterProvider;

  /**
   * Raw provider. It is told apart from c1a_TeaserCollectionPagerAdapterProvider only by the "2"
   * suffix.
   */
  @SuppressWarnings("rawtypes")
  private Provider c1a_TeaserCollectionPagerAdapterProvider2;

  /**
   * Written fully qualified because the simple name C1a_TeaserCollectionPresenter is already taken
   * by the import from the module package. Importing this one as well would make the name
   * ambiguous and fail to compile.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider2;

  /**
   * Fully qualified for the same reason: M1b_MaxpertOverviewPresenter is already imported from the
   * module package.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider2;

  private Provider<AssetsDecoratingVisitorImpl> assetsDecoratingVisitorImplProvider;

  private Provider<C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider;

  /**
   * Fully qualified because C1a_TeaserItemPresenter is imported from the module package. The "2"
   * suffix is all that separates this field from c1a_TeaserItemPresenterProvider.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider2;

  private Provider<C7a_MoodSelectorComponentFactory> c7a_MoodSelectorComponentFactoryProvider;

  private Provider<C7a_MoodSelectorPagePresenter> c7a_MoodSelectorPagePresenterProvider;

  private Provider<M1b_MaxpertOverviewComponentFactory> m1b_MaxpertOverviewComponentFactoryProvider;

  private Provider<M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider;

  private Provider<C1a_TeaserCollectionComponentFactory> c1a_TeaserCollectionComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionComponentFactory> c1b_ReviewCollectionComponentFactoryProvider;

  private Provider<C1c_SingleReviewComponentFactory> c1c_SingleReviewComponentFactoryProvider;

  private Provider<C1d_ReviewCollectionComponentFactory> c1d_ReviewCollectionComponentFactoryProvider;

  private Provider<C3d_CollectionReviewComponentFactory> c3d_CollectionReviewComponentFactoryProvider;

  private Provider<AssetCollectionPresenter> assetCollectionPresenterProvider;

  private Provider<C1b_ReviewCollectionPresenter> c1b_ReviewCollectionPresenterProvider;

  private Provider<C1d_ReviewPresenter> c1d_ReviewPresenterProvider;

  private Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider;

  private Provider<MovieDetailInformationPresenter> movieDetailInformationPresenterProvider;

  private Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider;

  private Provider<MaxpertDetailInfoPresenter> maxpertDetailInfoPresenterProvider;

  /**
   * The three ProspectViewPresenter providers share one wildcard type and differ only by name.
   * Because the type argument is "? extends MVPView", any presenter method taking that type
   * parameter accepts only null unless the caller casts.
   */
  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectImagePresenterProvider;

  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectTrailerPresenterProvider;

  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectAssetCollectionPresenterProvider;

  private Provider<MovieDetailPresenter> movieDetailPresenterProvider;

  private Provider<FirstCheckLatch> provideOnboardFirstCheckLatchProvider;

  private Provider<RatingDialogPresenter> ratingDialogPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MaxpertDetailPresenter> maxpertDetailPresenterProvider;

  private Provider<MoodDetailPresenter> moodDetailPresenterProvider;

  private Provider<CoverFanPresenter> coverFanPresenterProvider;

  private Provider<OnboardPresenter> onboardPresenterProvider;

  private Provider<EpisodeViewPresenter> episodeViewPresenterProvider;

  private Provider<ProspectPagePresenter> prospectPagePresenterProvider;

  private Provider<ProspectModePresenter> prospectModePresenterProvider;

  private Provider<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;

  private Provider<PremiumSeriesDetailPagePresenter> premiumSeriesDetailPagePresenterProvider;

  private Provider<PremiumSeriesSeasonViewPresenter> premiumSeriesSeasonViewPresenterProvider;

  /**
   * This is the counterpart of provideDependencyScopeProvider, with the same type; only the name
   * distinguishes it.
   */
  private Provider<DependencyScope> provideDependencyScopeProvider2;

  private Provider<FragmentActivity> provideFragmentActivityProvider;

  private Provider<Boolean> provideIsSessionInvalidProvider;

  private Provider<HeartbeatRetrofitFeature> provideHeartbeatRetrofitFeatureProvider;
}
