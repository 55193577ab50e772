/*
 * Wires the object graph for WebInfoActivity from three inputs, an ActivityComponent, a
 * UserComponent and an info type string, all supplied through the nested Builder. The constructor
 * runs initialize once, which builds a chain of providers: Retrofit yields the WebInfoService,
 * which with a login retry strategy backs the network repository; shared preferences plus an
 * ObjectMapper back the cached repository; Resources back the resources repository. Those three
 * repositories feed the interactor, which together with the privacy interactor, the info-type
 * model and a callbacks resolver feeds the presenter. inject then hands the activity its base
 * helpers, orientation locker and that presenter.
 */
package de.jallalio.app.android.webinfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import android.content.res.Resources;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoInteractorImpl_Factory;
import de.jallalio.app.android.webinfo.internal.WebInfoModule_ProvideWebInfoModelFactory;
import de.jallalio.app.android.webinfo.internal.WebInfoPresenterImpl_Factory;
import de.jallalio.app.android.webinfo.internal.cache.CachedInfoRepository_Factory;
import de.jallalio.app.android.webinfo.internal.network.NetworkInfoModule_ProvideWebInfoServiceFactory;
import de.jallalio.app.android.webinfo.internal.network.NetworkInfoRepository_Factory;
import de.jallalio.app.android.webinfo.internal.resources.ResourcesInfoRepository_Factory;
import de.jallalio.app.android.webinfo.ui.WebInfoActivity;
import de.jallalio.app.android.webinfo.ui.WebInfoActivity_MembersInjector;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.userdata.UserComponent;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.http.HttpLoginErrorChecker_Factory;
import de.jallalio.network.services.WebInfoService;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerWebInfoComponent implements WebInfoComponent {
  /**
   * Wrapped in DoubleCheck, so the model is built from infoType at most once per component.
   */
  private Provider<WebInfoContract.WebInfoModel> provideWebInfoModelProvider;
  /**
   * Returns the very string passed to Builder.infoType on every call.
   */
  private Provider<String> infoTypeProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<WebInfoService> provideWebInfoServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider networkInfoRepositoryProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

  private Provider autoLoginRetryStrategyProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider cachedInfoRepositoryProvider;

  private Provider<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider resourcesInfoRepositoryProvider;

  private Provider webInfoInteractorImplProvider;

  private Provider<UserPrivacyInteractor> privacyInteractorProvider;

  /**
   * Raw type like the other repository, interactor and strategy providers, so get() yields Object
   * and injectWebInfoActivity has to cast the result to WebInfoPresenter.
   */
  private Provider webInfoPresenterImplProvider;

  /**
   * Kept so injectWebInfoActivity can call provideBaseHelpers and provideOrientationLocker
   * directly instead of going through a provider field.
   */
  private ActivityComponent activityComponent;

  /**
   * Private, so instances come only from Builder.build after it has checked that all three inputs
   * are set; all wiring happens here once, and the provider fields are not assigned anywhere else.
   */
  private DaggerWebInfoComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call, so separate builders share no state.
   */
  public static WebInfoComponent.Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields as arguments at create time, so a field
   * must be assigned before any line that passes it on, or the factory would capture null. For
   * example, provideRetrofitProvider is set before the WebInfoService factory that consumes it.
   */
  private void initialize(final Builder builder) {  
    this.activityComponent = builder.activityComponent;

    // The adapter only stores the component; Retrofit is fetched when get() is called, not during
    // this wiring.
    this.provideRetrofitProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideRetrofit(builder.activityComponent);

    // DoubleCheck keeps the first service built from Retrofit, so every later get() on this
    // component returns that same WebInfoService.
    this.provideWebInfoServiceProvider = DoubleCheck.provider(NetworkInfoModule_ProvideWebInfoServiceFactory.create(provideRetrofitProvider));

    // Set of login error checkers sized for one individual provider and no collection providers;
    // its only member comes from HttpLoginErrorChecker_Factory.
    this.setOfLoginErrorCheckerProvider = 
        SetFactory.<LoginErrorChecker>builder(1, 0)
            .addProvider(HttpLoginErrorChecker_Factory.create())
            .build();

    // Login interactor, auto-login executor and foreground checker all come from the activity
    // component and are consumed here only by the retry strategy.
    this.provideLoginInteractorProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideLoginInteractor(builder.activityComponent);

    this.provideAutoLoginExecutorProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideAutoLoginExecutor(builder.activityComponent);

    this.provideAppForegroundCheckerProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideAppForegroundChecker(builder.activityComponent);

    // Unlike the repository, interactor and presenter providers, this one is not wrapped in DoubleCheck.provider
    // before being passed on.
    this.autoLoginRetryStrategyProvider = AutoLoginRetryStrategy_Factory.create(setOfLoginErrorCheckerProvider, provideLoginInteractorProvider, provideAutoLoginExecutorProvider, provideAppForegroundCheckerProvider);

    // The network repository needs both the service and the retry strategy, so it has to follow
    // both assignments above.
    this.networkInfoRepositoryProvider = DoubleCheck.provider(NetworkInfoRepository_Factory.create(provideWebInfoServiceProvider, autoLoginRetryStrategyProvider));

    this.provideRxSharedPreferencesProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideRxSharedPreferences(builder.activityComponent);

    this.provideObjectMapperProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideObjectMapper(builder.activityComponent);

    // Cached repository built from shared preferences and an ObjectMapper, both taken from the
    // activity component, and itself kept once per component.
    this.cachedInfoRepositoryProvider = DoubleCheck.provider(CachedInfoRepository_Factory.create(provideRxSharedPreferencesProvider, provideObjectMapperProvider));

    this.provideResourcesProvider = new de_jallalio_app_android_di_components_ActivityComponent_provideResources(builder.activityComponent);

    this.resourcesInfoRepositoryProvider = DoubleCheck.provider(ResourcesInfoRepository_Factory.create(provideResourcesProvider));

    // The interactor takes the network, cached and resources repositories in that argument order;
    // all three must already be assigned at this point.
    this.webInfoInteractorImplProvider = DoubleCheck.provider(WebInfoInteractorImpl_Factory.create(networkInfoRepositoryProvider, cachedInfoRepositoryProvider, resourcesInfoRepositoryProvider));

    // The only provider sourced from the user component rather than the activity component, which
    // is why Builder.build requires userComponent.
    this.privacyInteractorProvider = new de_jallalio_interactors_userdata_UserComponent_privacyInteractor(builder.userComponent);

    // Builder.build has already rejected a null infoType, so the wrapped instance is never null.
    this.infoTypeProvider = dagger.internal.InstanceFactory.create(builder.infoType);

    this.provideWebInfoModelProvider = DoubleCheck.provider(WebInfoModule_ProvideWebInfoModelFactory.create(infoTypeProvider));

    this.providePresenterCallbacksResolverProvider = new de_jallalio_app_android_di_components_ActivityComponent_providePresenterCallbacksResolver(builder.activityComponent);

    // Comes last because it depends on four providers set above; being cached, repeated inject
    // calls on one component hand out the same presenter instance.
    this.webInfoPresenterImplProvider = DoubleCheck.provider(WebInfoPresenterImpl_Factory.create(webInfoInteractorImplProvider, privacyInteractorProvider, provideWebInfoModelProvider, providePresenterCallbacksResolverProvider));
  }

  /**
   * The helper's return value is discarded; the activity passed in is filled in place.
   */
  @Override
  public void inject(WebInfoActivity webInfoActivity) {
    injectWebInfoActivity(webInfoActivity);
  }

  /**
   * Injects in a fixed order: base activity fields (default helpers, then orientation locker)
   * first, then the presenter. A null from either activity component method throws
   * NullPointerException with the message shown before the presenter is fetched.
   */
  private WebInfoActivity injectWebInfoActivity(WebInfoActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(
        instance, 
        Preconditions.checkNotNull(
        activityComponent.provideBaseHelpers(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, 
        Preconditions.checkNotNull(
        activityComponent.provideOrientationLocker(), 
        "Cannot return null from a non-@Nullable component method"));
    // The cast is needed because the raw presenter provider returns Object.
    WebInfoActivity_MembersInjector.injectWebInfoPresenter(
        instance, (WebInfoContract.WebInfoPresenter) webInfoPresenterImplProvider.get());
    return instance;
  }

  /**
   * Adapts one ActivityComponent method to Provider: get() calls provideRetrofit each time, caches
   * nothing itself, and throws NullPointerException if the component returns null. The classes
   * below follow the same pattern for other component methods.
   */
  private static class de_jallalio_app_android_di_components_ActivityComponent_provideRetrofit implements Provider<Retrofit> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideRetrofit(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideRetrofit(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for the login interactor; each get() queries the activity component again.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideLoginInteractor implements Provider<LoginInteractor> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideLoginInteractor(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public LoginInteractor get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideLoginInteractor(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for the auto-login executor.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideAutoLoginExecutor implements Provider<AutoLoginExecutor> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideAutoLoginExecutor(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public AutoLoginExecutor get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideAutoLoginExecutor(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for the app foreground checker.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideAppForegroundChecker implements Provider<AppForegroundChecker> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideAppForegroundChecker(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public AppForegroundChecker get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideAppForegroundChecker(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for RxSharedPreferences.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideRxSharedPreferences implements Provider<RxSharedPreferences> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideRxSharedPreferences(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public RxSharedPreferences get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideRxSharedPreferences(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for the ObjectMapper.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideObjectMapper implements Provider<ObjectMapper> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideObjectMapper(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public ObjectMapper get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideObjectMapper(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for Android Resources.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_provideResources implements Provider<Resources> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_provideResources(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(
    activityComponent.provideResources(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter pattern, but backed by the UserComponent's privacyInteractor method.
 */
private static class de_jallalio_interactors_userdata_UserComponent_privacyInteractor implements Provider<UserPrivacyInteractor> {
  private final UserComponent userComponent;

  de_jallalio_interactors_userdata_UserComponent_privacyInteractor(UserComponent userComponent) {  

    this.userComponent = userComponent;
  }

  @Override
  public UserPrivacyInteractor get() {  
    return Preconditions.checkNotNull(
    userComponent.privacyInteractor(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Same adapter for the presenter callbacks resolver.
 */
private static class de_jallalio_app_android_di_components_ActivityComponent_providePresenterCallbacksResolver implements Provider<PresenterCallbacksResolver> {
  private final ActivityComponent activityComponent;

  de_jallalio_app_android_di_components_ActivityComponent_providePresenterCallbacksResolver(ActivityComponent activityComponent) {  

    this.activityComponent = activityComponent;
  }

  @Override
  public PresenterCallbacksResolver get() {  
    return Preconditions.checkNotNull(
    activityComponent.providePresenterCallbacksResolver(), 
    "Cannot return null from a non-@Nullable component method");
  }
};

/**
 * Collects the three required inputs. Setters return this, so calls chain in any order, and a
 * later call for the same input replaces the earlier value.
 */
private static final class Builder implements WebInfoComponent.Builder {
  private ActivityComponent activityComponent;

  private UserComponent userComponent;

  private String infoType;

  private Builder() {  
  }

  @Override
  public Builder activityComponent(ActivityComponent activityComponent) {  
    // checkNotNull throws NullPointerException at once, so a null never reaches the stored field;
    // the other two setters behave the same way.
    this.activityComponent = Preconditions.checkNotNull(activityComponent);
    return this;
  }

  @Override
  public Builder userComponent(UserComponent userComponent) {  
    this.userComponent = Preconditions.checkNotNull(userComponent);
    return this;
  }

  @Override
  public Builder infoType(String infoType) {  
    this.infoType = Preconditions.checkNotNull(infoType);
    return this;
  }

  /**
   * Checks inputs in a fixed order, so when several are missing only the first is reported; a
   * missing infoType alone gives "java.lang.String must be set".
   */
  @Override
  public WebInfoComponent build() {  
    if (activityComponent == null) {
      throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
    }
    if (userComponent == null) {
      throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
    }
    if (infoType == null) {
      throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
    }
    return new DaggerWebInfoComponent(this);
  }
}

}
