package de.jallalio.app.android.di.components;

import com.bumptech.glide.RequestManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridAdapter_Factory;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.assetgrid.di.AssetGridComponent;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di.MultipleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity_MembersInjector;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewPresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewPresenterImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.Icebox_AssetOverviewIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.Icebox_AssetOverviewIceboxImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.di.AssetOverviewComponent;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule_ProvidePageFilterFactory;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.reviewdetail.di.ReviewDetailPageComponent;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl_Factory;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl_Factory;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.graphql.GraphQlLoginErrorChecker_Factory;
import de.jallalio.network.services.GraphQlService;
import java.util.Set;

import javax.inject.Provider;

/**
 * Activity-level component. The nested components reach its providers through
 * DaggerActivityComponent.this, so objects from those providers are shared with them.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private Provider<IceboxHost> provideIceboxHostProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider jallalioScreenOrientationLockerProvider;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<GraphQlService> provideGraphQlServiceProvider;

  private Provider<AssetNavigationManager> provideAssetNavigationManagerProvider;

  private Provider<C1a_TeaserCollectionComponentFactory>
      c1a_TeaserCollectionComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionComponentFactory>
      c1b_ReviewCollectionComponentFactoryProvider;

  private Provider<de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter>
      assetSideScrollerPresenterProvider;

  private Provider<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private Provider<AssetsDecoratingVisitorImpl> assetsDecoratingVisitorImplProvider;

  /**
   * Collects the per-page values for AssetOverviewComponent. build() throws IllegalStateException
   * if anything but the filter module is missing.
   */
  private final class AssetOverviewComponentBuilder
      implements AssetOverviewComponent.Builder {
    private String bindComponentHeadline;

    private PageFilterModule pageFilterModule;

    private IceboxLifecycle bindIceboxLifecycle;

    private String bindPagePath;

    private Long bindMenuItemId;

    @Override
    public AssetOverviewComponent build() {
      // The module is optional and gets a default instance. All bind* values below are required.
      if (pageFilterModule == null) {
        this.pageFilterModule = new PageFilterModule();
      }
      if (bindPagePath == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindMenuItemId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      if (bindComponentHeadline == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindIceboxLifecycle == null) {
        throw new IllegalStateException(
            IceboxLifecycle.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a new component with its own scoped instances, and the builder can
      // be called again.
      return new AssetOverviewComponentImpl(this);
    }

    @Override
    public AssetOverviewComponentBuilder bindPagePath(String pagePath) {
      this.bindPagePath = Preconditions.checkNotNull(pagePath);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindMenuItemId(long menuItemId) {
      // checkNotNull on a boxed primitive always passes. The Long field is null only until this
      // method is called, which is what build() checks.
      this.bindMenuItemId = Preconditions.checkNotNull(menuItemId);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindComponentHeadline(String componentHeadline) {
      this.bindComponentHeadline = Preconditions.checkNotNull(componentHeadline);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder setPageFilterModule(
        PageFilterModule pageFilterModule) {
      this.pageFilterModule = Preconditions.checkNotNull(pageFilterModule);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindIceboxLifecycle(
        IceboxLifecycle bindIceboxLifecycle) {
      this.bindIceboxLifecycle = Preconditions.checkNotNull(bindIceboxLifecycle);
      return this;
    }
  }

  /**
   * Collects the asset id, the maxpert id and the spoiler flag. build() throws
   * IllegalStateException if any of them is unset.
   */
  private final class ReviewDetailPageComponentBuilder
      implements ReviewDetailPageComponent.Builder {
    /**
     * Boxed fields so that null can mean "not set". build() requires all three.
     */
    private Integer bindAssetId;

    private Integer bindMaxpertId;

    private Boolean bindSpoilerDismissed;

    @Override
    public ReviewDetailPageComponent build() {
      if (bindAssetId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (bindMaxpertId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (bindSpoilerDismissed == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new ReviewDetailPageComponentImpl(this);
    }

    @Override
    public ReviewDetailPageComponentBuilder bindAssetId(int assetId) {
      // The boxed int is never null, so this check always passes.
      this.bindAssetId = Preconditions.checkNotNull(assetId);
      return this;
    }

    @Override
    public ReviewDetailPageComponentBuilder bindMaxpertId(int maxpertId) {
      this.bindMaxpertId = Preconditions.checkNotNull(maxpertId);
      return this;
    }

    @Override
    public ReviewDetailPageComponentBuilder bindSpoilerDismissed(boolean spoilerDismissed) {
      this.bindSpoilerDismissed = Preconditions.checkNotNull(spoilerDismissed);
      return this;
    }
  }

  private final class CmsPageComponentImpl implements CmsPageComponent {
    private Provider<IceboxLifecycle> bindIceboxLifecycleProvider;

    private Provider<CmsPageIcebox> bindCmsPageIceboxProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory>
        c1a_TeaserCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory>
        c1b_ReviewCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter>
        assetSideScrollerPresenterProvider;

    private Provider autoLoginRetryStrategyProvider;

    private Provider<String> bindPagePathProvider;
  }

  /**
   * Component for one asset overview page. Its scoped presenter and icebox live as long as this
   * instance, and the filter and grid components reuse them.
   */
  private final class AssetOverviewComponentImpl implements AssetOverviewComponent {

    private Provider<PageFilter> providePageFilterProvider;

    private Provider autoLoginRetryStrategyProvider;

    private Provider<AssetOverviewPresenterImpl> assetOverviewPresenterImplProvider;

    private Provider<IceboxLifecycle> bindIceboxLifecycleProvider;

    private Provider<AssetOverviewIcebox> bindAssetOverviewIceboxProvider;

    private Provider<GraphQlPageInteractorImpl> graphQlPageInteractorImplProvider;

    private Provider<Long> bindMenuItemIdProvider;

    private Provider<String> bindComponentHeadlineProvider;

    private Provider<Icebox_AssetOverviewIceboxImpl> icebox_AssetOverviewIceboxImplProvider;

    private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

    private Provider<String> bindPagePathProvider;

    private AssetOverviewComponentImpl(AssetOverviewComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Needed for the raw Provider casts below. The steps run in dependency order, and each
     * provider is assigned before any factory that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AssetOverviewComponentBuilder builder) {
      // builder(1, 0) means one single-element provider and no collection providers, so the set
      // holds only the GraphQL login error checker.
      this.setOfLoginErrorCheckerProvider =
          SetFactory.<LoginErrorChecker>builder(1, 0)
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .build();

      // Must come after setOfLoginErrorCheckerProvider: the factory keeps the provider references
      // it gets here, so any provider not yet assigned would be stored as null. It is not scoped,
      // so each get() makes a new retry strategy.
      this.autoLoginRetryStrategyProvider =
          AutoLoginRetryStrategy_Factory.create(
              setOfLoginErrorCheckerProvider,
              DaggerActivityComponent.this.provideLoginInteractorProvider,
              DaggerActivityComponent.this.provideAutoLoginExecutorProvider,
              DaggerActivityComponent.this.provideAppForegroundCheckerProvider);

      // InstanceFactory hands back the builder's value on every get(). build() has already
      // rejected a null path.
      this.bindPagePathProvider = InstanceFactory.<String>create(builder.bindPagePath);

      this.graphQlPageInteractorImplProvider =
          GraphQlPageInteractorImpl_Factory.create(
              DaggerActivityComponent.this.provideGraphQlServiceProvider,
              autoLoginRetryStrategyProvider,
              bindPagePathProvider);

      this.providePageFilterProvider =
          PageFilterModule_ProvidePageFilterFactory.create(builder.pageFilterModule);

      this.bindIceboxLifecycleProvider =
          InstanceFactory.<IceboxLifecycle>create(builder.bindIceboxLifecycle);

      this.icebox_AssetOverviewIceboxImplProvider =
          Icebox_AssetOverviewIceboxImpl_Factory.create(
              bindIceboxLifecycleProvider,
              DaggerActivityComponent.this.provideIceboxHostProvider);

      // Wrapping in DoubleCheck makes one icebox per AssetOverviewComponentImpl. The overview
      // presenter and the nested filter and grid presenters all read this field, so they share one
      // instance; without the wrapper each would get its own icebox.
      this.bindAssetOverviewIceboxProvider =
          DoubleCheck.provider(icebox_AssetOverviewIceboxImplProvider);

      this.bindMenuItemIdProvider = InstanceFactory.<Long>create(builder.bindMenuItemId);

      this.bindComponentHeadlineProvider =
          InstanceFactory.<String>create(builder.bindComponentHeadline);

      // One presenter per component, held by DoubleCheck, so the activity and any later get()
      // share it. The factory wants Provider<CmsPageInteractor>, and generics are invariant, so
      // the interactor provider is cast through the raw type. That cast is unchecked and holds
      // only if GraphQlPageInteractorImpl is a CmsPageInteractor.
      this.assetOverviewPresenterImplProvider =
          DoubleCheck.provider(
              AssetOverviewPresenterImpl_Factory.create(
                  (Provider<CmsPageInteractor>) (Provider) graphQlPageInteractorImplProvider,
                  providePageFilterProvider,
                  bindAssetOverviewIceboxProvider,
                  DaggerActivityComponent.this.providePresenterCallbacksResolverProvider,
                  bindMenuItemIdProvider,
                  bindComponentHeadlineProvider));
    }

    /**
     * Returns a new builder on every call, so each filter view gets its own component and
     * presenter.
     */
    @Override
    public MultipleChoiceFilterComponent.Builder newMultipleChoiceFilterComponentBuilder() {
      return new MultipleChoiceFilterComponentBuilder();
    }

    /**
     * Returns a new builder on every call, so each grid gets its own component and presenter.
     */
    @Override
    public AssetGridComponent.Builder newAssetGridComponent() {
      return new AssetGridComponentBuilder();
    }

    private AssetOverviewActivity injectAssetOverviewActivity(
        AssetOverviewActivity instance) {
      // Fails fast with this message if the application component returns null helpers.
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      // The locker provider is a raw Provider, so its result has to be cast.
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker) DaggerActivityComponent.this.jallalioScreenOrientationLockerProvider.get());
      AssetOverviewActivity_MembersInjector.injectPresenter(
          instance, assetOverviewPresenterImplProvider.get());
      return instance;
    }

    @Override
    public void inject(AssetOverviewActivity assetOverviewActivity) {
      injectAssetOverviewActivity(assetOverviewActivity);
    }

    /**
     * Requires both the view and the coverlane component. build() throws IllegalStateException for
     * either one if it is missing.
     */
    private final class AssetGridComponentBuilder implements AssetGridComponent.Builder {
      private AssetGridContract.View bindView;

      private C7d_CoverlaneComponent bindC7dCoverlaneComponent;

      @Override
      public AssetGridComponent build() {
        if (bindView == null) {
          throw new IllegalStateException(
              AssetGridContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindC7dCoverlaneComponent == null) {
          throw new IllegalStateException(
              C7d_CoverlaneComponent.class.getCanonicalName() + " must be set");
        }
        return new AssetGridComponentImpl(this);
      }

      @Override
      public AssetGridComponentBuilder bindView(AssetGridContract.View bindView) {
        this.bindView = Preconditions.checkNotNull(bindView);
        return this;
      }

      @Override
      public AssetGridComponentBuilder bindC7dCoverlaneComponent(
          C7d_CoverlaneComponent bindC7dCoverlaneComponent) {
        this.bindC7dCoverlaneComponent = Preconditions.checkNotNull(bindC7dCoverlaneComponent);
        return this;
      }
    }

    /**
     * Requires both the view and the filter view model. build() throws IllegalStateException for
     * either one if it is missing.
     */
    private final class MultipleChoiceFilterComponentBuilder
        implements MultipleChoiceFilterComponent.Builder {
      private FilterCollectionComponent bindFilterViewModel;

      private MultipleChoiceFilterContract.View bindView;

      @Override
      public MultipleChoiceFilterComponent build() {
        if (bindView == null) {
          throw new IllegalStateException(
              MultipleChoiceFilterContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindFilterViewModel == null) {
          throw new IllegalStateException(
              FilterCollectionComponent.class.getCanonicalName() + " must be set");
        }
        return new MultipleChoiceFilterComponentImpl(this);
      }

      @Override
      public MultipleChoiceFilterComponentBuilder bindView(
          MultipleChoiceFilterContract.View bindView) {
        this.bindView = Preconditions.checkNotNull(bindView);
        return this;
      }

      @Override
      public MultipleChoiceFilterComponentBuilder bindFilterViewModel(
          FilterCollectionComponent bindFilterViewModel) {
        this.bindFilterViewModel = Preconditions.checkNotNull(bindFilterViewModel);
        return this;
      }
    }

    /**
     * Child of the overview component, sharing its icebox.
     */
    private final class MultipleChoiceFilterComponentImpl
        implements MultipleChoiceFilterComponent {
      private Provider<MultipleChoiceFilterContract.View> bindViewProvider;

      private Provider<FilterCollectionComponent> bindFilterViewModelProvider;

      private Provider<MultipleChoiceFilterPresenterImpl>
          multipleChoiceFilterPresenterImplProvider;

      private MultipleChoiceFilterComponentImpl(MultipleChoiceFilterComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MultipleChoiceFilterComponentBuilder builder) {
        this.bindViewProvider =
            InstanceFactory.<MultipleChoiceFilterContract.View>create(builder.bindView);

        this.bindFilterViewModelProvider =
            InstanceFactory.<FilterCollectionComponent>create(
                builder.bindFilterViewModel);

        // The presenter uses the parent component's scoped icebox, so filter state goes to the
        // same icebox as the overview presenter. One presenter per filter component.
        this.multipleChoiceFilterPresenterImplProvider =
            DoubleCheck.provider(
                MultipleChoiceFilterPresenterImpl_Factory.create(
                    bindViewProvider,
                    bindFilterViewModelProvider,
                    AssetOverviewComponentImpl.this.bindAssetOverviewIceboxProvider));
      }

      private MultipleChoiceFilterView injectMultipleChoiceFilterView(
          MultipleChoiceFilterView instance) {
        MultipleChoiceFilterView_MembersInjector.injectViewPresenter(
            instance, multipleChoiceFilterPresenterImplProvider.get());
        return instance;
      }

      @Override
      public void inject(MultipleChoiceFilterView multipleChoiceFilterView) {
        injectMultipleChoiceFilterView(multipleChoiceFilterView);
      }

      @Override
      public MultipleChoiceFilterContract.MultipleChoicePresenter
          provideMultipleChoicePresenter() {
        // Returns the same scoped presenter that inject() puts into the view.
        return multipleChoiceFilterPresenterImplProvider.get();
      }
    }

    /**
     * Child of the overview component, sharing its retry strategy provider, page filter and
     * icebox.
     */
    private final class AssetGridComponentImpl implements AssetGridComponent {
      private Provider<C7d_CoverlaneComponent> bindC7dCoverlaneComponentProvider;

      private Provider<GraphQlComponentInteractorImpl> graphQlComponentInteractorImplProvider;

      private Provider<AssetGridContract.View> bindViewProvider;

      private Provider<AssetGridPresenterImpl> assetGridPresenterImplProvider;

      private AssetGridComponentImpl(AssetGridComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AssetGridComponentBuilder builder) {
        this.bindViewProvider =
            InstanceFactory.<AssetGridContract.View>create(builder.bindView);

        // Uses the parent's retry strategy provider. That provider is unscoped, so each interactor
        // created here gets its own strategy.
        this.graphQlComponentInteractorImplProvider =
            GraphQlComponentInteractorImpl_Factory.create(
                DaggerActivityComponent.this.provideGraphQlServiceProvider,
                AssetOverviewComponentImpl.this.autoLoginRetryStrategyProvider);

        this.bindC7dCoverlaneComponentProvider =
            InstanceFactory.<C7d_CoverlaneComponent>create(
                builder.bindC7dCoverlaneComponent);

        // Scoped per grid component. The interactor cast goes through the raw type, like the one
        // in the parent. The page filter and icebox providers are the parent's, so the grid sees
        // the same filter and icebox as the overview presenter.
        this.assetGridPresenterImplProvider =
            DoubleCheck.provider(
                AssetGridPresenterImpl_Factory.create(
                    bindViewProvider,
                    (Provider<CmsComponentInteractor>) (Provider) graphQlComponentInteractorImplProvider,
                    DaggerActivityComponent.this.provideAssetNavigationManagerProvider,
                    bindC7dCoverlaneComponentProvider,
                    DaggerActivityComponent.this.assetsDecoratingVisitorImplProvider,
                    AssetOverviewComponentImpl.this.providePageFilterProvider,
                    AssetOverviewComponentImpl.this.bindAssetOverviewIceboxProvider));
      }

      /**
       * Unscoped: each call builds a new adapter around the component's single presenter.
       */
      private Object getAssetGridAdapter() {
        return AssetGridAdapter_Factory.newAssetGridAdapter(
            DaggerActivityComponent.this.requestManagerProvider.get(),
            assetGridPresenterImplProvider.get());
      }

      private AssetGridView injectAssetGridView(AssetGridView instance) {
        // The adapter and the view get the same presenter instance because the presenter provider
        // is scoped.
        AssetGridView_MembersInjector.injectAdapter(instance, getAssetGridAdapter());
        AssetGridView_MembersInjector.injectPresenter(
            instance, assetGridPresenterImplProvider.get());
        return instance;
      }

      @Override
      public void inject(AssetGridView assetGridView) {
        injectAssetGridView(assetGridView);
      }

      @Override
      public AssetGridContract.AssetGridPresenter provideAssetGridPresenter() {
        // Returns the same scoped presenter that is put into the view and its adapter.
        return assetGridPresenterImplProvider.get();
      }
    }
  }
}
