package de.jallalio.app.android.di.components;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.app.Application;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule_ProvideAssetNavigationManagerFactory;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter_Factory;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodPresenter_Factory;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvidePingInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.filterbar.FilterBarPresenter_Factory;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter_Factory;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter_Factory;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPresenter_Factory;
import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter_Factory;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl_Factory;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C1d_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1d_ReviewCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C7a_MoodSelectorComponentFactory;
import de.jallalio.app.android.clean.page.components.C7a_MoodSelectorComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentsModule_ProvideComponentFactoryListFactory;
import de.jallalio.app.android.clean.page.components.FilterBarComponentFactory;
import de.jallalio.app.android.clean.page.components.FilterBarComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.app.android.clean.page.components.ResumeLaneComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.SearchableItemListComponentFactory_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter_Factory;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter_Factory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectAssetCollectionPresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectImagePresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectModeModelProviderFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectTrailerPresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter_Factory;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsPresenter_Factory;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory;
import de.jallalio.app.android.di.modules.PingModule_ProvidePingServiceFactory;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.network.autologin.AutoLoginExecutor;

import javax.inject.Provider;

import retrofit2.CallAdapter;

/**
 * Activity-level object graph that takes application-wide objects from
 * builder.applicationComponent. Providers wrapped with DoubleCheck.provider build their object
 * lazily on the first get() and return that same instance for the rest of this component's life.
 * Unwrapped providers build a new instance on every get().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private Provider<Application> provideApplicationProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<DynamicParentsStack> provideDynamicParentsStackProvider;

  private Provider<AssetInformationPresenter> assetInformationPresenterProvider;

  private Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider;

  private Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider;

  private Provider<C7d_CoverlaneComponentFactory> c7d_CoverlaneComponentFactoryProvider;

  private Provider<C3d_CollectionReviewComponentFactory> c3d_CollectionReviewComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionComponentFactory> c1b_ReviewCollectionComponentFactoryProvider;

  private Provider<M1b_MaxpertOverviewComponentFactory> m1b_MaxpertOverviewComponentFactoryProvider;

  private Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider;

  private Provider<C1c_SingleReviewComponentFactory> c1c_SingleReviewComponentFactoryProvider;

  private Provider<C1d_ReviewCollectionComponentFactory> c1d_ReviewCollectionComponentFactoryProvider;

  private Provider<MaxpertDetailInfoPresenter> maxpertDetailInfoPresenterProvider;

  private Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider;

  private Provider<C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider;

  private Provider<C1a_TeaserCollectionComponentFactory> c1a_TeaserCollectionComponentFactoryProvider;

  private Provider<C7a_MoodSelectorComponentFactory> c7a_MoodSelectorComponentFactoryProvider;

  private Provider<CastDetailInformationPresenter> castDetailInformationPresenterProvider;

  private Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider;

  private Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider;

  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  private Provider<MaxpertDetailPresenter> maxpertDetailPresenterProvider;

  private Provider<CastDetailPresenter> castDetailPresenterProvider;

  /**
   * Used as it stands by the episode view presenter in initialize2. This method only reads it and
   * never assigns it.
   */
  private Provider<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;

  private Provider<EpisodeViewPresenter> episodeViewPresenterProvider;

  private Provider<PremiumSeriesSeasonViewPresenter> premiumSeriesSeasonViewPresenterProvider;

  private Provider<PremiumSeriesDetailPagePresenter> premiumSeriesDetailPagePresenterProvider;

  private Provider<ProspectModePresenter> prospectModePresenterProvider;

  private Provider<ProspectPagePresenter> prospectPagePresenterProvider;

  private Provider<AssetNavigationManager> provideAssetNavigationManagerProvider;

  private Provider<FavouriteAssetRegistry> provideFavouriteAssetRegistryProvider;

  private Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;

  private Provider<C1d_ReviewPresenter> c1d_ReviewPresenterProvider;

  private Provider<C7a_MoodSelectorPagePresenter> c7a_MoodSelectorPagePresenterProvider;

  private Provider<ComponentInteractor> provideComponentInteractorProvider;

  private Provider<MoodDetailPresenter> moodDetailPresenterProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<OnboardPresenter> onboardPresenterProvider;

  private Provider<FilterInvalidSlotsTransformer> filterInvalidSlotsTransformerProvider;

  /**
   * Fully qualified because a C1a_TeaserCollectionPresenter from another package is already
   * imported. The 2 suffix keeps the two provider fields apart.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider2;

  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider2;

  /**
   * Declared without a type argument, so get() returns Object and the caller has to cast.
   */
  private Provider c1a_TeaserCollectionPagerAdapterProvider2;

  /**
   * Read by both the teaser item presenter and FilterInvalidSlotsTransformer. It must be assigned
   * before initialize2 runs, or both capture a null provider.
   */
  private Provider<Boolean> isTabletScreenSizeProvider;

  private Provider<AssetsDecoratingVisitorImpl> assetsDecoratingVisitorImplProvider;

  private Provider<de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider2;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

    /**
     * Wires the rest of the providers. Each create call and each wrapper captures the provider
     * references as they are at that moment. Every field passed as an argument must therefore be
     * assigned before the line that passes it. If a line moves above its dependency, it captures
     * null, and the failure only appears when get() is first called. The same holds for providers
     * this method reads but never assigns, such as provideNavigationManagerProvider,
     * isTabletScreenSizeProvider and maxpertReviewPresenterProvider: they must be set before this
     * method is called.
     */
    private void initialize2(final DaggerActivityComponent.Builder builder) {
      // Unscoped, so every get() on the component factory provider also builds a new
      // C1d_ReviewCollectionPresenter.
      this.c1d_ReviewCollectionComponentFactoryProvider = C1d_ReviewCollectionComponentFactory_Factory.create(C1d_ReviewCollectionPresenter_Factory.create());
      this.maxpertDetailInfoPresenterProvider = MaxpertDetailInfoPresenter_Factory.create(provideNavigationManagerProvider, provideVideoInteractorProvider);
      this.maxpertDetailInfoComponentFactoryProvider = MaxpertDetailInfoComponentFactory_Factory.create(maxpertDetailInfoPresenterProvider);
      // Scoped, so every C1a_TeaserCollectionComponentFactory made from this component shares one
      // teaser collection presenter. The C1d and C7a presenters on the neighbouring lines get a
      // fresh one each time.
      this.c1a_TeaserCollectionPresenterProvider = DoubleCheck.provider(C1a_TeaserCollectionPresenter_Factory.create());
      this.c1a_TeaserCollectionComponentFactoryProvider = C1a_TeaserCollectionComponentFactory_Factory.create(c1a_TeaserCollectionPresenterProvider);
      this.c7a_MoodSelectorComponentFactoryProvider = C7a_MoodSelectorComponentFactory_Factory.create(C7a_MoodSelectorPresenter_Factory.create());
      this.searchableItemListPresenterProvider = SearchableItemListPresenter_Factory.create(provideNavigationManagerProvider);
      this.searchableItemListComponentFactoryProvider = SearchableItemListComponentFactory_Factory.create(searchableItemListPresenterProvider);
      this.castDetailInformationPresenterProvider = CastDetailInformationPresenter_Factory.create(provideActivityProvider);
      this.castDetailInformationComponentFactoryProvider = CastDetailInformationComponentFactory_Factory.create(castDetailInformationPresenterProvider);
      // Three-step chain: scroller presenter, then lane presenter, then lane component factory.
      // None of them is scoped, so each new lane factory gets its own lane and scroller
      // presenters.
      this.resumeScrollerPresenterProvider = ResumeScrollerPresenter_Factory.create(provideNavigationManagerProvider, provideAssetInteractorProvider);
      this.resumeLanePresenterProvider = ResumeLanePresenter_Factory.create(resumeScrollerPresenterProvider);
      this.resumeLaneComponentFactoryProvider = ResumeLaneComponentFactory_Factory.create(resumeLanePresenterProvider);
      this.filterBarComponentFactoryProvider = FilterBarComponentFactory_Factory.create(FilterBarPresenter_Factory.create());
      // Must stay after every component factory provider it lists. There are 17 of them, from
      // assetCollectionComponentFactoryProvider through filterBarComponentFactoryProvider, plus
      // builder.componentsModule. Scoped, so all presenters that take the list within this
      // component see one ComponentFactoryList instance. A factory provider left out here is never
      // offered through the list.
      this.provideComponentFactoryListProvider = DoubleCheck.provider(ComponentsModule_ProvideComponentFactoryListFactory.create(builder.componentsModule, assetCollectionComponentFactoryProvider, simpleTextComponentFactoryProvider, movieDetailInformationComponentFactoryProvider, c7d_CoverlaneComponentFactoryProvider, c3d_CollectionReviewComponentFactoryProvider, c1b_ReviewCollectionComponentFactoryProvider, m1b_MaxpertOverviewComponentFactoryProvider, iconTextDividerComponentFactoryProvider, c1c_SingleReviewComponentFactoryProvider, c1d_ReviewCollectionComponentFactoryProvider, maxpertDetailInfoComponentFactoryProvider, c1a_TeaserCollectionComponentFactoryProvider, c7a_MoodSelectorComponentFactoryProvider, searchableItemListComponentFactoryProvider, castDetailInformationComponentFactoryProvider, resumeLaneComponentFactoryProvider, filterBarComponentFactoryProvider));
      // Comes from the application component rather than being built here, and must be assigned
      // before the maxpert detail presenter on the next line captures it.
      this.provideMaxpertInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor(builder.applicationComponent);
      // Depends on provideComponentFactoryListProvider, so it has to follow the line that assigns
      // it.
      this.maxpertDetailPresenterProvider = DoubleCheck.provider(MaxpertDetailPresenter_Factory.create(provideActivityProvider, provideMaxpertInteractorProvider, provideComponentFactoryListProvider, providePresenterCallbacksResolverProvider));
      this.castDetailPresenterProvider = DoubleCheck.provider(CastDetailPresenter_Factory.create(provideActivityProvider));
      this.searchResultsPresenterProvider = DoubleCheck.provider(SearchResultsPresenter_Factory.create(provideAssetInteractorProvider, provideUserInteractorProvider, provideNavigationManagerProvider, provideDynamicParentsStackProvider));
      this.premiumSeriesDetailPagePresenterProvider = DoubleCheck.provider(PremiumSeriesDetailPagePresenter_Factory.create(provideActivityProvider, providePresenterCallbacksResolverProvider, provideAssetInteractorProvider, provideUserInteractorProvider, streamInteractorProvider, provideNavigationManagerProvider, provideResumeDataRepositoryProvider));
      // The series page presenter above is scoped, but the season view presenter is not: each
      // injection gets a new one while the page presenter is shared.
      this.premiumSeriesSeasonViewPresenterProvider = PremiumSeriesSeasonViewPresenter_Factory.create(provideActivityProvider);
      this.seasonDescriptionViewPresenterProvider = SeasonDescriptionViewPresenter_Factory.create(provideActivityProvider);
      // Reads provideToggleRouterProvider, provideConnectivityInteractorProvider and the download
      // interactor provider. None of them is assigned in this method, so they must already be set.
      this.episodeViewPresenterProvider = EpisodeViewPresenter_Factory.create(provideActivityProvider, streamInteractorProvider, downloadInteractor$app_prodCompatReleaseProvider, provideToggleRouterProvider, provideConnectivityInteractorProvider);
      this.seriesDetailInformationPresenterProvider = SeriesDetailInformationPresenter_Factory.create(assetInformationPresenterProvider, provideNavigationManagerProvider, provideVideoInteractorProvider, provideAssetInteractorProvider, provideObjectMapperProvider);
      // Must precede the prospect model provider on the next line, which captures it.
      this.provideApplicationProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideApplication(builder.applicationComponent);
      this.provideProspectModeModelProvider = DoubleCheck.provider(ProspectModule_ProvideProspectModeModelProviderFactory.create(builder.prospectModule, provideApplicationProvider));
      // Scoped presenter built on the scoped model provider from the line above. Both stay single
      // for the lifetime of this component.
      this.prospectModePresenterProvider = DoubleCheck.provider(ProspectModePresenter_Factory.create(provideProspectModeModelProvider, provideNavigationManagerProvider, provideConnectivityInteractorProvider, providePresenterCallbacksResolverProvider));
      // Unscoped, unlike ProspectModePresenter: each injection gets its own page presenter.
      this.prospectPagePresenterProvider = ProspectPagePresenter_Factory.create(provideNavigationManagerProvider, provideConnectivityInteractorProvider);
      // This and the next two prospect providers are unscoped, so the builder.prospectModule
      // method runs again on every get().
      this.provideProspectImagePresenterProvider = ProspectModule_ProvideProspectImagePresenterFactory.create(builder.prospectModule);
      this.provideProspectTrailerPresenterProvider = ProspectModule_ProvideProspectTrailerPresenterFactory.create(builder.prospectModule, provideNavigationManagerProvider, provideConnectivityInteractorProvider);
      this.provideProspectAssetCollectionPresenterProvider = ProspectModule_ProvideProspectAssetCollectionPresenterFactory.create(builder.prospectModule, provideAssetInteractorProvider, provideConnectivityInteractorProvider, provideResourcesProvider);
      // Wraps provideNavigationManagerProvider. It must be assigned before the teaser item
      // presenter, which takes it as its first argument.
      this.provideAssetNavigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideAssetNavigationManagerFactory.create(builder.navigationModule, provideNavigationManagerProvider));
      this.provideFavouriteAssetRegistryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry(builder.applicationComponent);
      // Unscoped item presenter. It needs the asset navigation manager and favourite registry
      // assigned on the two lines above, plus isTabletScreenSizeProvider.
      this.c1a_TeaserItemPresenterProvider2 = de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemPresenter_Factory.create(provideAssetNavigationManagerProvider, provideAssetInteractorProvider, streamInteractorProvider, provideVideoInteractorProvider, provideFavouriteAssetRegistryProvider, isTabletScreenSizeProvider);
      // Scoped pager adapter. It keeps the item presenter provider rather than a single item
      // presenter, so it can still obtain new item presenters after it is built once.
      this.c1a_TeaserCollectionPagerAdapterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPagerAdapter_Factory.create(provideActivityProvider, c1a_TeaserItemPresenterProvider2));
      // Reads maxpertReviewPresenterProvider, which this method does not assign, so it must
      // already be set.
      this.c1d_ReviewPresenterProvider = C1d_ReviewPresenter_Factory.create(maxpertReviewPresenterProvider, provideNavigationManagerProvider);
      this.c7a_MoodSelectorPagePresenterProvider = C7a_MoodSelectorPagePresenter_Factory.create(provideNavigationManagerProvider);
      this.provideComponentInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor(builder.applicationComponent);
      // Scoped, so one MoodDetailPresenter per component, fed by the application-level component
      // interactor from the previous line.
      this.moodDetailPresenterProvider = DoubleCheck.provider(MoodDetailPresenter_Factory.create(provideComponentInteractorProvider));
      // Unscoped: builder.heartbeatModule's provide method runs on every get().
      this.provideHeartbeatRetrofitFeatureProvider = HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory.create(builder.heartbeatModule);
      // Retrofit call adapter factory from the application component. The ping service below needs
      // it.
      this.provideCallAdapterFactoryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory(builder.applicationComponent);
      this.providePingUrlProvider = new de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl(builder.applicationComponent);
      // Needs the call adapter factory and ping URL providers from the two lines above, in that
      // order of assignment.
      this.providePingServiceProvider = PingModule_ProvidePingServiceFactory.create(builder.pingModule, provideCallAdapterFactoryProvider, providePingUrlProvider);
      // Scoped, so the onboard presenter and any other consumer in this component share one ping
      // interactor.
      this.providePingInteractorProvider = DoubleCheck.provider(ActivityInteractorModule_ProvidePingInteractorFactory.create(builder.activityInteractorModule, providePingServiceProvider));
      this.provideOnboardFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch(builder.applicationComponent);
      // Must follow both the ping interactor and the onboard latch provider it captures.
      this.onboardPresenterProvider = DoubleCheck.provider(OnboardPresenter_Factory.create(providePingInteractorProvider, provideOnboardFirstCheckLatchProvider));
      // The four providers on this and the next three lines must all exist before the
      // removing-SVOD presenter is created below them. All four come from the application
      // component.
      this.provideRemovingSvodPreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference(builder.applicationComponent);
      this.provideRemovingSvodFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch(builder.applicationComponent);
      this.provideShutdownSvodPreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference(builder.applicationComponent);
      this.provideShutdownSvodFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch(builder.applicationComponent);
      this.removingSvodPresenterProvider = DoubleCheck.provider(RemovingSvodPresenter_Factory.create(provideRemovingSvodPreferenceProvider, provideRemovingSvodFirstCheckLatchProvider, provideShutdownSvodPreferenceProvider, provideShutdownSvodFirstCheckLatchProvider));
      // Scoped transformer that depends only on isTabletScreenSizeProvider. It has to come before
      // the second C1a teaser collection presenter, which captures it.
      this.filterInvalidSlotsTransformerProvider = DoubleCheck.provider(FilterInvalidSlotsTransformer_Factory.create(isTabletScreenSizeProvider));
      // The second C1a_TeaserCollectionPresenter class is a separate type from the one created at
      // the top of this method. Both are scoped independently, so one instance of each exists per
      // component.
      this.c1a_TeaserCollectionPresenterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter_Factory.create(filterInvalidSlotsTransformerProvider));
      // No dependencies, but still scoped: one visitor instance per component.
      this.assetsDecoratingVisitorImplProvider = DoubleCheck.provider(AssetsDecoratingVisitorImpl_Factory.create());
      this.m1b_MaxpertOverviewPresenterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter_Factory.create(provideNavigationManagerProvider));
      // From here on, the application-level values are only wrapped, not combined. Their relative
      // order does not matter as long as they are assigned before anything captures them.
      this.provideGraphQlServiceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService(builder.applicationComponent);
      this.provideAutoLoginExecutorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor(builder.applicationComponent);
      this.provideAppForegroundCheckerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker(builder.applicationComponent);
      this.provideIceboxHostProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost(builder.applicationComponent);
      this.provideReviewInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor(builder.applicationComponent);
      this.provideIsSessionInvalidProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid(builder.applicationComponent);
      this.provideHasUserEverLoggedInProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn(builder.applicationComponent);
    }
}
