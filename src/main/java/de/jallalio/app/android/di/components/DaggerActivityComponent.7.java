package de.jallalio.app.android.di.components;

import a.a.c_2;
import a.a.g;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseMenuHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper_MembersInjector;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView_MembersInjector;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView_MembersInjector;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorView_MembersInjector;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodTileView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodTileView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView_MembersInjector;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView_MembersInjector;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature;
import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature_MembersInjector;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity_MembersInjector;
import de.jallalio.app.android.ui.fragment.DownloadAwareFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment_MembersInjector;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerStream;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerStream_MembersInjector;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Fills the members of objects that already exist. Each inject method writes into the instance it
 * is given and returns that same instance, so a call can be used inline. Values come from two
 * places: the application-wide component, always passed with a fixed message string, and the
 * provider fields below, read with get() at the moment of injection.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private ApplicationComponent applicationComponent;

  /**
   * Shared by every view and activity here that takes a request manager. Each injection calls
   * get() again, so whether they share one object depends on this provider.
   */
  private a_2<com.bumptech.glide.j> requestManagerProvider;
  private a_2<NavigationManager> provideNavigationManagerProvider;
  private a_2<StreamInteractor> streamInteractorProvider;

  /**
   * Declared without a type argument. Its value goes to injectMenuDrawerHolder with no cast.
   */
  private a_2 menuDrawerHolderProvider;
  private a_2<LoginInteractor> provideLoginInteractorProvider;

  private a_2<ComponentFactoryList> provideComponentFactoryListProvider;
  /**
   * Declared without a type argument, so each use casts the result to ScreenOrientationLocker. A
   * provider of any other type fails at that cast with a ClassCastException during injection.
   */
  private a_2 jallalioScreenOrientationLockerProvider;
  private a_2<MoodDetailPresenter> moodDetailPresenterProvider;



    /**
     * Members inherited from DownloadAwareFragment are filled first, then the ones
     * PurchasedVideosFragment declares itself. The same order is kept for activities: BaseActivity
     * members come before subclass members.
     */
    private PurchasedVideosFragment injectPurchasedVideosFragment(PurchasedVideosFragment instance) {
      DownloadAwareFragment_MembersInjector.injectDownloadManager(
          instance,
          g.a(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      DownloadAwareFragment_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          g.a(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      PurchasedVideosFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      // The stream interactor comes from this component's provider, not from applicationComponent,
      // so it carries no null message.
      PurchasedVideosFragment_MembersInjector.injectStreamInteractor(
          instance, streamInteractorProvider.get());
      return instance;
    }

    /**
     * Same inherited members as PurchasedVideosFragment. Only the subclass injector names differ,
     * e.g. injectMStreamInteractor here against injectStreamInteractor there.
     */
    private RentedVideosFragment injectRentedVideosFragment(RentedVideosFragment instance) {
      DownloadAwareFragment_MembersInjector.injectDownloadManager(
          instance,
          g.a(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      DownloadAwareFragment_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          g.a(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      RentedVideosFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      RentedVideosFragment_MembersInjector.injectMStreamInteractor(
          instance, streamInteractorProvider.get());
      return instance;
    }

    private WishlistGridFragment injectWishlistGridFragment(WishlistGridFragment instance) {
      // The adapter comes from getWishlistGridAdapter() on every call, not from a provider field.
      WishlistGridFragment_MembersInjector.injectMGridAdapter(instance, getWishlistGridAdapter());
      return instance;
    }

    /**
     * The methods ending in 2 take the classes of the same simple name from the clean.module
     * packages. The imported names refer to the clean.module_gql classes, which is why these
     * signatures spell out the full package.
     */
    private de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView injectC1b_ReviewCollectionView2(de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView instance) {
      de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView injectC1a_TeaserItemView2(de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView instance) {
      de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView injectC3d_CollectionReviewView2(de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView instance) {
      de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView injectAssetSideScrollerView2(de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView instance) {
      de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    /**
     * Needs the navigation manager from this component together with the connectivity interactor
     * and shared preferences from the application component. All three are set before the helper
     * is returned.
     */
    private ConnectionRestrictionDialogHelper injectConnectionRestrictionDialogHelper(ConnectionRestrictionDialogHelper instance) {
      ConnectionRestrictionDialogHelper_MembersInjector.injectMNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ConnectionRestrictionDialogHelper_MembersInjector.injectMConnectivityInteractor(
          instance,
          g.a(
              applicationComponent.provideConnectivityInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      ConnectionRestrictionDialogHelper_MembersInjector.injectMSharedPreferences(
          instance,
          g.a(
              applicationComponent.provideSharedPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ResumeScrollerView injectResumeScrollerView(ResumeScrollerView instance) {
      ResumeScrollerView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private C7a_MoodSelectorView injectC7a_MoodSelectorView(C7a_MoodSelectorView instance) {
      // The pager adapter comes from getC7a_MoodSelectorPagerAdapter() each time this view is
      // injected.
      C7a_MoodSelectorView_MembersInjector.injectMViewPagerAdapter(
          instance, getC7a_MoodSelectorPagerAdapter());
      return instance;
    }

    private C7a_MoodTileView injectC7a_MoodTileView(C7a_MoodTileView instance) {
      C7a_MoodTileView_MembersInjector.injectMRequestManager(instance, requestManagerProvider.get());
      return instance;
    }

    /**
     * Base activity members first: default helpers, then the orientation locker. After them come
     * the presenter, request manager, carpet adapter and component factory list declared by
     * MoodDetailActivity.
     */
    private MoodDetailActivity injectMoodDetailActivity(MoodDetailActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          g.a(
              applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      // The cast is needed because the provider field has no type argument.
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker)
              jallalioScreenOrientationLockerProvider.get());
      MoodDetailActivity_MembersInjector.injectMPresenter(instance, moodDetailPresenterProvider.get());
      MoodDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      MoodDetailActivity_MembersInjector.injectMCarpetAdapter(
          instance, getCarpetPresenterAdapter());
      MoodDetailActivity_MembersInjector.injectMComponentFactoryList(
          instance, provideComponentFactoryListProvider.get());
      return instance;
    }

    /**
     * SettingsActivity gets only the two members inherited from BaseActivity, filled the same way
     * as for MoodDetailActivity.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          g.a(
              applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker)
              jallalioScreenOrientationLockerProvider.get());
      return instance;
    }

    private MainMenuHelper injectMainMenuHelper(MainMenuHelper instance) {
      // The BaseMenuHelper member goes in before the MainMenuHelper ones, the same base-first
      // order as the activities.
      BaseMenuHelper_MembersInjector.injectMenuDrawerHolder(instance, menuDrawerHolderProvider.get());
      MainMenuHelper_MembersInjector.injectLoginInteractor(
          instance,
          g.a(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      MainMenuHelper_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      return instance;
    }

    private SearchHelper injectSearchHelper(SearchHelper instance) {
      SearchHelper_MembersInjector.injectConnectivityInteractor(
          instance,
          g.a(
              applicationComponent.provideConnectivityInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes the same provideVideoCastManager() value source as GoogleCastFeature and
     * GoogleCastPlayerActivity.
     */
    private GoogleCastHelper injectGoogleCastHelper(GoogleCastHelper instance) {
      GoogleCastHelper_MembersInjector.injectMCastManager(
          instance,
          g.a(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      GoogleCastHelper_MembersInjector.injectLoginInteractor(
          instance,
          g.a(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GooglePlayServicesHelper injectGooglePlayServicesHelper(GooglePlayServicesHelper instance) {
      GooglePlayServicesHelper_MembersInjector.injectMGooglePlayServicesInteractor(
          instance,
          g.a(
              applicationComponent.provideGooglePlayServicesInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DownloadManagerFeature injectDownloadManagerFeature(DownloadManagerFeature instance) {
      DownloadManagerFeature_MembersInjector.injectMDownloadManager(
          instance,
          g.a(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ResumeControllerFeature injectResumeControllerFeature(ResumeControllerFeature instance) {
      // Reads applicationComponent.resumeController(), which unlike the other sources here has no
      // provide prefix.
      ResumeControllerFeature_MembersInjector.injectMResumeController(
          instance,
          g.a(
              applicationComponent.resumeController(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GoogleCastFeature injectGoogleCastFeature(GoogleCastFeature instance) {
      GoogleCastFeature_MembersInjector.injectVideoCastManager(
          instance,
          g.a(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private PresenterCompatFeature injectPresenterCompatFeature(PresenterCompatFeature instance) {
      PresenterCompatFeature_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          g.a(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GoogleCastPlayerActivity injectGoogleCastPlayerActivity(GoogleCastPlayerActivity instance) {
      GoogleCastPlayerActivity_MembersInjector.injectMCastManager(
          instance,
          g.a(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      GoogleCastPlayerActivity_MembersInjector.injectMBlurImageCache(
          instance,
          g.a(
              applicationComponent.provideBlurImageCache(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProspectAssetCollectionView injectProspectAssetCollectionView(ProspectAssetCollectionView instance) {
      ProspectAssetCollectionView_MembersInjector.injectMResources(
          instance,
          g.a(
              applicationComponent.provideResources(),
              "Cannot return null from a non-@Nullable component method"));
      ProspectAssetCollectionView_MembersInjector.injectMRequestManager(
          instance, requestManagerProvider.get());
      return instance;
    }

    private AssetFilterGridView injectAssetFilterGridView(AssetFilterGridView instance) {
      // The adapter comes from getAssetCoverLoadingAdapter() on every call.
      AssetFilterGridView_MembersInjector.injectMAdapter(instance, getAssetCoverLoadingAdapter());
      return instance;
    }

    private HeartbeatRetrofitFeature injectHeartbeatRetrofitFeature(HeartbeatRetrofitFeature instance) {
      HeartbeatRetrofitFeature_MembersInjector.injectMObjectMapper(
          instance,
          g.a(
              applicationComponent.provideObjectMapper(),
              "Cannot return null from a non-@Nullable component method"));
      HeartbeatRetrofitFeature_MembersInjector.injectMClient(
          instance,
          g.a(
              applicationComponent.provideOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private HeartbeatDialogFeature injectHeartbeatDialogFeature(HeartbeatDialogFeature instance) {
      // Unlike the other members, no get() is called here. The provider itself is handed to c_2.b,
      // and the result is what the feature receives as its lazy login interactor.
      HeartbeatDialogFeature_MembersInjector.injectMLoginInteractorLazy(
          instance, c_2.b(provideLoginInteractorProvider));
      return instance;
    }

    private JallalioPlayerActivity injectJallalioPlayerActivity(JallalioPlayerActivity instance) {
      JallalioPlayerActivity_MembersInjector.injectCompatibilityModePreference(
          instance,
          g.a(
              applicationComponent.provideCompatibilityModePreference(),
              "Cannot return null from a non-@Nullable component method"));
      JallalioPlayerActivity_MembersInjector.injectToggleRouter(
          instance,
          g.a(
              applicationComponent.provideToggleRouter(),
              "Cannot return null from a non-@Nullable component method"));
      // This flag comes from getIsTabletScreenSizeBoolean() in this component, not from
      // applicationComponent, so no null message goes with it.
      JallalioPlayerActivity_MembersInjector.injectIsTabletScreenSize(
          instance, getIsTabletScreenSizeBoolean());
      // The player activity receives both the OTA enabler and, two steps later, the separate OTA
      // enabled flag. They come from different component methods.
      JallalioPlayerActivity_MembersInjector.injectOtaEnabler(
          instance,
          g.a(
              applicationComponent.provideOtaEnabler(),
              "Cannot return null from a non-@Nullable component method"));
      JallalioPlayerActivity_MembersInjector.injectOtaEnabled(
          instance,
          g.a(
              applicationComponent.provideOtaEnabledFlag(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Shares provideOtaEnabledFlag() and provideLoginInteractor() with other targets in this
     * class. The navigation manager, by contrast, comes from this component's provider.
     */
    private MxdOrderProcessControllerStream injectMxdOrderProcessControllerStream(MxdOrderProcessControllerStream instance) {
      MxdOrderProcessControllerStream_MembersInjector.injectResumeDataRepository(
          instance,
          g.a(
              applicationComponent.provideResumeDataRepository(),
              "Cannot return null from a non-@Nullable component method"));
      MxdOrderProcessControllerStream_MembersInjector.injectLoginInteractor(
          instance,
          g.a(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      MxdOrderProcessControllerStream_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      MxdOrderProcessControllerStream_MembersInjector.injectOtaEnabled(
          instance,
          g.a(
              applicationComponent.provideOtaEnabledFlag(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

}
