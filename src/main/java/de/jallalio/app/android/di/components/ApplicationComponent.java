/*
 * Declares the application-wide dependency graph in two forms. Each void inject method fills the
 * dependencies of an object that is constructed outside the graph, such as the application, a
 * content provider, settings preferences, a background task, download classes and the video order
 * process controllers and dialog. Each provide method hands out one app-level binding to code that
 * looks it up directly. A binding is identified by its type plus any qualifier annotation, which
 * is why types such as Preference and FirstCheckLatch appear several times. ApplicationModule,
 * below, provides the AppScoped Context and DependencyScope entries used here, and ActivityModule
 * builds its per-activity scope on top of that DependencyScope.
 */
package de.jallalio.app.android.di.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.assetdetail.BlurImageCache;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;
import de.jallalio.app.android.clean.player.ui.features.conviva.ConvivaTrackingFeature;
import de.jallalio.app.android.clean.search.SuggestionContentProvider;
import de.jallalio.app.android.clean.settings.preferences.CustomerIdPreference;
import de.jallalio.app.android.clean.settings.preferences.CustomerMailPreference;
import de.jallalio.app.android.clean.settings.preferences.DeviceInfoPreference;
import de.jallalio.app.android.clean.settings.preferences.LogoutPreference;
import de.jallalio.app.android.clean.settings.preferences.PlayerVersionPreference;
import de.jallalio.app.android.clean.task.KeepAliveGcmTask;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.di.annotations.DeviceName;
import de.jallalio.app.android.di.annotations.HasUserEverLoggedInFlag;
import de.jallalio.app.android.di.annotations.OnboardFirstCheckLatch;
import de.jallalio.app.android.di.annotations.OtaEnabledFlag;
import de.jallalio.app.android.di.annotations.PingUrl;
import de.jallalio.app.android.di.annotations.RemovingSvod;
import de.jallalio.app.android.di.annotations.SessionInvalidFlag;
import de.jallalio.app.android.di.annotations.ShowForcedDeletion;
import de.jallalio.app.android.di.annotations.ShutdownSvod;
import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadService;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.manifest.ManifestComponent;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.videoorderprocess.ExoUiOrderProcessControllerNumberDownloads;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckMemory;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckWifi;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerDeviceManagerStep;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerGetPlaylist;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerQualitiyAndLanguage;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.AppScope;
import de.jallalio.core.app.AppScoped;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.features.toggles.ToggleSwitcher;
import de.jallalio.features.toggles.internal.FeatureToggleModule;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.MaxpertInteractor;
import de.jallalio.interactors.ReviewInteractor;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.interceptors.AppVersionHeaderInterceptor;
import de.jallalio.network.services.DeviceManagerService;
import de.jallalio.network.services.GraphQlService;

import java.util.List;

import magnet.DependencyScope;
import magnet.ImplementationManager;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Carries both the feature toggle scope and AppScope, so the graph behind this interface can hold
 * bindings marked with either scope.
 */
@FeatureToggleModule.FeatureToggleScope
@AppScope
public interface ApplicationComponent {

    /**
     * Returns the Magnet implementation manager, which ApplicationModule takes from
     * Magnet.getImplementationManager rather than building its own.
     */
    ImplementationManager provideImplementationManager();

    /**
     * Members injection for the application object itself; the remaining void methods do the same
     * for other classes whose instances the graph does not create.
     */
    void inject(JallalioApplication application);

    void inject(ConvivaTrackingFeature convivaTrackingFeature);

    void inject(SuggestionContentProvider suggestionContentProvider);

    void inject(CustomerIdPreference customerIdPreference);

    void inject(CustomerMailPreference customerMailPreference);

    void inject(DeviceInfoPreference deviceInfoPreference);

    void inject(LogoutPreference logoutPreference);

    void inject(PlayerVersionPreference playerVersionPreference);

    void inject(KeepAliveGcmTask keepAliveGcmTask);

    void inject(ChunkRepository chunkRepository);

    void inject(ChunkWriter chunkWriter);

    void inject(DownloadService downloadService);

    void inject(DownloadStateAwareButton downloadStateAwareButton);

    void inject(ExoUiOrderProcessControllerNumberDownloads controller);

    void inject(MxdFragmentVideoOrderProcessDialog dialog);

    void inject(MxdUiOrderProcessController controller);

    void inject(MxdUiOrderProcessControllerCheckMemory controller);

    void inject(MxdUiOrderProcessControllerCheckWifi controller);

    void inject(MxdUiOrderProcessControllerDeviceManagerStep controller);

    void inject(MxdUiOrderProcessControllerGetPlaylist controller);

    void inject(MxdUiOrderProcessControllerQualitiyAndLanguage controller);

    void inject(NewWebservice newWebservice);

    /**
     * From here on, each method exposes one binding; the return type together with any qualifier
     * annotation decides which binding is returned.
     */
    FavouriteAssetRegistry provideFavouriteAssetRegistry();

    DownloadManager provideDownloadManager();

    DownloadUtil provideDownloadUtil();

    /**
     * The ShowForcedDeletion qualifier keeps this boolean preference apart from the
     * Preference<Boolean> entries further down, which have no qualifier.
     */
    @ShowForcedDeletion
    Preference<Boolean> provideForcedDeletionPreference();

    @NetworkModule.InterfaceManagerUrl
    String provideInterfaceManagerUrl();

