package de.jallalio.app.android.di.components;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.ComponentValidationVisitorImpl;
import de.jallalio.app.android.clean.page.cmspage.ComponentValidationVisitorImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.Icebox_CmsPageIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.Icebox_CmsPageIceboxImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsPageComponentsModule_ProvideComponentFactoryListFactory;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule_ProvidePageFilterFactory;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration_Factory;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl_Factory;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.graphql.GraphQlLoginErrorChecker_Factory;
import de.jallalio.network.services.GraphQlService;
import java.util.Set;

import javax.inject.Provider;

/**
 * Activity-level graph. Most fields hold non-gql types, while the nested CmsPageComponentImpl
 * wires same-named gql types and reads the activity providers declared here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<StreamInteractor> streamInteractorProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<AssetNavigationManager> provideAssetNavigationManagerProvider;

  private Provider<VideoInteractor> provideVideoInteractorProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<GraphQlService> provideGraphQlServiceProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FavouriteAssetRegistry> provideFavouriteAssetRegistryProvider;

  private Provider<IceboxHost> provideIceboxHostProvider;

  private Provider<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private Provider<M1b_MaxpertOverviewComponentFactory> m1b_MaxpertOverviewComponentFactoryProvider;

  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  private Provider<AssetsDecoratingVisitorImpl> assetsDecoratingVisitorImplProvider;

  private Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;

  private Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

  private Provider<C3d_CollectionReviewPresenter> c3d_CollectionReviewPresenterProvider;

  private Provider<C3d_CollectionReviewComponentFactory>
      c3d_CollectionReviewComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionPresenter> c1b_ReviewCollectionPresenterProvider;

  private Provider<C1b_ReviewCollectionComponentFactory>
      c1b_ReviewCollectionComponentFactoryProvider;

  /**
   * Fully qualified because it is the module_gql presenter. The trailing 2 keeps it apart from
   * same-named fields.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter>
      c1a_TeaserCollectionPresenterProvider2;

  private Provider<C1a_TeaserCollectionComponentFactory>
      c1a_TeaserCollectionComponentFactoryProvider;

  private Provider<C7d_CoverLanePresenter> c7d_CoverLanePresenterProvider;

  private Provider<C7d_CoverlaneComponentFactory> c7d_CoverlaneComponentFactoryProvider;

  private Provider<de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter>
      m1b_MaxpertOverviewPresenterProvider2;

  /**
   * Non-static inner class, so initialize reads the outer providers without a reference. Its own
   * fields shadow outer fields of the same name, such as assetSideScrollerPresenterProvider.
   * Inside it, an unqualified name means the gql provider declared here, not the outer one.
   */
  private final class CmsPageComponentImpl implements CmsPageComponent {
    /**
     * Qualified so it does not clash with the imported non-gql AssetSideScrollerPresenter used by
     * the outer field of the same name.
     */
    private Provider<de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter>
        assetSideScrollerPresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory>
        c1a_TeaserCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory>
        c1b_ReviewCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter>
        c1b_ReviewCollectionPresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory>
        c3d_CollectionReviewComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter>
        c3d_CollectionReviewPresenterProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter>
        c7d_CoverLanePresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory>
        c7d_CoverlaneComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory>
        m1b_MaxpertOverviewComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter>
        maxpertReviewPresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList>
        provideComponentFactoryListProvider;

    private Provider<GraphQlPageInteractorImpl> graphQlPageInteractorImplProvider;

    private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

    /**
     * Raw type; it is only passed on as a factory argument, never read through get here.
     */
    private Provider autoLoginRetryStrategyProvider;

    private Provider<String> bindPagePathProvider;

    private Provider<ComponentValidationVisitorImpl> componentValidationVisitorImplProvider;

    private Provider<IceboxLifecycle> bindIceboxLifecycleProvider;

    private Provider<Icebox_CmsPageIceboxImpl> icebox_CmsPageIceboxImplProvider;

    private Provider<CmsPageIcebox> bindCmsPageIceboxProvider;

    private Provider<CmsPagePresenterImpl> cmsPagePresenterImplProvider;

    private Provider<ListItemDecoration> provideRegularBottomDividerProvider;

    private Provider<ListItemDecoration> provideFirstItemTopDividerProvider;

    private Provider<CmsModuleDecoration> cmsModuleDecorationProvider;

    private PageFilterModule pageFilterModule;

    private Provider<PageFilter> providePageFilterProvider;

    /**
     * Every provider is assigned in initialize before the constructor returns. No getter may be
     * called earlier.
     */
    private CmsPageComponentImpl(CmsPageComponentBuilder cmsPageComponentBuilder) {

      initialize(cmsPageComponentBuilder);
    }

    /**
     * Wraps the shared list from provideComponentFactoryListProvider. A new adapter is made per
     * call, but the list inside is the same one the presenter and decoration use.
     */
    private de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter getComponentPresenterAdapter() {
      return new de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter(
          provideComponentFactoryListProvider.get());
    }

    /**
     * Order matters. Each factory captures the provider objects passed to create at that moment. A
     * provider used before its own assignment would be captured as null. Keep every assignment
     * above its first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CmsPageComponentBuilder cmsPageComponentBuilder) {
      // c1a_TeaserCollectionPresenterProvider2 comes from the outer component, so the outer one
      // must be set before this component is built.
      this.c1a_TeaserCollectionComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory_Factory.create(
              c1a_TeaserCollectionPresenterProvider2);
      this.c1b_ReviewCollectionPresenterProvider =
          de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter_Factory.create(
              provideAssetNavigationManagerProvider);
      // DoubleCheck caches the first result. One divider instance is shared by every component
      // factory in this component.
      this.provideRegularBottomDividerProvider =
          DoubleCheck.provider(
              CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory.create(
                  cmsPageComponentBuilder.cmsComponentDecorationsModule,
                  provideResourcesProvider));
      // Unlike the bottom divider, this one is built from the activity Context, not from
      // Resources.
      this.provideFirstItemTopDividerProvider =
          DoubleCheck.provider(
              CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory.create(
                  cmsPageComponentBuilder.cmsComponentDecorationsModule,
                  provideActivityContextProvider));
      // Needs the gql presenter and both dividers, so those three assignments must stay above.
      this.c1b_ReviewCollectionComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory_Factory.create(
              c1b_ReviewCollectionPresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider);
      this.maxpertReviewPresenterProvider =
          de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter_Factory.create(
              provideActivityProvider);
      // Assigns the inner gql field. The c3d and c7d presenters below take this one, not the outer
      // provider.
      this.assetSideScrollerPresenterProvider =
          de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter_Factory.create(
              provideAssetNavigationManagerProvider,
              provideAssetInteractorProvider,
              streamInteractorProvider,
              assetsDecoratingVisitorImplProvider);
      // Not wrapped in DoubleCheck, so each get builds a new presenter with new inner presenters.
      this.c3d_CollectionReviewPresenterProvider =
          de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter_Factory.create(
              provideNavigationManagerProvider,
              maxpertReviewPresenterProvider,
              assetSideScrollerPresenterProvider,
              provideVideoInteractorProvider);
      this.c3d_CollectionReviewComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory_Factory.create(
              c3d_CollectionReviewPresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider);
      this.c7d_CoverLanePresenterProvider =
          de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter_Factory.create(
              assetSideScrollerPresenterProvider,
              provideNavigationManagerProvider);
      // Must precede the c7d factory, the only consumer of the filter here.
      this.providePageFilterProvider =
          PageFilterModule_ProvidePageFilterFactory.create(
              cmsPageComponentBuilder.pageFilterModule);
      this.c7d_CoverlaneComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory_Factory.create(
              c7d_CoverLanePresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider,
              providePageFilterProvider);
      // Assigns the inner field, which shadows the outer non-gql field of the same name.
      this.m1b_MaxpertOverviewComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory_Factory.create(
              m1b_MaxpertOverviewPresenterProvider2);
      // Cached, so the presenter, the decoration and every adapter from
      // getComponentPresenterAdapter see one list per component.
      this.provideComponentFactoryListProvider =
          DoubleCheck.provider(
              CmsPageComponentsModule_ProvideComponentFactoryListFactory.create(
                  cmsPageComponentBuilder.cmsPageComponentsModule,
                  c1a_TeaserCollectionComponentFactoryProvider,
                  c1b_ReviewCollectionComponentFactoryProvider,
                  c3d_CollectionReviewComponentFactoryProvider,
                  c7d_CoverlaneComponentFactoryProvider,
                  m1b_MaxpertOverviewComponentFactoryProvider));
      // Sized for two single providers and no collection providers. It is not cached, so every get
      // builds a fresh set.
      this.setOfLoginErrorCheckerProvider =
          SetFactory.<LoginErrorChecker>builder(2, 0)
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .build();
      // Unscoped. It is only reached through the cached page presenter, so from here it is built
      // once per component.
      this.autoLoginRetryStrategyProvider =
          AutoLoginRetryStrategy_Factory.create(
              setOfLoginErrorCheckerProvider,
              provideLoginInteractorProvider,
              provideAutoLoginExecutorProvider,
              provideAppForegroundCheckerProvider);
      // Holds the builder's path as a fixed value. Both the interactor and the presenter receive
      // this same string.
      this.bindPagePathProvider = InstanceFactory.create(cmsPageComponentBuilder.bindPagePath);
      this.graphQlPageInteractorImplProvider =
          GraphQlPageInteractorImpl_Factory.create(
              provideGraphQlServiceProvider, autoLoginRetryStrategyProvider, bindPagePathProvider);
      // Cached: one validation visitor per component.
      this.componentValidationVisitorImplProvider =
          DoubleCheck.provider(
              ComponentValidationVisitorImpl_Factory.create());
      this.bindIceboxLifecycleProvider =
          InstanceFactory.create(cmsPageComponentBuilder.bindIceboxLifecycle);
      // Needs the lifecycle passed in through the builder plus the outer icebox host.
      this.icebox_CmsPageIceboxImplProvider =
          Icebox_CmsPageIceboxImpl_Factory.create(bindIceboxLifecycleProvider, provideIceboxHostProvider);
      // The implementation provider is bound to its interface type.
      this.bindCmsPageIceboxProvider = DoubleCheck.provider((Provider) icebox_CmsPageIceboxImplProvider);
      // The raw casts retype the implementation providers to the interface types the presenter
      // factory declares. Erasure means nothing checks this at the cast. The implementation must
      // really implement CmsPageInteractor and CmsComponentVisitor<Boolean>. Cached, so one
      // presenter per component.
      this.cmsPagePresenterImplProvider =
          DoubleCheck.provider(
              CmsPagePresenterImpl_Factory.create(
                  (Provider<CmsPageInteractor>) (Provider) graphQlPageInteractorImplProvider,
                  provideComponentFactoryListProvider,
                  (Provider<CmsComponentVisitor<Boolean>>) (Provider) componentValidationVisitorImplProvider,
                  bindPagePathProvider,
                  providePresenterCallbacksResolverProvider,
                  bindCmsPageIceboxProvider,
                  provideFavouriteAssetRegistryProvider));
      // Shares the cached component list, so decorations line up with the factories the presenter
      // uses.
      this.cmsModuleDecorationProvider =
          DoubleCheck.provider(CmsModuleDecoration_Factory.create(provideComponentFactoryListProvider));
      // Stored last. The providers above received the module through the builder, not through this
      // field.
      this.pageFilterModule = cmsPageComponentBuilder.pageFilterModule;
    }

    /**
     * Each call returns a new, unconfigured builder.
     */
    @Override
    public SingleChoiceFilterComponent.Builder newSingleChoiceFilterComponentBuilder() {
      return new SingleChoiceFilterComponentBuilder();
    }

    /**
     * Only delegates. Field injection lives in injectCmsPageActivity.
     */
    @Override
    public void inject(CmsPageActivity cmsPageActivity) {
      injectCmsPageActivity(cmsPageActivity);
    }
  }
}
