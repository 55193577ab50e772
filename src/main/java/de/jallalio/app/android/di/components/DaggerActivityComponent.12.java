package de.jallalio.app.android.di.components;

import a.a.g;
import android.content.res.Resources;

import com.c.a.a.d;
import com.fasterxml.jackson.databind.s;
import com.google.android.libraries.cast.companionlibrary.cast.e;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule;
import de.jallalio.app.android.clean.page.components.ComponentsModule;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatModule;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItemsModule;
import de.jallalio.app.android.clean.whatsnew.WhatsNewModule;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule;
import de.jallalio.app.android.di.modules.PingModule;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.downloading.DownloadingVopModule;
import de.jallalio.business.vop.streaming.StreamingVopModule;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Generated activity component. The nested provider classes fetch dependencies from the
 * application component and reject null results.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private DeviceConfigurationModule deviceConfigurationModule;

  private ActivityModule activityModule;

  /**
   * Each provider below wraps one ApplicationComponent method. get() calls that method again on
   * every call and keeps no result, so whether callers share one instance depends only on the
   * application component.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResources implements a_2<Resources> {
    /**
     * Final and set once, so a provider always queries the component it was built with, even if
     * the outer field changes later.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Takes the component as given; this constructor does not check it, so a null here shows up
     * only when get() runs.
     */
    de_jallalio_app_android_di_components_ApplicationComponent_provideResources(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      // Every provider passes this same message text, so the message alone does not tell which
      // dependency was affected; the provider's class name in a stack trace does.
      return g.a(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper implements a_2<s> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public s get() {
      return g.a(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager implements a_2<e> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public e get() {
      return g.a(applicationComponent.provideVideoCastManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This and the build-version provider below both supply a String. They differ only in which
   * component method they call, so mixing them up would still compile and would hand the wrong
   * string to the consumer.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId implements a_2<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return g.a(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same String type as the device-id provider above, kept apart only by the method it calls.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion implements a_2<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return g.a(applicationComponent.provideBuildVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils implements a_2<NavigationUtils> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NavigationUtils get() {
      return g.a(applicationComponent.provideNavigationUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope implements a_2<DependencyScope> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DependencyScope get() {
      return g.a(applicationComponent.provideDependencyScope(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler implements a_2<DeepLinkHandler> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeepLinkHandler get() {
      return g.a(applicationComponent.provideDeepLinkHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager implements a_2<DownloadManager> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadManager get() {
      return g.a(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil implements a_2<DownloadUtil> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadUtil get() {
      return g.a(applicationComponent.provideDownloadUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor implements a_2<AssetInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssetInteractor get() {
      return g.a(applicationComponent.provideAssetInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor implements a_2<ConnectivityInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectivityInteractor get() {
      return g.a(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor implements a_2<LoginInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoginInteractor get() {
      return g.a(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor implements a_2<UserInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInteractor get() {
      return g.a(applicationComponent.provideUserInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor implements a_2<DeviceManagerInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceManagerInteractor get() {
      return g.a(applicationComponent.provideDeviceManagerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder implements a_2<UserSessionHolder> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserSessionHolder get() {
      return g.a(applicationComponent.provideUserSessionHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor implements a_2<VideoOrderProcessInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VideoOrderProcessInteractor get() {
      return g.a(applicationComponent.provideVideoOrderProcessInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver implements a_2<PresenterCallbacksResolver> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PresenterCallbacksResolver get() {
      return g.a(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver implements a_2<VopPresenterCallbacksResolver> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VopPresenterCallbacksResolver get() {
      return g.a(applicationComponent.provideVopPresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack implements a_2<DynamicParentsStack> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DynamicParentsStack get() {
      return g.a(applicationComponent.provideDynamicParentsStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter implements a_2<ToggleRouter> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ToggleRouter get() {
      return g.a(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository implements a_2<ResumeDataRepository> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResumeDataRepository get() {
      return g.a(applicationComponent.provideResumeDataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler implements a_2<OtaEnabler> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OtaEnabler get() {
      return g.a(applicationComponent.provideOtaEnabler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService implements a_2<MediaPortabilityService> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MediaPortabilityService get() {
      return g.a(applicationComponent.provideMediaPortabilityService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector implements a_2<GeoRestrictionTypeDetector> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GeoRestrictionTypeDetector get() {
      return g.a(applicationComponent.provideGeoRestrictionTypeDetector(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The type is parameterised with Boolean, so consumers must ask for d<Boolean>; a request for a
   * raw or differently parameterised d will not match this provider.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference implements a_2<d<Boolean>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public d<Boolean> get() {
      return g.a(applicationComponent.provideCompatibilityModePreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker implements a_2<RootedDeviceChecker> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RootedDeviceChecker get() {
      return g.a(applicationComponent.provideRootedDeviceChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs and fills every other module with a default instance before
   * creating the component. No setter in this class assigns the optional module fields, so in
   * build() they are always the defaults created there.
   */
  private static final class Builder implements ActivityComponent.Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private NavigationModule navigationModule;

    private ActivityInteractorModule activityInteractorModule;

    private DeviceConfigurationModule deviceConfigurationModule;

    private VideoOrderProcessModule videoOrderProcessModule;

    private DownloadingModule downloadingModule;

    private DownloadingVopModule downloadingVopModule;

    private WhatsNewItemsModule whatsNewItemsModule;

    private WhatsNewModule whatsNewModule;

    private StreamingVopModule streamingVopModule;

    private StreamingModule streamingModule;

    private ComponentsModule componentsModule;

    private ProspectModule prospectModule;

    private HeartbeatModule heartbeatModule;

    private PingModule pingModule;

    /**
     * The return type is narrowed to this Builder, so chained calls keep the concrete type.
     * Calling it again replaces the earlier component.
     */
    @Override
    public DaggerActivityComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The argument passes through g.a before it is stored.
      this.applicationComponent = g.a(applicationComponent);
      return this;
    }

    /**
     * Required: build() throws if this was never called. A second call replaces the earlier
     * module.
     */
    @Override
    public DaggerActivityComponent.Builder activityModule(ActivityModule activityModule) {
      this.activityModule = g.a(activityModule);
      return this;
    }

    /**
     * The order of the checks decides which error is seen: a missing ActivityModule is reported
     * first, even when the ApplicationComponent is missing too. A missing ApplicationComponent is
     * found only after all defaults have been created on this builder.
     */
    @Override
    public ActivityComponent build() {
      // Checked before any default is created, so this failure leaves the builder's optional
      // modules untouched.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are made only while a field is still null. A second build() on the same builder
      // therefore reuses the module instances made by the first call instead of creating new ones.
      // For example, two builds share one NavigationModule object.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (activityInteractorModule == null) {
        this.activityInteractorModule = new ActivityInteractorModule();
      }
      // The outer class also holds a DeviceConfigurationModule field; this is where the builder
      // gets its instance when none was supplied.
      if (deviceConfigurationModule == null) {
        this.deviceConfigurationModule = new DeviceConfigurationModule();
      }
      if (videoOrderProcessModule == null) {
        this.videoOrderProcessModule = new VideoOrderProcessModule();
      }
      if (downloadingModule == null) {
        this.downloadingModule = new DownloadingModule();
      }
      if (downloadingVopModule == null) {
        this.downloadingVopModule = new DownloadingVopModule();
      }
      if (whatsNewItemsModule == null) {
        this.whatsNewItemsModule = new WhatsNewItemsModule();
      }
      if (whatsNewModule == null) {
        this.whatsNewModule = new WhatsNewModule();
      }
      if (streamingVopModule == null) {
        this.streamingVopModule = new StreamingVopModule();
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (componentsModule == null) {
        this.componentsModule = new ComponentsModule();
      }
      if (prospectModule == null) {
        this.prospectModule = new ProspectModule();
      }
      if (heartbeatModule == null) {
        this.heartbeatModule = new HeartbeatModule();
      }
      // Last of the fourteen optional modules. A module added to this builder needs its own null
      // check here, or it reaches the component as null.
      if (pingModule == null) {
        this.pingModule = new PingModule();
      }
      // Checked after the defaults, so a builder that fails here already holds default modules. A
      // retry after setting the component reuses them.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so every field read from it must be set by this point. The
      // checks above ensure that none of the sixteen fields is null here.
      return new DaggerActivityComponent(this);
    }
  }
}
