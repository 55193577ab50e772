package de.jallalio.app.android.di.components;

import a.a.c_2;
import a.a.g;

import android.app.Activity;
import android.net.Uri;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper_MembersInjector;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper_MembersInjector;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodPresenter;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.deeplinking.internal.JallalioDeepLinkParser_Factory;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.trailer.ProspectTrailerView;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity_MembersInjector;
import de.jallalio.app.android.clean.page.reviewdetail.di.ReviewDetailPageComponent;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailPagePresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailPagePresenter_Factory;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter_Factory;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeatureHost;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeatureHost_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.routing.RoutingActivity;
import de.jallalio.app.android.clean.routing.RoutingActivity_MembersInjector;
import de.jallalio.app.android.clean.routing.RoutingComponent;
import de.jallalio.app.android.clean.routing.RoutingPresenter_Factory;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.clean.settings.SettingsActivity_GeneralPreferenceFragment_MembersInjector;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityFactory;
import de.jallalio.app.android.ui.adapter.AssetGridAdapter;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter_MembersInjector;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment_MembersInjector;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.videoorderprocess.ExoOrderProcessControllerDownload;
import de.jallalio.app.android.videoorderprocess.ExoOrderProcessControllerDownload_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessController;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerStartVideoOrder;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerStartVideoOrder_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.interactors.ReviewInteractor;

import javax.a.a_2;

