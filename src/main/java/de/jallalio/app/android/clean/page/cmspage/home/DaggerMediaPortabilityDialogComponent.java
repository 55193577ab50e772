/*
 * Builds the object graph for one MediaPortabilityDialogsHelper and hands the helper a
 * geo-restriction flag and a resolver. The builder collects an application component and a
 * FragmentActivity, and initialize turns them into a chain of providers. The activity feeds the
 * dialog manager, the Activity, the browser and the navigation managers. The application component
 * feeds login, resources and the media portability service. All of these feed the dialog resolver
 * factory, which in turn feeds the resolver. inject reads the flag straight from the application
 * component and the resolver from that chain, then passes both to the helper's init.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.browser.Browser_Factory;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl_Factory;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.GeoRestrictionResolverImpl_Factory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

/**
 * Graph that fills MediaPortabilityDialogsHelper; it needs both the application component and the
 * hosting FragmentActivity instance.
 */
public final class DaggerMediaPortabilityDialogComponent implements MediaPortabilityDialogComponent {
  /**
   * Kept after initialize because inject reads the geo-restriction flag from it directly rather
   * than through a provider.
   */
  private ApplicationComponent applicationComponent;

  private Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Each field built with DoubleCheck.provider creates its value at most once per component
   * instance, on the first get, and returns that same object afterwards.
   */
  private Provider<DialogManager> providesGeoRestrictionsDialogManagerProvider;

  private Provider<Activity> activityProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes back to Browser_Factory with the memoized
   * activity.
   */
  private Provider<Browser> browserProvider;

  private Provider<MediaPortabilityNavigationManagerImpl>
      mediaPortabilityNavigationManagerImplProvider;

  private Provider<MediaPortabilityNavigationManager>
      mediaPortabilityNavigationManagerProvider;

  /**
   * Application-component adapters: each get calls the matching component method again and rejects
   * a null result.
   */
  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<MediaPortabilityService> provideMediaPortabilityServiceProvider;

  private Provider<MediaPortabilityInteractor> provideMediaPortabilityInteractorProvider;

  private Provider<MediaPortabilityLoadingIndicator>
      mediaPortabilityLoadingIndicatorProvider;

  private Provider<GeoRestrictionDialogResolverFactory>
      provideGeoRestrictionsDialogFactoryProvider;

  /**
   * Raw Provider type, so inject has to cast the value it returns to GeoRestrictionResolver.
   */
  private Provider geoRestrictionResolverImplProvider;

  private DaggerMediaPortabilityDialogComponent(Builder builder) {  
    // Every provider is wired here once; values are produced only when some provider's get is
    // called.
    initialize(builder);
  }

