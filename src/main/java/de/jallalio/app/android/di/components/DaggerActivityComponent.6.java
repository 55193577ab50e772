package de.jallalio.app.android.di.components;
import static dagger.internal.Preconditions.checkNotNull;

import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter_Factory;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewView;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewView_MembersInjector;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionPagerAdapter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionPagerAdapter_MembersInjector;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView_MembersInjector;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.clean.page.login.LoginActivity_MembersInjector;
import de.jallalio.app.android.clean.page.login.LoginPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoView;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoView_MembersInjector;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity_MembersInjector;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphrasePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.ViewHolderFactory_MembersInjector;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity_MembersInjector;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity_MembersInjector;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetPageContract;
import de.jallalio.app.android.ui.activity.SubscribeActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity_MembersInjector;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.ui.view.SushibarView_MembersInjector;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import com.bumptech.glide.RequestManager;
import javax.inject.Provider;

/**
 * Supplies activity-level objects by combining bindings from an ApplicationComponent with
 * providers held here. Each inject method fills an already created instance and returns that same
 * instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  /**
   * Read with get() at each injection that needs a RequestManager. Every inject method
   * dereferences these provider fields, so they must be assigned before the first injection.
   */
  private Provider<RequestManager> requestManagerProvider;

  private MaxpertDetailInfoView injectMaxpertDetailInfoView(MaxpertDetailInfoView instance) {
    MaxpertDetailInfoView_MembersInjector.injectMMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private SushibarView injectSushibarView(SushibarView instance) {
    SushibarView_MembersInjector.injectMSushibarAdapter(instance, getSushibarAdapter());
    return instance;
  }

  /**
   * A raw Provider, so every use casts its result to ScreenOrientationLocker. A provider yielding
   * another type fails with ClassCastException during injection.
   */
  private Provider jallalioScreenOrientationLockerProvider;

  /**
   * Fills only the two BaseActivity members. Each subclass injector below repeats these same two
   * steps before its own. A member added here must also be added to every activity injector, or
   * subclasses will miss it.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // checkNotNull throws NullPointerException with this message if provideDefaultHelpers()
    // returns null. The activity is then left partly injected.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    // The same locker step appears in the fragment injector, so both kinds of screen share this
    // binding.
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    return instance;
  }

  private Provider<C7d_CoverLanePresenter> c7d_CoverLanePresenterProvider;

  /**
   * Superclass members go in first, then the SearchResultsActivity members, in the same order as
   * every other activity injector.
   */
  private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    SearchResultsActivity_MembersInjector.injectMCoverlanePresenter(instance, getC7d_CoverLanePresenter());
    // The raw provider's result is passed on without a cast. Its type is checked only by the
    // injector method's parameter.
    SearchResultsActivity_MembersInjector.injectMPresenter(instance, searchResultsPresenterProvider.get());
    SearchResultsActivity_MembersInjector.injectMGridPresenter(instance, getAssetFilterGridPresenter());
    SearchResultsActivity_MembersInjector.injectMObjectMapper(instance, checkNotNull(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  private MovieDetailActivity injectMovieDetailActivity(MovieDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    MovieDetailActivity_MembersInjector.injectMPresenter(instance, movieDetailPresenterProvider.get());
    MovieDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    MovieDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    MovieDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  /**
   * Typed as Object, so any value is accepted here. The injector calls decide what it must be.
   */
  private Object injectViewHolderFactory(Object instance) {
    // Hands over providers, not presenters. The factory obtains each presenter when it asks for
    // one, not when it is injected.
    ViewHolderFactory_MembersInjector.injectMSeasonViewPresenterProvider(instance, premiumSeriesSeasonViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMSeasonDescriptionViewPresenterProvider(instance, seasonDescriptionViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMEpisodeViewPresenterProvider(instance, episodeViewPresenterProvider);
    // A new factory-backed provider is created on each call of this method, unlike the field
    // providers that are shared across injections.
    ViewHolderFactory_MembersInjector.injectMC1d_reviewCollectionPresenterProvider(instance, C1d_ReviewCollectionPresenter_Factory.create());
    ViewHolderFactory_MembersInjector.injectMSeriesDetailInformationViewPresenterProvider(instance, seriesDetailInformationPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMC7d_coverLanePresenterProvide(instance, c7d_CoverLanePresenterProvider);
    // Same as above: a fresh provider per injection, with no shared field behind it.
    ViewHolderFactory_MembersInjector.injectMEpisodeLoadingPresenterProvider(instance, EpisodeLoadingPresenter_Factory.create());
    return instance;
  }

  private Provider<EpisodeViewPresenter> episodeViewPresenterProvider;

  private Provider<PremiumSeriesSeasonViewPresenter> premiumSeriesSeasonViewPresenterProvider;

  private Provider<SeasonDescriptionViewPresenter> seasonDescriptionViewPresenterProvider;

  private Provider<SeriesDetailInformationPresenter> seriesDetailInformationPresenterProvider;

  /**
   * Besides the presenter, the login screen gets connectivity and shared preferences straight from
   * the application component. Both are null-checked.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectMConnectivityInteractor(instance, checkNotNull(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMSharedPreferences(instance, checkNotNull(applicationComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Provider<ProspectModePresenter> prospectModePresenterProvider;

  private Provider<ProspectPagePresenter> prospectPagePresenterProvider;

  private ResetPassphraseActivity injectResetPassphraseActivity(ResetPassphraseActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    ResetPassphraseActivity_MembersInjector.injectMPresenter(instance, resetPassphrasePresenterProvider.get());
    return instance;
  }

  private SubscribeActivity injectSubscribeActivity(SubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // Resources come from the application component rather than the activity's own context.
    SubscribeActivity_MembersInjector.injectResources(instance, checkNotNull(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Provider<MaxpertDetailPresenter> maxpertDetailPresenterProvider;

  /**
   * The component factory list and the component adapter are each fetched separately per
   * injection. Nothing here ties one activity's pair to another's.
   */
  private MaxpertDetailActivity injectMaxpertDetailActivity(MaxpertDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    MaxpertDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    MaxpertDetailActivity_MembersInjector.injectMMaxpertDetailPresenter(instance, maxpertDetailPresenterProvider.get());
    MaxpertDetailActivity_MembersInjector.injectMMaxpertDetailInfoPresenter(instance, getMaxpertDetailInfoPresenter());
    MaxpertDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    return instance;
  }

  private PremiumSeriesDetailActivity injectPremiumSeriesDetailActivity(PremiumSeriesDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    PremiumSeriesDetailActivity_MembersInjector.injectMPremiumSeriesDetailPagePresenter(instance, premiumSeriesDetailPagePresenterProvider.get());
    PremiumSeriesDetailActivity_MembersInjector.injectMPremiumSeriesDetailPageAdapter(instance, getPremiumSeriesDetailPageAdapter());
    PremiumSeriesDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private Provider<CastDetailPresenter> castDetailPresenterProvider;

  /**
   * The member set matches MovieDetailActivity except for the presenter and Glide, so changes to
   * the shared component pieces apply to both.
   */
  private CastDetailActivity injectCastDetailActivity(CastDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    CastDetailActivity_MembersInjector.injectMCastDetailPresenter(instance, castDetailPresenterProvider.get());
    CastDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    CastDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    return instance;
  }

  /**
   * A raw Provider, unlike most fields here. See the search results injector for how its value is
   * used.
   */
  private Provider searchResultsPresenterProvider;

  private UnavailableAssetActivity injectUnavailableAssetActivity(UnavailableAssetActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // The result is cast to the presenter interface, so a different implementation type fails here
    // with ClassCastException.
    UnavailableAssetActivity_MembersInjector.injectPresenter(instance, (UnavailableAssetPageContract.UnavailableAssetPagePresenter) getUnavailableAssetPresenter());
    return instance;
  }

  /**
   * Only the pager adapter is injected, taken from a raw provider. It is passed without a cast.
   */
  private de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView injectC1a_TeaserCollectionView2(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView instance) {
    de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView_MembersInjector.injectPagerAdapter(instance, c1a_TeaserCollectionPagerAdapterProvider2.get());
    return instance;
  }

  private Provider c1a_TeaserCollectionPagerAdapterProvider2;

  /**
   * Receives the presenter provider itself, so the adapter can request a presenter per item rather
   * than holding one.
   */
  private C1d_ReviewCollectionPagerAdapter injectC1d_ReviewCollectionPagerAdapter(C1d_ReviewCollectionPagerAdapter instance) {
    C1d_ReviewCollectionPagerAdapter_MembersInjector.injectMReviewCollectionPresenterProvider(instance, c1d_ReviewPresenterProvider);
    return instance;
  }

  private Provider<C1d_ReviewPresenter> c1d_ReviewPresenterProvider;

  /**
   * Views get only a RequestManager. The same provider serves the activities, so its scope decides
   * whether they share one instance.
   */
  private C1b_ReviewCollectionView injectC1b_ReviewCollectionView(C1b_ReviewCollectionView instance) {
    C1b_ReviewCollectionView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private C3d_CollectionReviewView injectC3d_CollectionReviewView(C3d_CollectionReviewView instance) {
    C3d_CollectionReviewView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
    // The tablet flag is read once at injection. The view keeps that value and does not see later
    // changes.
    C3d_CollectionReviewView_MembersInjector.injectIsTabletScreenSize(instance, getIsTabletScreenSizeBoolean());
    return instance;
  }

  private C1c_SingleReviewView injectC1c_SingleReviewView(C1c_SingleReviewView instance) {
    C1c_SingleReviewView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  /**
   * Only the presenter is added on top of the BaseActivity members.
   */
  private ProspectModeActivity injectProspectModeActivity(ProspectModeActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    ProspectModeActivity_MembersInjector.injectMPresenter(instance, prospectModePresenterProvider.get());
    return instance;
  }

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ResetPassphrasePresenter> resetPassphrasePresenterProvider;

  private Provider<MovieDetailPresenter> movieDetailPresenterProvider;

  private Provider<PremiumSeriesDetailPagePresenter> premiumSeriesDetailPagePresenterProvider;

  /**
   * A fragment, not a BaseActivity, so no default helpers are injected. The orientation locker is
   * injected through the fragment's own injector.
   */
  private ProspectPageFragment injectProspectPageFragment(ProspectPageFragment instance) {
    // The provider is stored, not a presenter, so the fragment decides when presenters are
    // created.
    ProspectPageFragment_MembersInjector.injectMProvider(instance, prospectPagePresenterProvider);
    ProspectPageFragment_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // The map is built once per injection. Its keys and providers decide which presenter each
    // prospect view gets.
    ProspectPageFragment_MembersInjector.injectMPresenterMap(instance, getMapOfClassOfAndProviderOfProspectViewPresenterOf());
    return instance;
  }

}