/**
 * Implements ActivityComponent. Objects come either from the provider fields held here or straight
 * from applicationComponent on every injection. The two inner component classes are non-static so
 * they can reuse these same providers through the enclosing instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private a_2<Activity> provideActivityProvider;

  private a_2<NavigationManager> provideNavigationManagerProvider;

  private a_2<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;

  private a_2<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private a_2<OnboardPresenter> onboardPresenterProvider;

  private ApplicationComponent applicationComponent;

  private a_2<RemovingSvodPresenter> removingSvodPresenterProvider;

  private a_2<ReviewInteractor> provideReviewInteractorProvider;

  private a_2<VideoInteractor> provideVideoInteractorProvider;

  private a_2 jallalioScreenOrientationLockerProvider;

  private a_2 geoRestrictionResolverImplProvider;

  private a_2<AssetInformationPresenter> assetInformationPresenterProvider;

  private a_2<HeartbeatRetrofitFeature> provideHeartbeatRetrofitFeatureProvider;

  private a_2<DeepLinkHandler> provideDeepLinkHandlerProvider;

  private a_2<Boolean> provideHasUserEverLoggedInProvider;

  private a_2<Boolean> provideIsSessionInvalidProvider;

  private a_2<com.bumptech.glide.j> requestManagerProvider;

  private ExoOrderProcessControllerDownload injectExoOrderProcessControllerDownload(ExoOrderProcessControllerDownload instance) {
    // Each injection asks applicationComponent again. Nothing fetched here is stored in this
    // component.
    ExoOrderProcessControllerDownload_MembersInjector.injectLoginInteractor(instance, g.a(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method"));
    ExoOrderProcessControllerDownload_MembersInjector.injectDownloadManager(instance, g.a(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerActivityFeatureHost injectPlayerActivityFeatureHost(PlayerActivityFeatureHost instance) {
    // get() is not called here. The member receives a value built from the provider itself, not a
    // heartbeat feature instance created at injection time.
    PlayerActivityFeatureHost_MembersInjector.injectHeartbeatRetrofitFeatureLazy(instance, c_2.b(provideHeartbeatRetrofitFeatureProvider));
    return instance;
  }

  private OnboardHelper injectOnboardHelper(OnboardHelper instance) {
    // The presenter is fetched from the provider once per call, at the moment the helper is
    // injected.
    OnboardHelper_MembersInjector.injectPresenter(instance, onboardPresenterProvider.get());
    return instance;
  }

  private RemovingSvodHelper injectRemovingSvodHelper(RemovingSvodHelper instance) {
    RemovingSvodHelper_MembersInjector.injectPresenter(instance, removingSvodPresenterProvider.get());
    return instance;
  }

  private WishlistOverviewFragment injectWishlistOverviewFragment(WishlistOverviewFragment instance) {
    WishlistOverviewFragment_MembersInjector.injectPresenterCallbacksResolver(instance, g.a(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsActivity.GeneralPreferenceFragment injectGeneralPreferenceFragment(SettingsActivity.GeneralPreferenceFragment instance) {
    SettingsActivity_GeneralPreferenceFragment_MembersInjector.injectPresenterCallbacksResolver(instance, g.a(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_GeneralPreferenceFragment_MembersInjector.injectToggleRouter(instance, g.a(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * These targets have no members to set, so the calls do nothing. The methods still have to exist
   * because ActivityComponent declares them.
   */
  @Override
  public void inject(final MxdOrderProcessController target) {
    // Nothing to inject.
  }

  @Override
  public void inject(MaxpertReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(C1d_ReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(C3d_CollectionReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(ProspectTrailerView target) {
    // Nothing to inject.
  }

  @Override
  public void inject(AssetGridAdapter target) {
    // Nothing to inject.
  }

  private MxdUiOrderProcessControllerStartVideoOrder injectMxdUiOrderProcessControllerStartVideoOrder(MxdUiOrderProcessControllerStartVideoOrder instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, g.a(applicationComponent.provideVideoOrderProcessInteractor(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, g.a(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, g.a(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method"));
    // The provider field is declared without a type argument, so get() returns Object and the cast
    // is required. A provider of any other type would fail here with ClassCastException.
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectGeoRestrictionResolver(instance, (GeoRestrictionResolver) geoRestrictionResolverImplProvider.get());
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectObjectMapper(instance, g.a(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectToggleRouter(instance, g.a(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectGeoRestrictionTypeDetector(instance, g.a(applicationComponent.provideGeoRestrictionTypeDetector(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LicensedVideosAdapter injectLicensedVideosAdapter(LicensedVideosAdapter instance) {
    LicensedVideosAdapter_MembersInjector.injectDownloadManager(instance, g.a(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method"));
    LicensedVideosAdapter_MembersInjector.injectConnectivityInteractor(instance, g.a(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the neighbouring members, the download interactor comes from a provider held by this
    // component and not from applicationComponent.
    LicensedVideosAdapter_MembersInjector.injectDownloadInteractor(instance, downloadInteractor$app_prodCompatReleaseProvider.get());
    LicensedVideosAdapter_MembersInjector.injectToggleRouter(instance, g.a(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one applicationComponent method to the a_2 type that the factories take. The value is
   * read again on every get() and never stored.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn implements a_2<Boolean> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Boolean get() {
      return applicationComponent.provideHasUserEverLoggedIn();
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid implements a_2<Boolean> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Boolean get() {
      return applicationComponent.provideIsSessionInvalid();
    }
  }

  /**
   * Same adapter pattern as the Boolean ones, except that the result passes through g.a with a
   * message before it is returned.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor implements a_2<ReviewInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReviewInteractor get() {
      return g.a(applicationComponent.provideReviewInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the values bound for a review detail page. The Boolean and Integer fields are boxed, so
   * null stands for a value that was never bound.
   */
  private final class ReviewDetailPageComponentBuilder implements ReviewDetailPageComponent.Builder {
    private Boolean bindSpoilerDismissed;

    private Integer bindAssetId;

    private Integer bindMaxpertId;
  }

  /**
   * Reads provideActivityProvider, provideReviewInteractorProvider and the other activity
   * providers from the enclosing DaggerActivityComponent, so every page component shares them.
   */
  private final class ReviewDetailPageComponentImpl implements ReviewDetailPageComponent {
    private a_2<Boolean> bindSpoilerDismissedProvider;

    private a_2<Integer> bindAssetIdProvider;

    private a_2<Integer> bindMaxpertIdProvider;

    private a_2<ReviewDetailPagePresenter> reviewDetailPagePresenterProvider;

    private ReviewDetailPageComponentImpl(ReviewDetailPageComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new presenter is created on every call instead of being held in a field, so each injection
     * receives its own instance. The activity is taken from activityModule directly rather than
     * from provideActivityProvider.
     */
    private ReviewDetailViewMaxpertReviewPresenter getReviewDetailViewMaxpertReviewPresenter() {
      return ReviewDetailViewMaxpertReviewPresenter_Factory.newReviewDetailViewMaxpertReviewPresenter(g.a(ActivityModule_ProvideActivityFactory.proxyProvideActivity(DaggerActivityComponent.this.activityModule), "Cannot return null from a non-@Nullable @Provides method"), provideNavigationManagerProvider.get());
    }

    private void initialize(final ReviewDetailPageComponentBuilder builder) {

      // Builder values are copied at construction time, because initialize runs from the
      // constructor. Later writes to the builder do not reach these providers.
      this.bindSpoilerDismissedProvider = a.a.e.a(builder.bindSpoilerDismissed);

      this.bindAssetIdProvider = a.a.e.a(builder.bindAssetId);

      this.bindMaxpertIdProvider = a.a.e.a(builder.bindMaxpertId);

      // Arguments are matched by position. The asset id and the maxpert id are both Integer
      // providers, and the two spoiler and flag providers are Boolean, so reordering them compiles
      // but feeds the presenter the wrong values.
      this.reviewDetailPagePresenterProvider = c_2.a(ReviewDetailPagePresenter_Factory.create(provideActivityProvider, provideReviewInteractorProvider, provideVideoInteractorProvider, providePresenterCallbacksResolverProvider, bindSpoilerDismissedProvider, bindAssetIdProvider, bindMaxpertIdProvider));
    }

    @Override
    public void inject(ReviewDetailPageActivity target) {
      injectReviewDetailPageActivity(target);
    }

    private ReviewDetailPageActivity injectReviewDetailPageActivity(ReviewDetailPageActivity instance) {
      // BaseActivity members are set before the ReviewDetailPageActivity members, supertype first,
      // and each injector writes into the same instance.
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, g.a(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      // Cast needed because jallalioScreenOrientationLockerProvider is declared without a type
      // argument.
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
      // This presenter comes from a provider field kept for the lifetime of this component, while
      // the review presenter on the next line is built afresh.
      ReviewDetailPageActivity_MembersInjector.injectReviewDetailPagePresenter(instance, reviewDetailPagePresenterProvider.get());
      ReviewDetailPageActivity_MembersInjector.injectReviewPresenter(instance, getReviewDetailViewMaxpertReviewPresenter());
      ReviewDetailPageActivity_MembersInjector.injectAssetInformationPresenter(instance, assetInformationPresenterProvider.get());
      ReviewDetailPageActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }
  }

  private final class RoutingComponentBuilder implements RoutingComponent.Builder {
    private String bindIntentAction;

    private Uri bindIntentUri;

    /**
     * Boxed rather than primitive so that null can mean "never set". A primitive boolean would
     * default to false, and build() could no longer detect a missing call.
     */
    private Boolean bindIsPreviousScreenAvailable;

    private Boolean bindIsAppStartFromHistory;

    @Override
    public RoutingComponent build() {
      // Both checks produce the same text, "java.lang.Boolean must be set", so the message alone
      // does not say which of the two flags was left unset.
      if (bindIsPreviousScreenAvailable == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      if (bindIsAppStartFromHistory == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      // The intent action and URI are not checked here, so they may still be null when the
      // component is built.
      return new RoutingComponentImpl(this);
    }

    @Override
    public RoutingComponentBuilder bindIntentAction(String value) {
      this.bindIntentAction = value;
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIntentUri(Uri value) {
      this.bindIntentUri = value;
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIsPreviousScreenAvailable(boolean value) {
      this.bindIsPreviousScreenAvailable = g.a(Boolean.valueOf(value));
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIsAppStartFromHistory(boolean value) {
      this.bindIsAppStartFromHistory = g.a(Boolean.valueOf(value));
      return this;
    }
  }

  /**
   * Built only through RoutingComponentBuilder.build(), which guarantees that both Boolean flags
   * are non-null before initialize runs.
   */
  private final class RoutingComponentImpl implements RoutingComponent {
    private a_2 jallalioDeepLinkParserProvider;

    private a_2<String> bindIntentActionProvider;

    private a_2<Uri> bindIntentUriProvider;

    private a_2<Boolean> bindIsPreviousScreenAvailableProvider;

    private a_2<Boolean> bindIsAppStartFromHistoryProvider;

    private a_2 routingPresenterProvider;

    private RoutingComponentImpl(RoutingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RoutingComponentBuilder builder) {

      this.jallalioDeepLinkParserProvider = c_2.a(JallalioDeepLinkParser_Factory.create());

      // Unlike the two flags below, build() never required the action and URI, so these values may
      // be null here.
      this.bindIntentActionProvider = a.a.e.b(builder.bindIntentAction);

      this.bindIntentUriProvider = a.a.e.b(builder.bindIntentUri);

      // The builder field is read once, during construction. Assigning a new value to the builder
      // afterwards does not change what this provider was given.
      this.bindIsPreviousScreenAvailableProvider = a.a.e.a(builder.bindIsPreviousScreenAvailable);

      this.bindIsAppStartFromHistoryProvider = a.a.e.a(builder.bindIsAppStartFromHistory);

      // RoutingPresenter_Factory takes its providers by position. The two session providers and
      // the two bound flags each share the type Boolean, so swapping either pair still compiles
      // but silently exchanges their meanings.
      this.routingPresenterProvider = c_2.a(RoutingPresenter_Factory.create(provideNavigationManagerProvider, provideDeepLinkHandlerProvider, jallalioDeepLinkParserProvider, bindIntentActionProvider, bindIntentUriProvider, provideIsSessionInvalidProvider, provideHasUserEverLoggedInProvider, bindIsPreviousScreenAvailableProvider, bindIsAppStartFromHistoryProvider));
    }

    @Override
    public void inject(RoutingActivity target) {
      injectRoutingActivity(target);
    }

    /**
     * BaseActivity members go in first, followed by the presenter and the toast manager for
     * RoutingActivity.
     */
    private RoutingActivity injectRoutingActivity(RoutingActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, g.a(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
      RoutingActivity_MembersInjector.injectPresenter(instance, routingPresenterProvider.get());
      RoutingActivity_MembersInjector.injectToastManager(instance, g.a(applicationComponent.provideToastManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
