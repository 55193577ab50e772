package de.jallalio.app.android.di.components;

import a.a.InstanceFactory;
import a.a.Preconditions;
import a.a.ProviderUtil;
import android.app.Application;

import com.c.a.a.Preference;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterAdapter;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterAdapter_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity_MembersInjector;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsPageComponentsModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityContextFactory;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.MaxpertInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.GraphQlService;

import javax.a.Provider;

import retrofit2.CallAdapter;

/**
 * Activity-level component. Inner component classes are non-static, so they read activityModule,
 * applicationComponent and the providers below from the enclosing instance. Those fields must be
 * set before any inner component is built or injected.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private ApplicationComponent applicationComponent;

  private Provider<WhatsNewCollection> provideWhatsNewItemsProvider;

  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  /**
   * This provider has no type argument, so the injection step casts each get() result to
   * ScreenOrientationLocker. An element of another type only fails at that cast, with a
   * ClassCastException.
   */
  private Provider jallalioScreenOrientationLockerProvider;

  /**
   * Builds the per-page component. The page path and IceboxLifecycle are required values. The
   * three modules fall back to fresh default instances.
   */
  private final class CmsPageComponentBuilder implements CmsPageComponent.Builder {
    private CmsComponentDecorationsModule cmsComponentDecorationsModule;

    private PageFilterModule pageFilterModule;

    private CmsPageComponentsModule cmsPageComponentsModule;

    private String bindPagePath;

    private IceboxLifecycle bindIceboxLifecycle;

    /**
     * The module defaults are filled in before the required checks. Both required values must be
     * bound first, or no component is created.
     */
    @Override
    public CmsPageComponent build() {
      if (cmsComponentDecorationsModule == null) {
        this.cmsComponentDecorationsModule = new CmsComponentDecorationsModule();
      }
      if (pageFilterModule == null) {
        this.pageFilterModule = new PageFilterModule();
      }
      if (cmsPageComponentsModule == null) {
        this.cmsPageComponentsModule = new CmsPageComponentsModule();
      }
      // The message names only the type. A missing page path reports "java.lang.String must be
      // set", not which String was missing.
      if (bindPagePath == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindIceboxLifecycle == null) {
        throw new IllegalStateException(IceboxLifecycle.class.getCanonicalName() + " must be set");
      }
      return new CmsPageComponentImpl(this);
    }

    /**
     * Each setter overwrites any earlier value and returns this for chaining. Calling one twice
     * keeps the last value.
     */
    @Override
    public CmsPageComponentBuilder setPageFilterModule(PageFilterModule pageFilterModule) {
      this.pageFilterModule = Preconditions.checkNotNull(pageFilterModule);
      return this;
    }

    @Override
    public CmsPageComponentBuilder bindPagePath(String pagePath) {
      this.bindPagePath = Preconditions.checkNotNull(pagePath);
      return this;
    }

    @Override
    public CmsPageComponentBuilder bindIceboxLifecycle(IceboxLifecycle lifecycle) {
      this.bindIceboxLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Holds the wiring for one CMS page. Because it is an inner class, bindCmsPageIceboxProvider is
   * shared with the filter components created from it.
   */
  private final class CmsPageComponentImpl implements CmsPageComponent {
    private Provider<CmsModuleDecoration> cmsModuleDecorationProvider;

    private PageFilterModule pageFilterModule;

    private Provider<CmsPageIcebox> bindCmsPageIceboxProvider;

    private Provider<CmsPagePresenterImpl> cmsPagePresenterImplProvider;

    /**
     * This field has the same name as the outer component's provideComponentFactoryListProvider
     * but a different ComponentFactoryList type (components_gql). Inside this class it shadows the
     * outer one, so the factory list injected below is the components_gql one.
     */
    private Provider<de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList> provideComponentFactoryListProvider;

    /**
     * Fills the activity's fields one by one. The two base-activity members come from the
     * application component and the enclosing provider. The rest come from this page's providers
     * and the enclosing component's WhatsNew provider.
     */
    private CmsPageActivity injectCmsPageActivity(CmsPageActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker)jallalioScreenOrientationLockerProvider.get());
      CmsPageActivity_MembersInjector.injectAdapter(instance, getComponentPresenterAdapter());
      CmsPageActivity_MembersInjector.injectFactoryList(instance, provideComponentFactoryListProvider.get());
      CmsPageActivity_MembersInjector.injectPresenter(instance, cmsPagePresenterImplProvider.get());
      CmsPageActivity_MembersInjector.injectItemDecoration(instance, cmsModuleDecorationProvider.get());
      // The module method is called again on every injection rather than through a stored
      // provider. Each injected activity gets whatever providePageFilterSetter() returns at that
      // moment.
      CmsPageActivity_MembersInjector.injectPageFilterSetter(instance, Preconditions.checkNotNull(pageFilterModule.providePageFilterSetter(), "Cannot return null from a non-@Nullable @Provides method"));
      CmsPageActivity_MembersInjector.injectWhatsNewPreference(instance, Preconditions.checkNotNull(applicationComponent.provideHasUserSeenWhatsNewPreference(), "Cannot return null from a non-@Nullable component method"));
      CmsPageActivity_MembersInjector.injectWhatsNewCollection(instance, provideWhatsNewItemsProvider.get());
      return instance;
    }

    /**
     * Builder for the single-choice filter component. All three values are required and have no
     * defaults.
     */
    private final class SingleChoiceFilterComponentBuilder implements SingleChoiceFilterComponent.Builder {
      private SingleChoiceFilterContract.View bindView;

      private FilterCollectionComponent bindFilterViewModel;

      private String bindScreenTitle;

      @Override
      public SingleChoiceFilterComponent build() {
        if (bindView == null) {
          throw new IllegalStateException(SingleChoiceFilterContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindFilterViewModel == null) {
          throw new IllegalStateException(FilterCollectionComponent.class.getCanonicalName() + " must be set");
        }
        // As with the page path, a missing screen title is reported only as "java.lang.String must
        // be set".
        if (bindScreenTitle == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new SingleChoiceFilterComponentImpl(this);
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindView(SingleChoiceFilterContract.View view) {
        this.bindView = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindFilterViewModel(FilterCollectionComponent filterViewModel) {
        this.bindFilterViewModel = Preconditions.checkNotNull(filterViewModel);
        return this;
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindScreenTitle(String bindScreenTitle) {
        this.bindScreenTitle = Preconditions.checkNotNull(bindScreenTitle);
        return this;
      }
    }

    /**
     * Per-filter component created from a CMS page component. It reads activityModule from the
     * outermost component and bindCmsPageIceboxProvider from its parent page component.
     */
    private final class SingleChoiceFilterComponentImpl implements SingleChoiceFilterComponent {
      private Provider<SingleChoiceFilterContract.View> bindViewProvider;

      private Provider<FilterCollectionComponent> bindFilterViewModelProvider;

      private Provider<String> bindScreenTitleProvider;

      private Provider<SingleChoiceFilterPresenterImpl> singleChoiceFilterPresenterImplProvider;

      private SingleChoiceFilterComponentImpl(SingleChoiceFilterComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The three bound-value providers must be assigned before the presenter factory is created,
       * because they are passed to it as arguments. Reordering would hand the factory null
       * providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SingleChoiceFilterComponentBuilder builder) {
        this.bindViewProvider = InstanceFactory.create(builder.bindView);
        this.bindFilterViewModelProvider = InstanceFactory.create(builder.bindFilterViewModel);
        this.bindScreenTitleProvider = InstanceFactory.create(builder.bindScreenTitle);
        this.singleChoiceFilterPresenterImplProvider =
            ProviderUtil.provider(
                SingleChoiceFilterPresenterImpl_Factory.create(
                    bindViewProvider,
                    bindFilterViewModelProvider,
                    bindScreenTitleProvider,
                    bindCmsPageIceboxProvider));
      }

      @Override
      public void inject(SingleChoiceFilterView singleChoiceFilterView) {
        injectSingleChoiceFilterView(singleChoiceFilterView);
      }

      /**
       * Builds a new adapter on every call from the activity context in activityModule; nothing
       * here caches it. Each injected view gets its own adapter.
       */
      private SingleChoiceFilterAdapter getSingleChoiceFilterAdapter() {
        return SingleChoiceFilterAdapter_Factory.newSingleChoiceFilterAdapter(Preconditions.checkNotNull(ActivityModule_ProvideActivityContextFactory.proxyProvideActivityContext(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
      }

      /**
       * Exposes the same presenter provider that is used for view injection. Whether both calls
       * return one instance depends on what ProviderUtil.provider returns.
       */
      @Override
      public SingleChoiceFilterContract.SingleChoiceFilterPresenter provideSingleChoiceFilterPresenter() {
        return singleChoiceFilterPresenterImplProvider.get();
      }

      /**
       * The spinner adapter is set before the presenter, and the tablet flag is set last.
       */
      private SingleChoiceFilterView injectSingleChoiceFilterView(SingleChoiceFilterView instance) {
        SingleChoiceFilterView_MembersInjector.injectSpinnerAdapter(instance, getSingleChoiceFilterAdapter());
        SingleChoiceFilterView_MembersInjector.injectPresenter(instance, singleChoiceFilterPresenterImplProvider.get());
        SingleChoiceFilterView_MembersInjector.injectIsTablet(instance, getIsTabletScreenSizeBoolean());
        return instance;
      }
    }
  }

  /**
   * Adapts one ApplicationComponent accessor to a Provider. get() calls through to the component
   * every time, and this class stores no result of its own. It is static, so it holds the
   * component explicitly instead of reaching an enclosing instance.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory implements Provider<CallAdapter.Factory> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CallAdapter.Factory get() {
      return Preconditions.checkNotNull(applicationComponent.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService implements Provider<GraphQlService> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GraphQlService get() {
      return Preconditions.checkNotNull(applicationComponent.provideGraphQlService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor implements Provider<ComponentInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ComponentInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideComponentInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor implements Provider<MaxpertInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MaxpertInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideMaxpertInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager implements Provider<ToastManager> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ToastManager get() {
      return Preconditions.checkNotNull(applicationComponent.provideToastManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A separate adapter class per accessor keeps same-typed values apart. This String is only the
   * ping URL, not any other String binding.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl implements Provider<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(applicationComponent.providePingUrl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideApplication implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(applicationComponent.provideApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideOnboardFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository implements Provider<ResumeDataRepository> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry implements Provider<FavouriteAssetRegistry> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavouriteAssetRegistry get() {
      return Preconditions.checkNotNull(applicationComponent.provideFavouriteAssetRegistry(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor implements Provider<AutoLoginExecutor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AutoLoginExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.provideAutoLoginExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker implements Provider<AppForegroundChecker> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppForegroundChecker get() {
      return Preconditions.checkNotNull(applicationComponent.provideAppForegroundChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Two adapters provide Preference<Integer> (shutdown and removing SVOD). Which one a consumer
   * receives is fixed by which class is wired in, not by the type.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference implements Provider<Preference<Integer>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preference<Integer> get() {
      return Preconditions.checkNotNull(applicationComponent.provideShutdownSvodPreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference implements Provider<Preference<Integer>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preference<Integer> get() {
      return Preconditions.checkNotNull(applicationComponent.provideRemovingSvodPreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost implements Provider<IceboxHost> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IceboxHost get() {
      return Preconditions.checkNotNull(applicationComponent.provideIceboxHost(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Three adapters return FirstCheckLatch (onboarding, shutdown SVOD, removing SVOD). Each calls a
   * different accessor, so they must not be swapped even though their types match.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideShutdownSvodFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideRemovingSvodFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
