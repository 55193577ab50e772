/*
 * Declares the activity-level dependency graph. Provision methods expose single bindings to
 * whoever holds the component, and builder-returning methods open nested page-level components.
 * The inject overloads fill @Inject members of particular activities, fragments, views, adapters,
 * presenters, helpers, controllers and player features. InjectHelper creates one instance per
 * activity through ActivityComponentCreator and the nested Builder, which needs the
 * ApplicationComponent and an ActivityModule, and keeps it in the activity's ComponentHolder.
 * Objects marked @ActivityScope that implement ScopedInjector of this type receive it through
 * injectWith.
 */
package de.jallalio.app.android.di.components;

import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionView;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewView;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionPagerAdapter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodTileView;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.di.AssetOverviewComponent;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoView;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView;
import de.jallalio.app.android.clean.page.prospectmode.views.trailer.ProspectTrailerView;
import de.jallalio.app.android.clean.page.reviewdetail.di.ReviewDetailPageComponent;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeatureHost;
import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.routing.RoutingComponent;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.di.annotations.DeviceName;
import de.jallalio.app.android.di.annotations.ShowForcedDeletion;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity;
import de.jallalio.app.android.ui.adapter.AssetGridAdapter;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.videoorderprocess.ExoOrderProcessControllerDownload;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessController;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerStream;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerStartVideoOrder;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.core.app.AppScoped;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.DeviceManagerService;

import java.util.List;

import magnet.DependencyScope;
import magnet.ImplementationManager;

import retrofit2.Retrofit;

/**
 * The central component for Activity scoped objects. <br>
 * To inject into Activity scoped objects, add a method like
 * `void inject(WunderObject wunderObject);` and use @Inject in those classes to
 * use the objects provided by this component.
 **/
@ActivityScope
public interface ActivityComponent {
  /**
   * Provision methods like this let code pull one binding directly, e.g.
   * InjectHelper.getActivityComponent(context).downloadInteractor(), without needing its own
   * inject overload.
   */
  DownloadInteractor downloadInteractor();

  /**
   * Each call hands out a new RoutingComponent builder. Components built from it are created from
   * this activity's component rather than wired separately.
   */
  RoutingComponent.Builder newRoutingComponent();

  /**
   * Same pattern for CMS pages: every call yields an independent builder, so two pages in one
   * activity can build separate CmsPageComponent instances.
   */
  CmsPageComponent.Builder newCmsPageComponentBuilder();

  AssetOverviewComponent.Builder newAssetOverviewComponent();

  NavigationManager provideNavigationManager();

  /**
   * Review detail pages get their nested component the same way as the CMS and asset overview
   * pages above.
   */
  ReviewDetailPageComponent.Builder newReviewDetailPageComponent();

  /**
   * ActivityComponentCreator calls both setters before build(). ActivityModule takes the activity
   * in its constructor, and the application-wide bindings come from the passed
   * ApplicationComponent.
   */
  public interface Builder {
    Builder applicationComponent(ApplicationComponent applicationComponent);

    Builder activityModule(ActivityModule activityModule);

    ActivityComponent build();
  }

  Resources provideResources();

  /**
   * Yields Class objects of BaseHelper subtypes, not helper instances, so whoever reads the list
   * decides how to obtain each helper.
   */
  List<Class<? extends BaseHelper>> provideBaseHelpers();

  LoginInteractor provideLoginInteractor();

  PresenterCallbacksResolver providePresenterCallbacksResolver();

  ConnectivityInteractor provideConnectivityInteractor();

  @DeviceName
  String provideDeviceName();

  /**
   * Jackson ObjectMapper for JSON conversion, exposed so callers outside the inject overloads can
   * reach it.
   */
  ObjectMapper provideObjectMapper();

  AppForegroundChecker provideAppForegroundChecker();

  ImplementationManager provideImplementationManager();

  ScreenOrientationLocker provideOrientationLocker();

  @AppScoped
  DependencyScope provideDependencyScope();

  /**
   * A Preference<Boolean> in the RxSharedPreferences style; the annotation separates this flag
   * from any other Boolean preference in the graph.
   */
  @ShowForcedDeletion
  Preference<Boolean> provideShowForcedDeletion();

  DownloadUtil provideDownloadUtil();

  ToggleRouter provideToggleRouter();

  /**
   * DeletionLogic remembers its last decision in a field, so isDeletionStarted only reflects calls
   * on the same instance. Whether two provisions share one instance depends on how the binding is
   * scoped.
   */
  DeletionLogic provideDeletionLogic();

  @DeviceId
  String provideDeviceId();

  /**
   * RxSharedPreferences is exposed alongside the single Preference above, for callers that build
   * their own preferences.
   */
  RxSharedPreferences provideRxSharedPreferences();

  DeviceManagerService provideDeviceManagerService();

  VideoCastInteractor provideVideoCastInteractor();

  /**
   * Retrofit instance exposed alongside DeviceManagerService, for callers that create other
   * service interfaces themselves.
   */
  Retrofit provideRetrofit();

  /**
   * The same DownloadManager type on which DeletionLogic calls deleteAllDownloads.
   */
  DownloadManager provideDownloadManager();