    SharedPreferences provideSharedPreferences();

    Preference<Boolean> provideHasUserSeenWhatsNewPreference();

    /**
     * Returns a primitive boolean, not a Preference, so callers get the value as it was at the
     * time of the call and must call again to see a change.
     */
    @HasUserEverLoggedInFlag
    boolean provideHasUserEverLoggedIn();

    Resources provideResources();

    Application provideApplication();

    NavigationUtils provideNavigationUtils();

    /**
     * Returns helper classes, not instances, so whoever reads the list decides how and when each
     * BaseHelper subtype is created.
     */
    List<Class<? extends BaseHelper>> provideDefaultHelpers();

    UserSessionHolder provideUserSessionHolder();

    ReviewInteractor provideReviewInteractor();

    BlurImageCache provideBlurImageCache();

    ToastManager provideToastManager();

    UserInteractor provideUserInteractor();

    ConnectivityInteractor provideConnectivityInteractor();

    AutoLoginExecutor provideAutoLoginExecutor();

    GraphQlService provideGraphQlService();

    DeviceManagerService provideDeviceManagerService();

    DynamicParentsStack provideDynamicParentsStack();

    DeviceManagerInteractor provideDeviceManagerInteractor();

    IceboxHost provideIceboxHost();

    ResumeDataRepository provideResumeDataRepository();

    /**
     * OkHttpClient, Retrofit and CallAdapter.Factory are exposed separately, so code can reach the
     * HTTP client without going through Retrofit.
     */
    OkHttpClient provideOkHttpClient();

    ObjectMapper provideObjectMapper();

    @AppVersionHeaderInterceptor.BuildVersion
    String provideBuildVersion();

    /**
     * ApplicationModule passes a Retrofit binding to Retrofit.create to build the
     * DeviceManagerService that is exposed above.
     */
    Retrofit provideRetrofit();

    /**
     * Device id, device name and ping URL are all Strings, so the qualifier is the only thing that
     * tells them apart; leaving it off would ask for a different binding.
     */
    @DeviceId
    String provideDeviceId();

    DeletionLogic provideDeletionLogic();

    @DeviceName
    String provideDeviceName();

    @PingUrl
    String providePingUrl();

    RootedDeviceChecker provideRootedDeviceChecker();

    VopPresenterCallbacksResolver provideVopPresenterCallbacksResolver();

    PresenterCallbacksResolver providePresenterCallbacksResolver();

    VideoOrderProcessInteractor provideVideoOrderProcessInteractor();

    /**
     * RemovingSvod qualifies two bindings of different types, an Integer preference and a
     * FirstCheckLatch, and ShutdownSvod below repeats the same pair.
     */
    @RemovingSvod
    Preference<Integer> provideRemovingSvodPreference();

    @RemovingSvod
    FirstCheckLatch provideRemovingSvodFirstCheckLatch();

    @ShutdownSvod
    Preference<Integer> provideShutdownSvodPreference();

    @ShutdownSvod
    FirstCheckLatch provideShutdownSvodFirstCheckLatch();

    /**
     * A third FirstCheckLatch, told apart from the two svod latches only by its
     * OnboardFirstCheckLatch qualifier.
     */
    @OnboardFirstCheckLatch
    FirstCheckLatch provideOnboardFirstCheckLatch();

    GooglePlayServicesInteractor provideGooglePlayServicesInteractor();

    CallAdapter.Factory provideCallAdapterFactory();

    OtaEnabler provideOtaEnabler();

    /**
     * The OTA state is reachable in three ways: the OtaEnabler above, this qualified Flag, and the
     * unqualified Boolean preference on the next method.
     */
    @OtaEnabledFlag
    Flag provideOtaEnabledFlag();

    Preference<Boolean> provideOtaEnabledPreference();

    RxSharedPreferences provideRxSharedPreferences();

    ToggleSwitcher provideToggleSwitcher();

    ToggleRouter provideToggleRouter();

    Preference<Boolean> provideCompatibilityModePreference();

    /**
     * Like the ever-logged-in flag, this is a primitive snapshot taken at the time of the call.
     */
    @SessionInvalidFlag
    boolean provideIsSessionInvalid();

    /**
     * ApplicationModule binds both this AppScoped Context and the unqualified Context to the same
     * application context object.
     */
    @AppScoped
    Context provideApplicationContext();

    ResumeController resumeController();

    MediaPortabilityService provideMediaPortabilityService();

    GeoRestrictionTypeDetector provideGeoRestrictionTypeDetector();

    MaxpertInteractor provideMaxpertInteractor();

    /**
     * Returns a ManifestComponent.Builder, from which callers build that component when they need
     * it.
     */
    ManifestComponent.Builder newManifestComponentBuilder();

    DeepLinkHandler provideDeepLinkHandler();

    ComponentInteractor provideComponentInteractor();

    com.google.android.libraries.cast.companionlibrary.cast.e provideVideoCastManager();

    AssetInteractor provideAssetInteractor();

    /**
     * The app-level Magnet scope, which ApplicationModule creates with the application Context
     * registered. ActivityModule uses it as the parent of each activity's subscope.
     */
    @AppScoped
    DependencyScope provideDependencyScope();

    LoginInteractor provideLoginInteractor();

    GeoRestrictionOnLoginFlag provideGeoRestrictionsTypePref();

    AppForegroundChecker provideAppForegroundChecker();
}