  /**
   * The only way to build this component, since the constructor is private and takes a Builder
   * that build has already checked.
   */
  public static MediaPortabilityDialogComponent.Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is created from fields assigned above it, so moving a line ahead
   * of its inputs would hand a factory a null field.
   */
  private void initialize(final Builder builder) {  
    this.applicationComponent = builder.applicationComponent;
    // Every activity-bound dependency below derives from this one FragmentActivity instance.
    this.fragmentActivityProvider = InstanceFactory.create(builder.fragmentActivity);
    this.providesGeoRestrictionsDialogManagerProvider = DoubleCheck.provider(
        MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory.create(
            fragmentActivityProvider));
    // Activity comes from the module's activity method applied to the same FragmentActivity instance that the
    // dialog manager uses.
    this.activityProvider = DoubleCheck.provider(
        MediaPortabilityDialogComponent_MediaPortabilityDialogModule_ActivityFactory.create(
            builder.mediaPortabilityDialogModule, fragmentActivityProvider));
    this.browserProvider = Browser_Factory.create(activityProvider);
    // The navigation implementation gets the same memoized Activity as the browser; the module
    // then adapts it to the MediaPortabilityNavigationManager interface on the next line.
    this.mediaPortabilityNavigationManagerImplProvider = DoubleCheck.provider(
        MediaPortabilityNavigationManagerImpl_Factory.create(activityProvider, browserProvider));
    this.mediaPortabilityNavigationManagerProvider = DoubleCheck.provider(
        MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory.create(
            builder.mediaPortabilityDialogModule, mediaPortabilityNavigationManagerImplProvider));
    // These three come from the application component, not from modules in this graph.
    this.provideLoginInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(builder.applicationComponent);
    this.provideResourcesProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideResources(builder.applicationComponent);
    this.provideMediaPortabilityServiceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(builder.applicationComponent);
    // Depends only on the service, so it is shared within this component without touching the
    // activity.
    this.provideMediaPortabilityInteractorProvider = DoubleCheck.provider(
        MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory.create(
            provideMediaPortabilityServiceProvider));
    // Built from the module alone, with no other inputs.
    this.mediaPortabilityLoadingIndicatorProvider = DoubleCheck.provider(
        MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityLoadingIndicatorFactory.create(
            builder.mediaPortabilityDialogModule));
    // Takes six earlier providers, so every provider above must already be assigned before this
    // call, directly or through another provider.
    this.provideGeoRestrictionsDialogFactoryProvider = DoubleCheck.provider(
        MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory.create(
            providesGeoRestrictionsDialogManagerProvider, 
            mediaPortabilityNavigationManagerProvider,
            provideLoginInteractorProvider,
            provideResourcesProvider,
            provideMediaPortabilityInteractorProvider,
            mediaPortabilityLoadingIndicatorProvider));
    // The only provider inject reads; the others are reached through it.
    this.geoRestrictionResolverImplProvider = DoubleCheck.provider(
        GeoRestrictionResolverImpl_Factory.create(provideGeoRestrictionsDialogFactoryProvider));
  }

  @Override
  public void inject(MediaPortabilityDialogsHelper mediaPortabilityDialogsHelper) {
    // Delegates to the private method and drops the returned instance.
    injectMediaPortabilityDialogsHelper(mediaPortabilityDialogsHelper);
  }

  private MediaPortabilityDialogsHelper injectMediaPortabilityDialogsHelper(
      MediaPortabilityDialogsHelper instance) {
    // The flag is read fresh from the application component on every inject and must be non-null.
    // The resolver comes from the memoized provider, so repeated injects on one component share a
    // single resolver.
    MediaPortabilityDialogsHelper_MembersInjector.injectInit(instance, Preconditions.checkNotNull(
        applicationComponent.provideGeoRestrictionsTypePref(), 
        "Cannot return null from a non-@Nullable component method"), 
        (GeoRestrictionResolver) geoRestrictionResolverImplProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the module is optional and gets a default in build.
   */
  private static final class Builder implements MediaPortabilityDialogComponent.Builder {
    private ApplicationComponent applicationComponent;

    private FragmentActivity fragmentActivity;

    private MediaPortabilityDialogComponent.MediaPortabilityDialogModule mediaPortabilityDialogModule;

    private Builder() {  
    }

    @Override
    public MediaPortabilityDialogComponent build() {  
      // A missing module is created here, so callers only need to set the application component
      // and the activity.
      if (mediaPortabilityDialogModule == null) {
        this.mediaPortabilityDialogModule = new MediaPortabilityDialogComponent.MediaPortabilityDialogModule();
      }
      // Required inputs: build fails with an IllegalStateException that names the missing type.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentActivity == null) {
        throw new IllegalStateException(FragmentActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerMediaPortabilityDialogComponent(this);
    }

    @Override
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // A null argument fails here with a NullPointerException, before build runs.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder fragmentActivity(FragmentActivity fragmentActivity) {  
      this.fragmentActivity = Preconditions.checkNotNull(fragmentActivity);
      return this;
    }
  }

  /**
   * Turns a component method into a Provider with no caching; the Resources and LoginInteractor
   * adapters below follow the same pattern.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService implements Provider<MediaPortabilityService> {  
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MediaPortabilityService get() {  
      return Preconditions.checkNotNull(applicationComponent.provideMediaPortabilityService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResources implements Provider<Resources> {  
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideResources(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor implements Provider<LoginInteractor> {  
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoginInteractor get() {  
      return Preconditions.checkNotNull(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
