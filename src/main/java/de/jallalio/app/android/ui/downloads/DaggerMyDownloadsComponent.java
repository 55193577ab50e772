/*
 * Dagger component that injects MyDownloadsActivity by combining its own bindings with objects
 * taken from a parent ActivityComponent. The Builder must receive both the parent component and a
 * FragmentManager before build. initialize then wires providers that mostly delegate to the
 * parent, plus two cached bindings: the casting error and the presenter. Each inject call fills
 * the activity's base-class members first and then its own members.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentManager;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class DaggerMyDownloadsComponent implements MyDownloadsComponent {
  /**
   * The provider fields below feed the presenter factory and the lazy login interactor, so they
   * must all be assigned before myDownloadsPresenterProvider is created.
   */
  private Provider<ToggleRouter> provideToggleRouterProvider;

  private Provider<DownloadUtil> provideDownloadUtilProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<CastingNotAllowedErrorImpl> castingNotAllowedErrorImplProvider;

  private Provider<CastingNotAllowedError> castingNotAllowedProvider;

  private Provider<VideoCastInteractor> provideVideoCastInteractorProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<MyDownloadsContract.MyDownloadsPresenter> myDownloadsPresenterProvider;

  /**
   * Kept so that injectMyDownloadsActivity can call the parent's provision methods directly at
   * injection time.
   */
  private ActivityComponent activityComponent;

  private DaggerMyDownloadsComponent(DaggerMyDownloadsComponent.Builder builder) {  
    initialize(builder);
  }

  public static MyDownloadsComponent.Builder builder() {  
    return new DaggerMyDownloadsComponent.Builder();
  }

  /**
   * Order matters here because each factory captures the provider references it receives at create
   * time. If the presenter factory were created before its inputs were assigned, it would hold
   * nulls.
   */
  private void initialize(final DaggerMyDownloadsComponent.Builder builder) {  
    this.activityComponent = builder.activityComponent;
    this.provideLoginInteractorProvider = new LoginInteractorProvider(builder.activityComponent);
    this.provideVideoCastInteractorProvider = new VideoCastInteractorProvider(builder.activityComponent);
    // Wraps the FragmentManager from the builder, so every get returns that same object.
    this.fragmentManagerProvider = InstanceFactory.create(builder.fragmentManager);
    this.castingNotAllowedErrorImplProvider = CastingNotAllowedErrorImpl_Factory.create(fragmentManagerProvider);
    // The raw cast lets the Impl provider serve as a provider of the CastingNotAllowedError
    // interface. DoubleCheck keeps the first instance it creates, so the component shares one
    // error handler.
    this.castingNotAllowedProvider = DoubleCheck.provider((Provider) castingNotAllowedErrorImplProvider);
    this.provideNavigationManagerProvider = new NavigationManagerProvider(builder.activityComponent);
    this.provideToggleRouterProvider = new ToggleRouterProvider(builder.activityComponent);
    this.provideDownloadUtilProvider = new DownloadUtilProvider(builder.activityComponent);
    // DoubleCheck caches the presenter, so repeated inject calls on this component receive the
    // same presenter instance.
    this.myDownloadsPresenterProvider = DoubleCheck.provider(MyDownloadsModule_MyDownloadsPresenterFactory.create(provideVideoCastInteractorProvider, castingNotAllowedProvider, provideNavigationManagerProvider, provideToggleRouterProvider, provideDownloadUtilProvider));
  }

  @Override
  public void inject(MyDownloadsActivity myDownloadsActivity) {  
    injectMyDownloadsActivity(myDownloadsActivity);
  }

  /**
   * Almost every member is fetched from the parent component at injection time. The login
   * interactor is passed in through DoubleCheck.lazy from its provider rather than fetched here.
   */
  private MyDownloadsActivity injectMyDownloadsActivity(MyDownloadsActivity instance) {  
    // Each checkNotNull throws a NullPointerException with this message if the parent returns
    // null, which stops injection partway through.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, Preconditions.checkNotNull(activityComponent.provideBaseHelpers(),"Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, Preconditions.checkNotNull(activityComponent.provideOrientationLocker(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDownloadManager(instance, Preconditions.checkNotNull(activityComponent.provideDownloadManager(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeletionLogic(instance, Preconditions.checkNotNull(activityComponent.provideDeletionLogic(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMNavigationManager(instance, Preconditions.checkNotNull(activityComponent.provideNavigationManager(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectConnectivityInteractor(instance, Preconditions.checkNotNull(activityComponent.provideConnectivityInteractor(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceManagerService(instance, Preconditions.checkNotNull(activityComponent.provideDeviceManagerService(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDownloadUtil(instance, Preconditions.checkNotNull(activityComponent.provideDownloadUtil(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceId(instance, Preconditions.checkNotNull(activityComponent.provideDeviceId(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMDeviceName(instance, Preconditions.checkNotNull(activityComponent.provideDeviceName(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectMForcedDeletionNotificationPreference(instance, Preconditions.checkNotNull(activityComponent.provideShowForcedDeletion(),"Cannot return null from a non-@Nullable component method"));
    // A new Lazy is made on each inject call. It caches the first interactor it obtains, but only
    // for this activity instance.
    MyDownloadsActivity_MembersInjector.injectMLoginInteractorLazy(instance, DoubleCheck.lazy(provideLoginInteractorProvider));
    MyDownloadsActivity_MembersInjector.injectMPresenterCallbacksResolver(instance, Preconditions.checkNotNull(activityComponent.providePresenterCallbacksResolver(),"Cannot return null from a non-@Nullable component method"));
    // Unlike most members, the presenter comes from this component's cached provider and not from
    // the parent.
    MyDownloadsActivity_MembersInjector.injectPresenter(instance, myDownloadsPresenterProvider.get());
    MyDownloadsActivity_MembersInjector.injectDownloadInteractor(instance, Preconditions.checkNotNull(activityComponent.downloadInteractor(),"Cannot return null from a non-@Nullable component method"));
    MyDownloadsActivity_MembersInjector.injectToggleRouter(instance, Preconditions.checkNotNull(activityComponent.provideToggleRouter(),"Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once, and build rejects any setter that was never called.
   * Construction therefore always sees two non-null inputs.
   */
  private static final class Builder implements MyDownloadsComponent.Builder {
    private ActivityComponent activityComponent;

    private FragmentManager fragmentManager;

    @Override
    public MyDownloadsComponent build() {  
      // An unset value is detected here rather than at first use, and throws IllegalStateException
      // naming the missing type.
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
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public DaggerMyDownloadsComponent.Builder fragmentManager(FragmentManager fragmentManager) {  
      this.fragmentManager = Preconditions.checkNotNull(fragmentManager);
      return this;
    }
  }

  /**
   * This provider and the four similar ones below do no caching: each get call asks the parent
   * component again and rejects a null result.
   */
  private static class DownloadUtilProvider implements Provider<DownloadUtil> {
    private final ActivityComponent activityComponent;

    DownloadUtilProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public DownloadUtil get() {  
      return Preconditions.checkNotNull(activityComponent.provideDownloadUtil(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginInteractorProvider implements Provider<LoginInteractor> {
    private final ActivityComponent activityComponent;

    LoginInteractorProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginInteractor get() {  
      return Preconditions.checkNotNull(activityComponent.provideLoginInteractor(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigationManagerProvider implements Provider<NavigationManager> {
    private final ActivityComponent activityComponent;

    NavigationManagerProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public NavigationManager get() {  
      return Preconditions.checkNotNull(activityComponent.provideNavigationManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ToggleRouterProvider implements Provider<ToggleRouter> {
    private final ActivityComponent activityComponent;

    ToggleRouterProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public ToggleRouter get() {  
      return Preconditions.checkNotNull(activityComponent.provideToggleRouter(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VideoCastInteractorProvider implements Provider<VideoCastInteractor> {
    private final ActivityComponent activityComponent;

    VideoCastInteractorProvider(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }

    @Override
    public VideoCastInteractor get() {  
      return Preconditions.checkNotNull(activityComponent.provideVideoCastInteractor(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