  AutoLoginExecutor provideAutoLoginExecutor();

  WhatsNewCollection provideWhatsNewCollection();

  void inject(RemovingSvodHelper removingSvodHelper);

  void inject(GooglePlayServicesHelper googlePlayServicesHelper);

  void inject(OnboardHelper onboardHelper);

  void inject(MainMenuHelper mainMenuHelper);

  void inject(SearchHelper searchHelper);

  void inject(ConnectionRestrictionDialogHelper connectionRestrictionDialogHelper);

  @Deprecated
  void inject(AssetFilterGridView view);

  void inject(BaseActivity baseActivity);

  void inject(MaxpertReviewPresenter target);

  void inject(MaxpertDetailInfoView maxpertDetailInfoView);

  void inject(C1a_TeaserCollectionView c1a_TeaserCollectionView);

  @Deprecated
  void inject(C1a_TeaserItemView c1a_TeaserItemView);

  /**
   * Two C1a_TeaserCollectionView types from different packages share a simple name. The fully
   * qualified parameter type keeps the overloads distinct, and callers must pass an instance of
   * the matching one.
   */
  @Deprecated
  void inject(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView view);

  void inject(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemView view);

  @Deprecated
  void inject(C1b_ReviewCollectionView view);

  /**
   * Like the teaser views, the review collection view exists in two packages, each with its own
   * overload.
   */
  void inject(de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView view);

  void inject(C1c_SingleReviewView view);

  void inject(C1d_ReviewPresenter view);

  void inject(C1d_ReviewCollectionPagerAdapter view);

  @Deprecated
  void inject(AssetSideScrollerView target);

  void inject(de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView target);

  @Deprecated
  void inject(C3d_CollectionReviewView c3d_CollectionReview);

  void inject(de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView c3d_CollectionReview);

  void inject(C3d_CollectionReviewPresenter c3d_CollectionReviewPresenter);

  void inject(C7a_MoodSelectorView c7a_MoodSelectorView);

  void inject(C7a_MoodTileView c7a_MoodTileView);

  void inject(ResumeScrollerView resumeScrollerView);

  void inject(LoginActivity loginActivity);

  void inject(ResetPassphraseActivity target);

  /**
   * The nested fragment is injected separately from SettingsActivity, because injecting the
   * activity does not descend into the objects it holds.
   */
  void inject(SettingsActivity.GeneralPreferenceFragment generalPreferenceFragment);

  void inject(SettingsActivity settingsActivity);

  void inject(MoodDetailActivity target);

  void inject(SubscribeActivity target);

  void inject(MaxpertDetailActivity target);

  void inject(JallalioPlayerActivity playerActivity);

  void inject(MovieDetailActivity target);

  void inject(PremiumSeriesDetailActivity target);

  void inject(SearchResultsActivity searchResultsActivity);

  void inject(CastDetailActivity castDetailActivity);

  void inject(GoogleCastPlayerActivity googleCastPlayerActivity);

  /**
   * Adapters are neither views nor activities, yet they can be injected here when a caller hands
   * them this component directly.
   */
  void inject(LicensedVideosAdapter licenseVideoAdapter);

  void inject(RentedVideosFragment rentedVideosFragment);

  void inject(PurchasedVideosFragment purchasedVideosFragment);

  void inject(WishlistGridFragment wishlistGridFragment);

  void inject(WishlistOverviewFragment wishlistOverviewFragment);

  void inject(AssetGridAdapter assetGridAdapter);

  /**
   * Each order process controller type has its own overload. Passing one through a supertype
   * reference selects the supertype's overload and skips the subtype's fields.
   */
  void inject(MxdOrderProcessController mxdOrderProcessController);

  void inject(MxdOrderProcessControllerStream mxdOrderProcessControllerStream);

  void inject(MxdUiOrderProcessControllerStartVideoOrder mxdUiOrderProcessControllerStartVideoOrder);

  void inject(ExoOrderProcessControllerDownload exoOrderProcessControllerDownload);

  void inject(SushibarView sushibarView);

  void inject(UnavailableAssetActivity unavailableAssetActivity);

  /**
   * Each player feature has its own overload, so injecting the feature host leaves the features'
   * own fields untouched.
   */
  void inject(PlayerActivityFeatureHost playerActivityFeatureHost);

  void inject(PresenterCompatFeature presenterCompatFeature);

  void inject(GoogleCastFeature target);

  void inject(DownloadManagerFeature downloadManagerFeature);

  void inject(HeartbeatDialogFeature heartbeatDialogFeature);

  void inject(HeartbeatRetrofitFeature heartbeatRetrofitFeature);

  void inject(GoogleCastHelper googleCastHelper);

  void inject(ResumeControllerFeature resumeControllerFeature);

  /**
   * Prospect-mode screens are handled per type: the activity, its page fragment and the two views
   * inside each need their own call.
   */
  void inject(ProspectModeActivity prospectModeActivity);

  void inject(ProspectPageFragment prospectPageFragment);

  void inject(ProspectAssetCollectionView prospectAssetCollectionView);

  /**
   * A trailer view passed through a more general reference would not reach this overload, since
   * resolution uses the declared type.
   */
  void inject(ProspectTrailerView prospectTrailerView);
}
