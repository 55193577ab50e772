package de.jallalio.app.android.ui.downloads;

import a.a.c_2;
import a.a.e;
import a.a.g;

import android.support.v4.app.FragmentManager;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Component for MyDownloadsActivity. It takes its members from the parent ActivityComponent and
 * builds the downloads presenter from the bound fragment manager.
 */
public final class DaggerMyDownloadsComponent implements MyDownloadsComponent {
  private a_2<ToggleRouter> provideToggleRouterProvider;

  private a_2<DownloadUtil> provideDownloadUtilProvider;

  private a_2<FragmentManager> fragmentManagerProvider;

  private a_2<CastingNotAllowedErrorImpl> castingNotAllowedErrorImplProvider;

  private a_2<CastingNotAllowedError> castingNotAllowedProvider;

  private a_2<VideoCastInteractor> provideVideoCastInteractorProvider;

  private a_2<NavigationManager> provideNavigationManagerProvider;

  private a_2<LoginInteractor> provideLoginInteractorProvider;

  private a_2<MyDownloadsContract.MyDownloadsPresenter> myDownloadsPresenterProvider;

  private ActivityComponent activityComponent;

  /**
   * Only reached through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerMyDownloadsComponent(DaggerMyDownloadsComponent.Builder builder) {  
    initialize(builder);
  }

  public static MyDownloadsComponent.Builder builder() {  
    return new DaggerMyDownloadsComponent.Builder();
  }

  /**
   * Order matters because each provider must exist before the one built from it.
   * fragmentManagerProvider comes before castingNotAllowedErrorImplProvider, which comes before
   * castingNotAllowedProvider. All five presenter inputs come before myDownloadsPresenterProvider.
   */
  private void initialize(final DaggerMyDownloadsComponent.Builder builder) {  
    this.activityComponent = builder.activityComponent;
    // These wrappers do not call the parent component here; they call it on each get().
    this.provideLoginInteractorProvider = new LoginInteractorProvider(builder.activityComponent);
    this.provideVideoCastInteractorProvider = new VideoCastInteractorProvider(builder.activityComponent);
    this.fragmentManagerProvider = e.a(builder.fragmentManager);
    this.castingNotAllowedErrorImplProvider = CastingNotAllowedErrorImpl_Factory.create(fragmentManagerProvider);
    this.castingNotAllowedProvider = c_2.a(castingNotAllowedErrorImplProvider);
    this.provideNavigationManagerProvider = new NavigationManagerProvider(builder.activityComponent);
    this.provideToggleRouterProvider = new ToggleRouterProvider(builder.activityComponent);
    this.provideDownloadUtilProvider = new DownloadUtilProvider(builder.activityComponent);
    this.myDownloadsPresenterProvider = c_2.a(MyDownloadsModule_MyDownloadsPresenterFactory.create(provideVideoCastInteractorProvider, castingNotAllowedProvider, provideNavigationManagerProvider, provideToggleRouterProvider, provideDownloadUtilProvider));
  }

  @Override
  public void inject(MyDownloadsActivity myDownloadsActivity) {  
    injectMyDownloadsActivity(myDownloadsActivity);
  }

  /**
   * Almost every member is fetched from the parent component at injection time. The login
   * interactor is passed in through c_2.b from its provider rather than fetched here.
   */
  private MyDownloadsActivity injectMyDownloadsActivity(MyDownloadsActivity instance) {  
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, g.a(activityComponent.provideBaseHelpers(),"Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, g.a(activityComponent.provideOrientationLocker(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDownloadManager(instance, g.a(activityComponent.provideDownloadManager(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeletionLogic(instance, g.a(activityComponent.provideDeletionLogic(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMNavigationManager(instance, g.a(activityComponent.provideNavigationManager(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectConnectivityInteractor(instance, g.a(activityComponent.provideConnectivityInteractor(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceManagerService(instance, g.a(activityComponent.provideDeviceManagerService(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDownloadUtil(instance, g.a(activityComponent.provideDownloadUtil(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceId(instance, g.a(activityComponent.provideDeviceId(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceName(instance, g.a(activityComponent.provideDeviceName(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMForcedDeletionNotificationPreference(instance, g.a(activityComponent.provideShowForcedDeletion(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMLoginInteractorLazy(instance, c_2.b(provideLoginInteractorProvider));
    MyDownloadsActivity_MembersInjector.injectMPresenterCallbacksResolver(instance, g.a(activityComponent.providePresenterCallbacksResolver(),"Cannot return null from a non-@Nullable component method"));
    // The presenter comes from the provider built in initialize(), so its dependencies reach it
    // through the wrapper providers and not through the direct calls in this method.
    MyDownloadsActivity_MembersInjector.injectPresenter(instance, myDownloadsPresenterProvider.get());
    MyDownloadsActivity_MembersInjector.injectDownloadInteractor(instance, g.a(activityComponent.downloadInteractor(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectToggleRouter(instance, g.a(activityComponent.provideToggleRouter(),"Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both activityComponent and fragmentManager must be set. build() throws IllegalStateException
   * naming the missing type when either is still null.
   */
  private static final class Builder implements MyDownloadsComponent.Builder {
    private ActivityComponent activityComponent;

    private FragmentManager fragmentManager;

    @Override
    public MyDownloadsComponent build() {  
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentManager == null) {
        throw new IllegalStateException(FragmentManager.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDownloadsComponent(this);
    }

    @Override
    public DaggerMyDownloadsComponent.Builder activityComponent(ActivityComponent activityComponent) {  
      this.activityComponent = g.a(activityComponent);
      return this;
    }

    @Override
    public DaggerMyDownloadsComponent.Builder fragmentManager(FragmentManager fragmentManager) {  
      this.fragmentManager = g.a(fragmentManager);
      return this;
    }
  }

  /**
   * This and the wrappers below delegate to the parent ActivityComponent on every get(). They hold
   * no value of their own, so each call returns what the parent returns at that moment.
   */
  private static class DownloadUtilProvider implements a_2<DownloadUtil> {
    private final ActivityComponent activityComponent;

    DownloadUtilProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public DownloadUtil get() {  
      return g.a(activityComponent.provideDownloadUtil(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginInteractorProvider implements a_2<LoginInteractor> {
    private final ActivityComponent activityComponent;

    LoginInteractorProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginInteractor get() {  
      return g.a(activityComponent.provideLoginInteractor(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigationManagerProvider implements a_2<NavigationManager> {
    private final ActivityComponent activityComponent;

    NavigationManagerProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public NavigationManager get() {  
      return g.a(activityComponent.provideNavigationManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ToggleRouterProvider implements a_2<ToggleRouter> {
    private final ActivityComponent activityComponent;

    ToggleRouterProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public ToggleRouter get() {  
      return g.a(activityComponent.provideToggleRouter(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VideoCastInteractorProvider implements a_2<VideoCastInteractor> {
    private final ActivityComponent activityComponent;

    VideoCastInteractorProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public VideoCastInteractor get() {  
      return g.a(activityComponent.provideVideoCastInteractor(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
