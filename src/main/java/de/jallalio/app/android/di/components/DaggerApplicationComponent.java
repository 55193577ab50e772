/*
 * Builds and holds the application-wide object graph. A Builder collects module instances, the
 * private constructor wires one Provider field per binding, and the ApplicationComponent methods
 * either return values or inject members into objects created elsewhere. Wiring runs in two
 * passes, initialize then initialize2, and each provider is created after the providers it takes,
 * except where a DelegateFactory is passed first and pointed at the real provider later. Most
 * bindings are wrapped with DoubleCheck.provider, so the first get builds the value and every
 * later get returns that object for the life of this component. Configuration strings and
 * preferences feed interceptors, interceptors feed two OkHttp clients, and the clients feed three
 * Retrofit instances and the services built on them. ManifestComponentImpl is a per-download child
 * graph that takes seven caller-supplied values from ManifestComponentBuilder and reuses this
 * component's download OkHttp client and DownloadUtil.
 */
package de.jallalio.app.android.di.components;

import dagger.internal.Preconditions;
import dagger.internal.DelegateFactory;
import dagger.internal.SetFactory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.scottyab.rootbeer.b_2;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.JallalioApplication_MembersInjector;
import de.jallalio.app.android.assetdetail.BlurImageCache;
import de.jallalio.app.android.clean.common.androidservices.AndroidServicesModule;
import de.jallalio.app.android.clean.common.androidservices.AndroidServicesModule_ProvideConnectivityManagerFactory;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.HelperModule;
import de.jallalio.app.android.clean.common.helper.HelperModule_ProvideDefaultHelpersFactory;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.mvp.internal.PresenterCallbacksResolverImpl_Factory;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils_Factory;
import de.jallalio.app.android.clean.common.navigation.internal.DynamicParentsStackImpl_Factory;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatchModule;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatchModule_ProvideOnboardFirstCheckLatchFactory;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatchModule_ProvideRemovingSvodFirstCheckLatchFactory;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatchModule_ProvideShutdownSvodFirstCheckLatchFactory;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.deeplinking.internal.DeepLinkHandlerImpl_Factory;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;
import de.jallalio.app.android.clean.notification.NotificationChannelProvider;
import de.jallalio.app.android.clean.notification.NotificationChannelRegistry;
import de.jallalio.app.android.clean.notification.NotificationModule;
import de.jallalio.app.android.clean.notification.NotificationModule_ProvideEagerNotificationChannelsFactory;
import de.jallalio.app.android.clean.notification.NotificationModule_ProvideNotificationChannelRegistryFactory;
import de.jallalio.app.android.clean.player.drm.DrmModule;
import de.jallalio.app.android.clean.player.drm.DrmModule_ProvideWidevineSecurityLevelFactory;
import de.jallalio.app.android.clean.player.ui.features.conviva.ConvivaTrackingFeature;
import de.jallalio.app.android.clean.player.ui.features.conviva.ConvivaTrackingFeature_MembersInjector;
import de.jallalio.app.android.clean.search.SuggestionContentProvider;
import de.jallalio.app.android.clean.search.SuggestionContentProvider_MembersInjector;
import de.jallalio.app.android.clean.settings.preferences.CustomerIdPreference;
import de.jallalio.app.android.clean.settings.preferences.CustomerIdPreference_MembersInjector;
import de.jallalio.app.android.clean.settings.preferences.CustomerMailPreference;
import de.jallalio.app.android.clean.settings.preferences.CustomerMailPreference_MembersInjector;
import de.jallalio.app.android.clean.settings.preferences.DeviceInfoPreference;
import de.jallalio.app.android.clean.settings.preferences.DeviceInfoPreference_MembersInjector;
import de.jallalio.app.android.clean.settings.preferences.LogoutPreference;
import de.jallalio.app.android.clean.settings.preferences.LogoutPreference_MembersInjector;
import de.jallalio.app.android.clean.settings.preferences.PlayerVersionPreference;
import de.jallalio.app.android.clean.settings.preferences.PlayerVersionPreference_MembersInjector;
import de.jallalio.app.android.clean.task.KeepAliveGcmTask;
import de.jallalio.app.android.clean.task.KeepAliveGcmTask_MembersInjector;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.di.modules.ApplicationModule;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideAppForegroundCheckerFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideAppScopedContextFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideApplicationFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideConnectivityStateProviderFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideDataSaverStateProviderFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideDeletionLogicFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideDependencyScopeFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideDeviceManagerServiceFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideFavouriteAssetRegistryFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideGooglePlayServicesInteractorFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideIceboxHostFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideIceboxHostImplFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideImplementationManagerFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideLoginUiOpenerFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideJallalioApplicationFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideObjectMapperFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvidePlayerImplFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideResourcesFactory;
import de.jallalio.app.android.di.modules.ApplicationModule_ProvideToastManagerFactory;
import de.jallalio.app.android.di.modules.CastModule;
import de.jallalio.app.android.di.modules.CastModule_ProvideBlurImageCacheFactory;
import de.jallalio.app.android.di.modules.CastModule_ProvideVideoCastManagerFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideApiKeyFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideAppIdFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioPackageFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioTypeFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideDeviceNameFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideHeaderAcceptLanguageFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideHeaderShortTypeFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_authenticatedFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_unauthenticatedFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ConfigurationModuleShared_ProvidePlatformFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ProvideChromecastAppIdFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ProvideDeviceIdFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ProvideGraphQlUrlFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ProvideHeimdallUrlFactory;
import de.jallalio.app.android.di.modules.ConfigurationModule_ProvideInterfaceManagerUrlFactory;
import de.jallalio.app.android.di.modules.DatabaseModule;
import de.jallalio.app.android.di.modules.DatabaseModule_ProvideDownloadDataRepositoryFactory;
import de.jallalio.app.android.di.modules.DatabaseModule_ProvideMetadataRepositoryFactory;
import de.jallalio.app.android.di.modules.DatabaseModule_ProvideResumeDataRepositoryFactory;
import de.jallalio.app.android.di.modules.DeviceRootedModule;
import de.jallalio.app.android.di.modules.DeviceRootedModule_ProvideRootBeerFactory;
import de.jallalio.app.android.di.modules.DeviceRootedModule_ProvideRootedDeviceCheckFactory;
import de.jallalio.app.android.di.modules.FlagsModule;
import de.jallalio.app.android.di.modules.FlagsModule_ProvideHasUserEverLoggedInFactory;
import de.jallalio.app.android.di.modules.FlagsModule_ProvideIsSessionInvalidFactory;
import de.jallalio.app.android.di.modules.FlagsModule_ProvideOtaEnabledFactory;
import de.jallalio.app.android.di.modules.LegacyNetworkModule;
import de.jallalio.app.android.di.modules.LegacyNetworkModule_ProvideNewWebserviceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideCompatibilityModePreferenceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideDefaultSharedPreferencesFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideForcedDeletionPreferenceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideHasUserEverLoggedInPreferenceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideHasUserSeenWhatsNewFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideOtaModePreferenceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideRemovingSvodPreferenceFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideRxSharedPreferencesFactory;
import de.jallalio.app.android.di.modules.PreferenceModule_ProvideShutdownSvodPreferenceFactory;
import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadCheckStorageInterceptor;
import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadNotificationManager;
import de.jallalio.app.android.download.DownloadService;
import de.jallalio.app.android.download.DownloadService_MembersInjector;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.DownloadWorker;
import de.jallalio.app.android.download.MetadataRepository;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.app.android.download.licensevalidation.internal.interactor.AssetLicenseInteractorImpl_Factory;
import de.jallalio.app.android.download.licensevalidation.internal.interactor.AssetLicenseInteractorModule_ProvideAssetLicenseServiceFactory;
import de.jallalio.app.android.download.licensevalidation.internal.network.AssetLicenseService;
import de.jallalio.app.android.download.licensevalidation.internal.validator.EstLicenseValidator_Factory;
import de.jallalio.app.android.download.licensevalidation.internal.validator.SvodLicenseValidator_Factory;
import de.jallalio.app.android.download.manifest.ManifestAudioSelector;
import de.jallalio.app.android.download.manifest.ManifestComponent;
import de.jallalio.app.android.download.manifest.ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory;
import de.jallalio.app.android.download.manifest.ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory;
import de.jallalio.app.android.download.manifest.ManifestDownloader;
import de.jallalio.app.android.download.manifest.ManifestTransformer;
import de.jallalio.app.android.download.manifest.ManifestVideoSelector;
import de.jallalio.app.android.download.manifest.ManifestWorker;
import de.jallalio.app.android.download.manifest.JallalioManifest;
import de.jallalio.app.android.download.manifest.impl.ManifestAudioSelectorImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestAudioSelectorImpl_Factory;
import de.jallalio.app.android.download.manifest.impl.ManifestDownloaderImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestDownloaderImpl_Factory;
import de.jallalio.app.android.download.manifest.impl.ManifestVideoSelectorImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestVideoSelectorImpl_Factory;
import de.jallalio.app.android.download.manifest.impl.ManifestWorkerImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestWorkerImpl_MembersInjector;
import de.jallalio.app.android.download.manifest.impl.JallalioManifestImpl;
import de.jallalio.app.android.download.manifest.impl.JallalioManifestImpl_Factory;
import de.jallalio.app.android.download.manifest.impl.drm.DownloadDrmSessionManagerCreator;
import de.jallalio.app.android.download.manifest.impl.drm.DownloadDrmSessionManagerCreator_Factory;
import de.jallalio.app.android.download.manifest.impl.drm.DrmDataInitializer;
import de.jallalio.app.android.download.manifest.impl.drm.DrmDataInitializer_Factory;
import de.jallalio.app.android.download.manifest.impl.drm.DrmInitDataExtractor;
import de.jallalio.app.android.download.manifest.impl.drm.DrmInitDataExtractor_Factory;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;
import de.jallalio.app.android.download.manifest.impl.transform.impl.FastManifestTransformer;
import de.jallalio.app.android.download.manifest.impl.transform.impl.FastManifestTransformer_Factory;
import de.jallalio.app.android.download.manifest.impl.transform.writers.DefaultTagWriter_Factory;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfo;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfoModule;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.downloads.DownloadModule;
import de.jallalio.app.android.downloads.DownloadModule_ProvideChunkRepositoryFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideChunkWriterFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDataDirFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadCheckStorageInterceptorFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadManagerFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadNotificationChannelFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadNotificationManagerFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadUtilFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideDownloadWorkerFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideManifestWorkerFactory;
import de.jallalio.app.android.downloads.DownloadModule_ProvideOkHTTPClientFactory;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeSyncer;
import de.jallalio.app.android.resume.internal.ResumeControllerImpl_Factory;
import de.jallalio.app.android.resume.internal.ResumeModule_ProvideServiceFactory;
import de.jallalio.app.android.resume.internal.ResumeSyncerImpl_Factory;
import de.jallalio.app.android.resume.internal.network.ResumeInfoService;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton_MembersInjector;
import de.jallalio.app.android.videoorderprocess.ExoUiOrderProcessControllerNumberDownloads;
import de.jallalio.app.android.videoorderprocess.ExoUiOrderProcessControllerNumberDownloads_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckMemory;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckMemory_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckWifi;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerCheckWifi_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerDeviceManagerStep;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerGetPlaylist;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerGetPlaylist_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerQualitiyAndLanguage;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerQualitiyAndLanguage_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.NewWebservice_MembersInjector;
import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.internal.GeoRestrictionOnLoginFlagImpl_Factory;
import de.jallalio.business.mediaportability.internal.GeoRestrictionTypeDetectorImpl_Factory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForApplication_ProvideLoginHandlerFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.common.utils.AsyncHelper_Factory;
import de.jallalio.core.player.factory.VideoPlayerImpl;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.features.toggles.ToggleSwitcher;
import de.jallalio.features.toggles.internal.SimpleToggleRouter_Factory;
import de.jallalio.interactors.ApplicationInteractorModule;
import de.jallalio.interactors.ApplicationInteractorModule_ProvideComponentInteractorFactory;
import de.jallalio.interactors.ApplicationInteractorModule_ProvideMaxpertInteractorFactory;
import de.jallalio.interactors.ApplicationInteractorModule_ProvideReviewInteractorFactory;
import de.jallalio.interactors.ApplicationInteractorModule_ProvideUserInteractorFactory;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.MaxpertInteractor;
import de.jallalio.interactors.ReviewInteractor;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.asset.internal.AssetInteractorModule;
import de.jallalio.interactors.asset.internal.AssetInteractorModule_ProvideAssetInteractorFactory;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.connectivity.internal.ConnectivityInteractorImpl;
import de.jallalio.interactors.connectivity.internal.ConnectivityInteractorImpl_Factory;
import de.jallalio.interactors.connectivity.internal.OtaEnablerImpl;
import de.jallalio.interactors.connectivity.internal.OtaEnablerImpl_Factory;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.devicemanager.internal.DeviceManagerModule;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.LoginUiOpener;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtension;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler_Factory;
import de.jallalio.interactors.login.impl.AutoLoginExecutorImpl;
import de.jallalio.interactors.login.impl.AutoLoginExecutorImpl_Factory;
import de.jallalio.interactors.login.impl.LoginErrorExtractor_Factory;
import de.jallalio.interactors.login.impl.LoginInteractorImpl;
import de.jallalio.interactors.login.impl.LoginInteractorImpl_Factory;
import de.jallalio.interactors.login.impl.LoginResultHandler_Factory;
import de.jallalio.interactors.login.impl.LoginResultSenderImpl_Factory;
import de.jallalio.interactors.login.impl.UserSessionHolderImpl;
import de.jallalio.interactors.login.impl.UserSessionHolderImpl_Factory;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.interactors.videoorderprocess.internal.VideoOrderProcessInteractorImpl_Factory;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import de.jallalio.network.NetworkModule_ProvideGraphQlHeimdallRetrofitFactory;
import de.jallalio.network.NetworkModule_ProvideHttpCacheFactory;
import de.jallalio.network.NetworkModule_ProvideInterfaceManagerRetrofitFactory;
import de.jallalio.network.NetworkModule_ProvideOkHTTPClientFactory;
import de.jallalio.network.NetworkModule_ProvideRetrofitFactory;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.http.HttpLoginErrorChecker_Factory;
import de.jallalio.network.interceptors.AppVersionHeaderInterceptor;
import de.jallalio.network.interceptors.AppVersionHeaderInterceptor_Factory;
import de.jallalio.network.interceptors.IdentificationRequestInterceptor;
import de.jallalio.network.interceptors.IdentificationRequestInterceptor_Factory;
import de.jallalio.network.interceptors.InterceptorsModule;
import de.jallalio.network.interceptors.InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory;
import de.jallalio.network.interceptors.InterceptorsModule_IndividualInterceptors_ProvideHttpLoggingInterceptorFactory;
import de.jallalio.network.interceptors.LoginDataHeaderInterceptor;
import de.jallalio.network.interceptors.LoginDataHeaderInterceptor_Factory;
import de.jallalio.network.interceptors.JallalioCapabilityHeaderInterceptor;
import de.jallalio.network.interceptors.JallalioCapabilityHeaderInterceptor_Factory;
import de.jallalio.network.services.AssetService;
import de.jallalio.network.services.ComponentService;
import de.jallalio.network.services.DeviceManagerService;
import de.jallalio.network.services.GraphQlService;
import de.jallalio.network.services.KeepAliveService;
import de.jallalio.network.services.LoginService;
import de.jallalio.network.services.MaxpertService;
import de.jallalio.network.services.ReviewService;
import de.jallalio.network.services.ServiceModule;
import de.jallalio.network.services.ServiceModule_ProvideAssetServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideComponentServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideGraphQlServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideKeepAliveServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideLoginServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideMaxpertServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideReviewServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideUserServiceFactory;
import de.jallalio.network.services.ServiceModule_ProvideVideoOrderProcessServiceFactory;
import de.jallalio.network.services.UserService;
import de.jallalio.network.services.VideoOrderProcessService;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping one Provider field per binding. The fields are
 * written only during construction, by initialize and initialize2. After that, the accessor and
 * inject methods only read them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This set is not wrapped in DoubleCheck, so each get goes back to SetFactory. Its entries are
   * the four cached bind wrappers plus the shared logging interceptor, so the interceptor objects
   * inside repeat from one get to the next. Only the NetworkModule OkHttp client factory takes it.
   */
  private Provider<Set<Interceptor>> appInterceptorsSetOfInterceptorProvider;

  /**
   * Holds the raw AppVersionHeaderInterceptor_Factory result, which is not cached. The interceptor
   * set takes bindAppVersionHeaderInterceptorProvider, the DoubleCheck wrapper around this field,
   * instead.
   */
  private Provider<AppVersionHeaderInterceptor> appVersionHeaderInterceptorProvider;

  /**
   * Fields declared as raw Provider return Object from get. That is why provideDeepLinkHandler,
   * provideDynamicParentsStack, provideVideoOrderProcessInteractor and the presenter resolver
   * methods cast their results.
   */
  private Provider assetLicenseInteractorImplProvider;

  private Provider<AsyncHelper> asyncHelperProvider;

  private Provider<AutoLoginExecutorImpl> autoLoginExecutorImplProvider;

  /**
   * Not wrapped in DoubleCheck, so any get on it goes to AutoLoginRetryStrategy_Factory rather
   * than returning one shared cached strategy. It is handed to the asset license interactor, the
   * user, asset, maxpert, component and review interactors, and the resume syncer.
   */
  private Provider autoLoginRetryStrategyProvider;

  /**
   * The four Interceptor-typed bind fields are DoubleCheck wrappers over the interceptor factories
   * held under their concrete types. The app interceptor set adds these wrappers, so every get of
   * that set yields the same four interceptor objects.
   */
  private Provider<Interceptor> bindAppVersionHeaderInterceptorProvider;

  private Provider<Interceptor> bindIdentificationRequestInterceptorProvider;

  private Provider<Interceptor> bindLoginDataHeaderInterceptorProvider;

  private Provider<Interceptor> bindJallalioCapabilityHeaderInterceptorProvider;

  private Provider<ConnectivityInteractorImpl> connectivityInteractorImplProvider;

  private Provider deepLinkHandlerImplProvider;

  /**
   * Copied from the builder so that provideDeviceManagerInteractor can call the module directly on
   * each request. No provider field caches the interactor that the module returns.
   */
  private DeviceManagerModule deviceManagerModule;

  private Provider dynamicParentsStackImplProvider;

  private Provider<Set<LoginExtension>> extensionsSetOfLoginExtensionProvider;

  /**
   * Copied from the builder for the three accessors that call FlagsModule proxies at call time:
   * provideOtaEnabledFlag, provideIsSessionInvalid and provideHasUserEverLoggedIn. Builder.build
   * creates a default FlagsModule when none was set, so this field is not null after construction.
   */
  private FlagsModule flagsModule;

  private Provider geoRestrictionOnLoginFlagImplProvider;

  private Provider geoRestrictionTypeDetectorImplProvider;

  private Provider<IdentificationRequestInterceptor> identificationRequestInterceptorProvider;

  private Provider<LoginDataHeaderInterceptor> loginDataHeaderInterceptorProvider;

  private Provider loginErrorExtractorProvider;

  private Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider;

  private Provider<LoginInteractorImpl> loginInteractorImplProvider;

  private Provider loginResultHandlerProvider;

  private Provider loginResultSenderImplProvider;

  private Provider<JallalioCapabilityHeaderInterceptor> jallalioCapabilityHeaderInterceptorProvider;

  private Provider<NavigationUtils> navigationUtilsProvider;

  private Provider<Set<Interceptor>> networkInterceptorsSetOfInterceptorProvider;

  private Provider<OtaEnablerImpl> otaEnablerImplProvider;

  private Provider presenterCallbacksResolverImplProvider;

  private Provider<String> provideApiKeyProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<String> provideAppIdProvider;

  /**
   * Two context providers exist. This one comes from ApplicationModule with no inputs and feeds
   * the dependency scope and the public provideApplicationContext method.
   * provideApplicationContextProvider, the next field, feeds the internal factories that take a
   * Context.
   */
  private Provider<Context> provideAppScopedContextProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<AssetLicenseService> provideAssetLicenseServiceProvider;

  private Provider<AssetService> provideAssetServiceProvider;

  private Provider<BlurImageCache> provideBlurImageCacheProvider;

  private Provider<String> provideBuildVersionProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<String> provideChromecastAppIdProvider;

  private Provider<ChunkRepository> provideChunkRepositoryProvider;

  private Provider<ChunkWriter> provideChunkWriterProvider;

  private Provider<String> provideClientJallalioPackageProvider;

  private Provider<String> provideClientJallalioTypeProvider;

  private Provider<Preference<Boolean>> provideCompatibilityModePreferenceProvider;

  private Provider<ComponentInteractor> provideComponentInteractorProvider;

  private Provider<ComponentService> provideComponentServiceProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ConnectivityInteractor.ConnectivityStateProvider> provideConnectivityStateProvider;

  private Provider<String> provideDataDirProvider;

  private Provider<ConnectivityInteractor.DataSaverStateProvider> provideDataSaverStateProvider;

  private Provider<List<Class<? extends BaseHelper>>> provideDefaultHelpersProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DeletionLogic> provideDeletionLogicProvider;

  private Provider<DependencyScope> provideDependencyScopeProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<DeviceManagerService> provideDeviceManagerServiceProvider;

  private Provider<String> provideDeviceNameProvider;

  private Provider<DeviceSpaceInfo> provideDeviceSpaceInfoProvider;

  private Provider<DownloadCheckStorageInterceptor> provideDownloadCheckStorageInterceptorProvider;

  private Provider<DownloadDataRepository> provideDownloadDataRepositoryProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<NotificationChannelProvider> provideDownloadNotificationChannelProvider;

  private Provider<DownloadNotificationManager> provideDownloadNotificationManagerProvider;

  private Provider<DownloadUtil> provideDownloadUtilProvider;

  private Provider<DownloadWorker> provideDownloadWorkerProvider;

  private Provider<Set<NotificationChannelProvider>> provideEagerNotificationChannelsProvider;

  /**
   * Cached set from the DefaultNetworkInterceptors module. It reaches the OkHttp client only as
   * the single collection contribution of networkInterceptorsSetOfInterceptorProvider.
   */
  private Provider<Set<Interceptor>> provideEmptyInterceptorsProvider;

  private Provider<FavouriteAssetRegistry> provideFavouriteAssetRegistryProvider;

  private Provider<Preference<Boolean>> provideForcedDeletionPreferenceProvider;

  private Provider<GooglePlayServicesInteractor> provideGooglePlayServicesInteractorProvider;

  private Provider<Retrofit> provideGraphQlHeimdallRetrofitProvider;

  private Provider<GraphQlService> provideGraphQlServiceProvider;

  private Provider<HttpUrl> provideGraphQlUrlProvider;

  private Provider<Preference<Boolean>> provideHasUserEverLoggedInPreferenceProvider;

  private Provider<Preference<Boolean>> provideHasUserSeenWhatsNewProvider;

  private Provider<String> provideHeaderAcceptLanguageProvider;

  private Provider<String> provideHeaderShortTypeProvider;

  private Provider<String> provideHeader_capability_authenticatedProvider;

  private Provider<String> provideHeader_capability_unauthenticatedProvider;

  private Provider<HttpUrl> provideHeimdallUrlProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * There are two icebox providers. The impl is cached on its own and injected into the
   * application. IceboxHost is produced by ApplicationModule from this impl provider and returned
   * by provideIceboxHost.
   */
  private Provider<IceboxHostImpl> provideIceboxHostImplProvider;

  private Provider<IceboxHost> provideIceboxHostProvider;

  private Provider<ImplementationManager> provideImplementationManagerProvider;

  private Provider<Retrofit> provideInterfaceManagerRetrofitProvider;

  private Provider<String> provideInterfaceManagerUrlProvider;

  private Provider<KeepAliveService> provideKeepAliveServiceProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<LoginExtension> provideLoginHandlerProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<LoginUiOpener> provideLoginUiOpenerProvider;

  private Provider<ManifestWorker> provideManifestWorkerProvider;

  private Provider<JallalioApplication> provideJallalioApplicationProvider;

  private Provider<MaxpertInteractor> provideMaxpertInteractorProvider;

  private Provider<MaxpertService> provideMaxpertServiceProvider;

  private Provider<MediaPortabilityService> provideMediaPortabilityServiceProvider;

  private Provider<MetadataRepository> provideMetadataRepositoryProvider;

  private Provider<NewWebservice> provideNewWebserviceProvider;

  private Provider<NotificationChannelRegistry> provideNotificationChannelRegistryProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * The download client. DownloadModule builds it from the logging interceptor alone. It feeds the
   * chunk writer and the downloader of every ManifestComponent. The app interceptors and the HTTP
   * cache are not part of it.
   */
  private Provider<OkHttpClient> provideOkHTTPClientProvider;

  /**
   * The app client. NetworkModule builds it from the HTTP cache, the five-entry app interceptor
   * set and the network interceptor set. All three Retrofit instances and provideOkHttpClient use
   * this client.
   */
  private Provider<OkHttpClient> provideOkHTTPClientProvider2;

  private Provider<FirstCheckLatch> provideOnboardFirstCheckLatchProvider;

  private Provider<Flag> provideOtaEnabledProvider;

  private Provider<Preference<Boolean>> provideOtaModePreferenceProvider;

  private Provider<String> providePingUrlProvider;

  private Provider<String> providePlatformProvider;

  private Provider<VideoPlayerImpl> providePlayerImplProvider;

  private Provider<FirstCheckLatch> provideRemovingSvodFirstCheckLatchProvider;

  private Provider<Preference<Integer>> provideRemovingSvodPreferenceProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ResumeDataRepository> provideResumeDataRepositoryProvider;

  /**
   * Services created before the swap at the end of initialize keep the DelegateFactory object.
   * Those created after it, including every service wired in initialize2, take the cached Retrofit
   * provider directly.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ReviewInteractor> provideReviewInteractorProvider;

  private Provider<ReviewService> provideReviewServiceProvider;

  private Provider<b_2> provideRootBeerProvider;

  private Provider<RootedDeviceChecker> provideRootedDeviceCheckProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<ResumeInfoService> provideServiceProvider;

  private Provider<FirstCheckLatch> provideShutdownSvodFirstCheckLatchProvider;

  private Provider<Preference<Integer>> provideShutdownSvodPreferenceProvider;

  private Provider<ToastManager> provideToastManagerProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<com.google.android.libraries.cast.companionlibrary.cast.e> provideVideoCastManagerProvider;

  private Provider<VideoOrderProcessService> provideVideoOrderProcessServiceProvider;

  private Provider<String> provideWidevineSecurityLevelProvider;

  /**
   * Resume wiring pairs a raw factory with a DoubleCheck wrapper: resumeSyncerImplProvider is
   * wrapped by resumeDataSyncerProvider, and resumeControllerImplProvider by
   * resumeControllerProvider. The controller factory takes the cached syncer, so the controller
   * works with the one syncer the component keeps.
   */
  private Provider resumeControllerImplProvider;

  private Provider<ResumeController> resumeControllerProvider;

  private Provider<ResumeSyncer> resumeDataSyncerProvider;

  private Provider resumeSyncerImplProvider;

  /**
   * Holds two validators, SVOD then EST. The download manager is its only consumer.
   */
  private Provider<Set<LicenseValidator>> setOfLicenseValidatorProvider;

  private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

  private Provider<Set<NotificationChannelProvider>> setOfNotificationChannelProvider;

  /**
   * One cached SimpleToggleRouter serves as ToggleRouter and as ToggleSwitcher. It is also the
   * router input for the OTA flag, the OTA enabler and the download manager. The field is a raw
   * Provider, so each typed use casts.
   */
  private Provider simpleToggleRouterProvider;

  private Provider svodLicenseValidatorProvider;

  /**
   * Cached, so the login result handler, the auto-login executor, the login interactor and
   * provideUserSessionHolder all share one holder. That holder is built from the default
   * SharedPreferences and the ObjectMapper.
   */
  private Provider<UserSessionHolderImpl> userSessionHolderImplProvider;

  private Provider videoOrderProcessInteractorImplProvider;

  /**
   * The constructor only wires. Neither initialize nor initialize2 calls get on any provider, so
   * no application object exists when the constructor returns, and no DelegateFactory is read
   * before its delegate is set. initialize must run first: initialize2 reads fields it sets, such
   * as provideApplicationProvider, navigationUtilsProvider, provideRetrofitProvider and the
   * swapped loginInteractorImplProvider. In reverse order, those reads would see null.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point. Set at least applicationModule on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before the lines that pass it on. Moving a line above one of its inputs
   * hands that factory null, or the DelegateFactory object for the three cycle fields at 661, 680 and 696.
   * The application context provider comes first because most configuration, download and
   * preference providers below start from it.
   */
  private void initialize(final Builder builder) {
    // Built from applicationModule with no other inputs. Its cached Context is passed to the URL,
    // cache, device ID, resources, download, connectivity, toggle and notification channel
    // factories below.
    this.provideApplicationContextProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // Read once into a cached String. initialize2 uses it for the interface manager Retrofit, and
    // provideInterfaceManagerUrl returns it.
    this.provideInterfaceManagerUrlProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideInterfaceManagerUrlFactory.create(builder.configurationModule, provideApplicationContextProvider));
    this.provideResumeDataRepositoryProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideResumeDataRepositoryFactory.create(builder.databaseModule));
    // The ObjectMapper factory takes the resume data repository provider, so that repository is
    // created on the line before. One cached mapper then serves the three Retrofit instances, the
    // user session holder, the login error extractor and SuggestionContentProvider injection.
    this.provideObjectMapperProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideObjectMapperFactory.create(builder.applicationModule, provideResumeDataRepositoryProvider));
    // One cached call adapter factory is shared by all three Retrofit instances and returned by
    // provideCallAdapterFactory.
    this.provideCallAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(builder.networkModule));
    // Only the app OkHttp client takes this cache. The download client is built without it.
    this.provideHttpCacheProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideApplicationContextProvider));
    this.provideBuildVersionProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory.create(builder.configurationModuleShared));
    // The build version is this interceptor's only input. The raw factory may build a new
    // interceptor per get, while the DoubleCheck wrapper on the next line returns one object every
    // time. The interceptor set holds the wrapper.
    this.appVersionHeaderInterceptorProvider = AppVersionHeaderInterceptor_Factory.create(provideBuildVersionProvider);
    this.bindAppVersionHeaderInterceptorProvider = dagger.internal.DoubleCheck.provider((Provider) appVersionHeaderInterceptorProvider);
    this.provideJallalioApplicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideJallalioApplicationFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // Application comes from the cached JallalioApplication, not directly from the context. Shared
    // preferences, toasts, local broadcasts, the foreground checker, the login UI opener, the cast
    // manager, the Google Play services interactor and the dynamic parents stack all take this
    // Application provider.
    this.provideApplicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule, provideJallalioApplicationProvider));
    this.provideDefaultSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideDefaultSharedPreferencesFactory.create(builder.preferenceModule, provideApplicationProvider));
    // Every Preference field in this class, Boolean or Integer, is built from this single cached
    // RxSharedPreferences, and so is the device ID. The RxSharedPreferences itself takes the
    // default SharedPreferences from the line before.
    this.provideRxSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(builder.preferenceModule, provideDefaultSharedPreferencesProvider));
    // Cached, so the device ID is computed once per component. The same string reaches the
    // identification interceptor, the auto-login executor, the login interactor, every order
    // process controller injection and provideDeviceId.
    this.provideDeviceIdProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideDeviceIdFactory.create(builder.configurationModule, provideApplicationContextProvider, provideRxSharedPreferencesProvider));
    this.provideResourcesProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // The app ID, API key, short type, accept language, platform, client package and client type
    // strings all come from the shared configuration module reading Resources. Each one is cached
    // separately.
    this.provideAppIdProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideAppIdFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideApiKeyProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideApiKeyFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideHeaderShortTypeProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideHeaderShortTypeFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideHeaderAcceptLanguageProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideHeaderAcceptLanguageFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.providePlatformProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvidePlatformFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideClientJallalioPackageProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioPackageFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideClientJallalioTypeProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioTypeFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    // The eight strings are passed positionally. Device ID, app ID, API key, short type, accept
    // language, platform, client package and client type must stay in this order. Swapping two of
    // them still compiles, because seven of the eight are Provider<String>.
    this.identificationRequestInterceptorProvider = IdentificationRequestInterceptor_Factory.create(provideDeviceIdProvider, provideAppIdProvider, provideApiKeyProvider, provideHeaderShortTypeProvider, provideHeaderAcceptLanguageProvider, providePlatformProvider, provideClientJallalioPackageProvider, provideClientJallalioTypeProvider);
    this.bindIdentificationRequestInterceptorProvider = dagger.internal.DoubleCheck.provider((Provider) identificationRequestInterceptorProvider);
    // This empty DelegateFactory exists because the Retrofit graph loops back on itself. The real Retrofit
    // at 730 needs the second OkHttp client (727). That client needs the app interceptor set
    // (724), which holds the login data header and capability interceptors. Those need the login
    // interactor (715), which needs the login service (662), which needs Retrofit again. The login
    // service here and the asset license service at 694 take this object. It receives the finished
    // provider through its a method at 731.
    this.provideRetrofitProvider = new DelegateFactory<>();
    // Cached, so the first get resolves Retrofit through the DelegateFactory and keeps the
    // resulting service. A DelegateFactory throws IllegalStateException on get until
    // setDelegatedProvider has run. That works here only because the constructor calls get on
    // nothing.
    this.provideLoginServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideLoginServiceFactory.create(builder.serviceModule, this.provideRetrofitProvider));
    this.provideConnectivityManagerProvider = dagger.internal.DoubleCheck.provider(AndroidServicesModule_ProvideConnectivityManagerFactory.create(builder.androidServicesModule, provideApplicationContextProvider));
    // The connectivity state provider and the data saver provider take the same context and
    // ConnectivityManager inputs. Both are cached, and the connectivity interactor is the only
    // consumer of each.
    this.provideConnectivityStateProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideConnectivityStateProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideConnectivityManagerProvider));
    this.provideDataSaverStateProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideDataSaverStateProviderFactory.create(builder.applicationModule, provideApplicationContextProvider, provideConnectivityManagerProvider));
    // The OTA mode preference has several consumers: the uncached OTA flag provider, the OTA
    // enabler, provideOtaEnabledPreference, and provideOtaEnabledFlag, which reads it on every
    // call.
    this.provideOtaModePreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideOtaModePreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider));
    // The toggle router takes only the application context. Every toggle-aware binding below reads
    // this one cached router.
    this.simpleToggleRouterProvider = dagger.internal.DoubleCheck.provider(SimpleToggleRouter_Factory.create(provideApplicationContextProvider));
    // This OTA flag provider is passed on without the dagger.internal.DoubleCheck.provider wrapper used by its neighbours.
    // Its only consumer is the connectivity interactor at 669. provideOtaEnabledFlag at 1046 does
    // not read this field; it calls FlagsModule itself.
    this.provideOtaEnabledProvider = FlagsModule_ProvideOtaEnabledFactory.create(builder.flagsModule, provideOtaModePreferenceProvider, simpleToggleRouterProvider);
    // The connectivity interactor combines the ConnectivityManager, the state provider, the data
    // saver provider and the OTA flag. It is cached, and the same object goes to the login
    // interactor, the download manager, the resume syncer, the Wi-Fi check controller and
    // provideConnectivityInteractor.
    this.connectivityInteractorImplProvider = dagger.internal.DoubleCheck.provider(ConnectivityInteractorImpl_Factory.create(provideConnectivityManagerProvider, provideConnectivityStateProvider, provideDataSaverStateProvider, provideOtaEnabledProvider));
    // The login result sender takes only the context. The login result handler and the login
    // interactor share this cached sender.
    this.loginResultSenderImplProvider = dagger.internal.DoubleCheck.provider(LoginResultSenderImpl_Factory.create(provideApplicationContextProvider));
    this.userSessionHolderImplProvider = dagger.internal.DoubleCheck.provider(UserSessionHolderImpl_Factory.create(provideDefaultSharedPreferencesProvider, provideObjectMapperProvider));
    // A cached error extractor built from the ObjectMapper. The login result handler and the login
    // interactor both take it.
    this.loginErrorExtractorProvider = dagger.internal.DoubleCheck.provider(LoginErrorExtractor_Factory.create(provideObjectMapperProvider));
    // This preference feeds the login result handler and the provideHasUserEverLoggedIn accessor.
    this.provideHasUserEverLoggedInPreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideHasUserEverLoggedInPreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider));
    // This is the download storage chain. The data directory string feeds device space info, both
    // feed DownloadUtil, and DownloadUtil feeds the storage interceptor and the notification
    // manager. Each link is cached, so every download part and every ManifestComponent DRM session
    // creator sees one DownloadUtil.
    this.provideDataDirProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDataDirFactory.create(builder.downloadModule, provideApplicationContextProvider));
    this.provideDeviceSpaceInfoProvider = dagger.internal.DoubleCheck.provider(DeviceSpaceInfoModule_ProvideDeviceSpaceInfoFactory.create(builder.deviceSpaceInfoModule, provideDataDirProvider));
    this.provideDownloadUtilProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDownloadUtilFactory.create(builder.downloadModule, provideDataDirProvider, provideDeviceSpaceInfoProvider));
    this.provideDownloadCheckStorageInterceptorProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDownloadCheckStorageInterceptorFactory.create(builder.downloadModule, provideDownloadUtilProvider));
    // The download notification channel provider has two uses. The notification manager takes it
    // here, and initialize2 turns it into the eager channel set for the notification channel
    // registry.
    this.provideDownloadNotificationChannelProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDownloadNotificationChannelFactory.create(builder.downloadModule, provideApplicationContextProvider));
    this.provideDownloadNotificationManagerProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDownloadNotificationManagerFactory.create(builder.downloadModule, provideApplicationContextProvider, provideDownloadUtilProvider, provideDownloadNotificationChannelProvider));
    // This empty DelegateFactory closes a second loop. The login interactor (715) needs the login result
    // handler (711), and the handler needs the deletion logic (709). The deletion logic needs the
    // download manager (708), and the download manager needs the login interactor. The retry
    // strategy (704) and the download manager (708) get this object, not the finished provider. It
    // is handed the finished one at 716. Anything built with it before then only works once that
    // call has run.
    this.loginInteractorImplProvider = new DelegateFactory<>();
    // One cached logging interceptor is used twice. It is the only interceptor input of the
    // download client, and the last entry of the app interceptor set.
    this.provideHttpLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_IndividualInterceptors_ProvideHttpLoggingInterceptorFactory.create(builder.individualInterceptors));
    this.provideOkHTTPClientProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideOkHTTPClientFactory.create(builder.downloadModule, provideHttpLoggingInterceptorProvider));
    // The chunk writer, download worker and manifest worker providers stay unwrapped. Only the
    // ChunkRepository that takes all three is cached, and DownloadService receives that cached
    // repository.
    this.provideChunkWriterProvider = DownloadModule_ProvideChunkWriterFactory.create(builder.downloadModule, provideOkHTTPClientProvider, provideDownloadUtilProvider);
    // The download data repository takes only the database module, as the resume and metadata
    // repositories do.
    this.provideDownloadDataRepositoryProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideDownloadDataRepositoryFactory.create(builder.databaseModule));
    // The download worker combines DownloadUtil, the chunk writer provider and the download data
    // repository, and it stays unwrapped.
    this.provideDownloadWorkerProvider = DownloadModule_ProvideDownloadWorkerFactory.create(builder.downloadModule, provideDownloadUtilProvider, provideChunkWriterProvider, provideDownloadDataRepositoryProvider);
    // AsyncHelper has no inputs. The manifest worker provider is its only consumer here.
    this.asyncHelperProvider = dagger.internal.DoubleCheck.provider(AsyncHelper_Factory.create());
    // The compatibility mode preference is shared by the manifest worker, the playlist and
    // quality-and-language controllers, ConvivaTrackingFeature injection and
    // provideCompatibilityModePreference.
    this.provideCompatibilityModePreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideCompatibilityModePreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider));
    this.provideManifestWorkerProvider = DownloadModule_ProvideManifestWorkerFactory.create(builder.downloadModule, provideApplicationContextProvider, asyncHelperProvider, provideDownloadUtilProvider, provideDownloadDataRepositoryProvider, provideCompatibilityModePreferenceProvider);
    this.provideChunkRepositoryProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideChunkRepositoryFactory.create(builder.downloadModule, provideDownloadUtilProvider, provideDownloadWorkerProvider, provideManifestWorkerProvider, provideChunkWriterProvider));
    // The toast manager and the local broadcast manager both come from the Application provider
    // and are cached. The download manager takes both, and DownloadStateAwareButton injection
    // receives the toast manager.
    this.provideToastManagerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideToastManagerFactory.create(builder.applicationModule, provideApplicationProvider));
    this.provideLocalBroadcastManagerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideLocalBroadcastManagerFactory.create(builder.applicationModule, provideApplicationProvider));
    this.provideMetadataRepositoryProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideMetadataRepositoryFactory.create(builder.databaseModule));
    // The forced deletion preference goes to the download manager and is also exposed through
    // provideForcedDeletionPreference.
    this.provideForcedDeletionPreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideForcedDeletionPreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider));
    // Not cached, and built on the Retrofit DelegateFactory, so each get of this service provider
    // passes through the delegate. The asset license interactor is its only consumer.
    this.provideAssetLicenseServiceProvider = AssetLicenseInteractorModule_ProvideAssetLicenseServiceFactory.create(this.provideRetrofitProvider);
    // Login error checking uses exactly one checker, the HTTP one. In every use in this class, the
    // two counts given to SetFactory.builder match the chained addProvider and addCollectionProvider calls that follow. Here
    // that is 1 and 0. Keep them in step when an entry is added.
    this.setOfLoginErrorCheckerProvider = SetFactory.<LoginErrorChecker>builder(1, 0).addProvider(HttpLoginErrorChecker_Factory.create()).build();
    // This empty DelegateFactory breaks a third loop. The auto-login executor (702) takes it, yet the real
    // handler cannot exist before 711. The handler needs the deletion logic (709), then the
    // download manager (708), then the license validators (707). Through the SVOD validator and
    // the asset license interactor those reach the retry strategy (704), and the retry strategy
    // needs the auto-login executor again. The finished provider is handed over at 712.
    this.loginResultHandlerProvider = new DelegateFactory<>();
    // The geo restriction type detector has no inputs, and the on-login flag reads the default
    // SharedPreferences. Both are cached and both feed the media portability login extension.
    // provideGeoRestrictionTypeDetector and provideGeoRestrictionsTypePref return cached objects
    // from these same providers.
    this.geoRestrictionTypeDetectorImplProvider = dagger.internal.DoubleCheck.provider(GeoRestrictionTypeDetectorImpl_Factory.create());
    this.geoRestrictionOnLoginFlagImplProvider = dagger.internal.DoubleCheck.provider(GeoRestrictionOnLoginFlagImpl_Factory.create(provideDefaultSharedPreferencesProvider));
    // provideLoginHandlerProvider holds a LoginExtension from MediaPortabilityModule and is
    // separate from loginResultHandlerProvider. It is the only entry of the extension set built on
    // the next line.
    this.provideLoginHandlerProvider = dagger.internal.DoubleCheck.provider(MediaPortabilityModule_ForApplication_ProvideLoginHandlerFactory.create(geoRestrictionTypeDetectorImplProvider, geoRestrictionOnLoginFlagImplProvider));
    this.extensionsSetOfLoginExtensionProvider = SetFactory.<LoginExtension>builder(1, 0).addProvider(provideLoginHandlerProvider).build();
    // The extensions handler is cached and shared by the auto-login executor and the login
    // interactor.
    this.loginExtensionsHandlerProvider = dagger.internal.DoubleCheck.provider(LoginExtensionsHandler_Factory.create(extensionsSetOfLoginExtensionProvider));
    // The double cast through raw Provider is needed because Java generics are invariant. An
    // Provider<UserSessionHolderImpl> is not a Provider<UserSessionHolder>, even though
    // provideUserSessionHolder at 826 shows the impl is assignable to the interface. The same
    // reasoning applies to every (Provider<X>) (Provider) cast in this class.
    this.autoLoginExecutorImplProvider = dagger.internal.DoubleCheck.provider(AutoLoginExecutorImpl_Factory.create(provideLoginServiceProvider, provideDeviceIdProvider, this.loginResultHandlerProvider, (Provider<UserSessionHolder>) (Provider) userSessionHolderImplProvider, loginExtensionsHandlerProvider));
    // The foreground checker comes from the Application provider. The retry strategy and the login
    // interactor share it, and provideAppForegroundChecker returns it.
    this.provideAppForegroundCheckerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideAppForegroundCheckerFactory.create(builder.applicationModule, provideApplicationProvider));
    // Not cached. Its login interactor input is the DelegateFactory object, which forwards to the
    // cached LoginInteractorImpl once initialize has set the delegate. So strategies created after
    // construction reach the same login interactor as everything else.
    this.autoLoginRetryStrategyProvider = AutoLoginRetryStrategy_Factory.create(setOfLoginErrorCheckerProvider, (Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider, (Provider<AutoLoginExecutor>) (Provider) autoLoginExecutorImplProvider, provideAppForegroundCheckerProvider);
    // The asset license interactor and the SVOD validator both stay unwrapped. They reach the
    // download manager only through the validator set built below.
    this.assetLicenseInteractorImplProvider = AssetLicenseInteractorImpl_Factory.create(provideAssetLicenseServiceProvider, autoLoginRetryStrategyProvider);
    this.svodLicenseValidatorProvider = SvodLicenseValidator_Factory.create(assetLicenseInteractorImplProvider);
    // Two license validators: the SVOD one, which reaches the network through the retry strategy,
    // and the EST one, which takes no inputs. The counts 2 and 0 match the two addProvider calls.
    this.setOfLicenseValidatorProvider = SetFactory.<LicenseValidator>builder(2, 0).addProvider(svodLicenseValidatorProvider).addProvider(EstLicenseValidator_Factory.create()).build();
    // The download manager takes fifteen inputs. It is the widest node in the graph, so it is
    // built after storage, notifications, chunks, connectivity, toasts, broadcasts, repositories,
    // forced deletion and license validation. It still precedes the login interactor, so it gets
    // the DelegateFactory object from 680.
    this.provideDownloadManagerProvider = dagger.internal.DoubleCheck.provider(DownloadModule_ProvideDownloadManagerFactory.create(builder.downloadModule, provideApplicationContextProvider, provideDownloadCheckStorageInterceptorProvider, provideDownloadNotificationManagerProvider, (Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider, provideDownloadUtilProvider, provideChunkRepositoryProvider, (Provider<ConnectivityInteractor>) (Provider) connectivityInteractorImplProvider, provideToastManagerProvider, provideLocalBroadcastManagerProvider, provideDownloadDataRepositoryProvider, provideMetadataRepositoryProvider, provideForcedDeletionPreferenceProvider, setOfLicenseValidatorProvider, simpleToggleRouterProvider));
    // The deletion logic depends only on the download manager. The login result handler and
    // provideDeletionLogic use this cached object.
    this.provideDeletionLogicProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideDeletionLogicFactory.create(builder.applicationModule, provideDownloadManagerProvider));
    // This local deliberately shares the field's name. It keeps hold of the DelegateFactory object from
    // 696 while the next line overwrites the field with the finished provider. At 712 the bare
    // name is the local and this. is the field. Dropping this. on the right-hand side would hand
    // the DelegateFactory object to itself.
    DelegateFactory loginResultHandlerProvider = (DelegateFactory) this.loginResultHandlerProvider;
    // Of the handler's seven inputs, only the deletion logic ties it to the download cycle. The
    // others are the sender, the session holder, the error extractor, a preference, a repository
    // and the SharedPreferences, all built earlier.
    this.loginResultHandlerProvider = dagger.internal.DoubleCheck.provider(LoginResultHandler_Factory.create(loginResultSenderImplProvider, (Provider<UserSessionHolder>) (Provider) userSessionHolderImplProvider, loginErrorExtractorProvider, provideHasUserEverLoggedInPreferenceProvider, provideDeletionLogicProvider, provideResumeDataRepositoryProvider, provideDefaultSharedPreferencesProvider));
    // After this call the field holds the finished provider, and every later reader gets it
    // directly (715 onward). Only the auto-login executor at 702 keeps the DelegateFactory object it was
    // built with.
    loginResultHandlerProvider.setDelegatedProvider(this.loginResultHandlerProvider);
    // The login UI opener comes from the Application provider. The login interactor is its only
    // consumer.
    this.provideLoginUiOpenerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideLoginUiOpenerFactory.create(builder.applicationModule, provideApplicationProvider));
    // Same pattern as 710: the local keeps the DelegateFactory object from 680 while the field is
    // reassigned on the next line. The retry strategy (704) and the download manager (708) still
    // hold that object.
    DelegateFactory<LoginInteractorImpl> loginInteractorImplProvider = (DelegateFactory) this.loginInteractorImplProvider;
    // The login interactor takes twelve inputs, all built by this point. They include the finished
    // login result handler from above and the auto-login executor, which still holds the handler's
    // DelegateFactory object.
    this.loginInteractorImplProvider = dagger.internal.DoubleCheck.provider(LoginInteractorImpl_Factory.create(provideLoginServiceProvider, (Provider<ConnectivityInteractor>) (Provider) connectivityInteractorImplProvider, provideDeviceIdProvider, provideDefaultSharedPreferencesProvider, loginResultSenderImplProvider, (Provider<UserSessionHolder>) (Provider) userSessionHolderImplProvider, this.loginResultHandlerProvider, (Provider<AutoLoginExecutor>) (Provider) autoLoginExecutorImplProvider, loginErrorExtractorProvider, provideAppForegroundCheckerProvider, provideLoginUiOpenerProvider, loginExtensionsHandlerProvider));
    // From here on, loginInteractorImplProvider is the finished provider. The interceptors at 717
    // and 722, the interactors at 738 and 739, and everything in initialize2 receive it directly,
    // not the DelegateFactory object.
    loginInteractorImplProvider.setDelegatedProvider(this.loginInteractorImplProvider);
    // The login data and capability header interceptors are the two app interceptors that read the
    // login interactor. Both take the finished cached provider, and each is wrapped by a cached
    // bind field before it goes into the set.
    this.loginDataHeaderInterceptorProvider = LoginDataHeaderInterceptor_Factory.create((Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider);
    this.bindLoginDataHeaderInterceptorProvider = dagger.internal.DoubleCheck.provider((Provider) loginDataHeaderInterceptorProvider);
    // The DRM module supplies the security level string with no other inputs. The capability
    // header interceptor is its only consumer.
    this.provideWidevineSecurityLevelProvider = dagger.internal.DoubleCheck.provider(DrmModule_ProvideWidevineSecurityLevelFactory.create(builder.drmModule));
    // The capability interceptor receives the unauthenticated string before the authenticated one.
    // Both are Provider<String>, so swapping their order in the create call below would still
    // compile.
    this.provideHeader_capability_unauthenticatedProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_unauthenticatedFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.provideHeader_capability_authenticatedProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_authenticatedFactory.create(builder.configurationModuleShared, provideResourcesProvider));
    this.jallalioCapabilityHeaderInterceptorProvider = JallalioCapabilityHeaderInterceptor_Factory.create((Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider, provideWidevineSecurityLevelProvider, provideHeader_capability_unauthenticatedProvider, provideHeader_capability_authenticatedProvider);
    this.bindJallalioCapabilityHeaderInterceptorProvider = dagger.internal.DoubleCheck.provider((Provider) jallalioCapabilityHeaderInterceptorProvider);
    // The app interceptor set has five entries: app version, identification, login data,
    // capability header and HTTP logging. The logging interceptor here is the same provider the
    // download client uses at 682. The 5 and 0 passed to SetFactory.builder match the five addProvider calls.
    this.appInterceptorsSetOfInterceptorProvider = SetFactory.<Interceptor>builder(5, 0).addProvider(bindAppVersionHeaderInterceptorProvider).addProvider(bindIdentificationRequestInterceptorProvider).addProvider(bindLoginDataHeaderInterceptorProvider).addProvider(bindJallalioCapabilityHeaderInterceptorProvider).addProvider(provideHttpLoggingInterceptorProvider).build();
    // The default network interceptors module yields a whole set. The next line adds it as a
    // collection, not as a single entry.
    this.provideEmptyInterceptorsProvider = dagger.internal.DoubleCheck.provider(InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory.create(builder.defaultNetworkInterceptors));
    // The network interceptor set takes one addCollectionProvider contribution, the set from
    // provideEmptyInterceptorsProvider, and no single entries, hence the counts 0 and 1.
    this.networkInterceptorsSetOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1).addCollectionProvider(provideEmptyInterceptorsProvider).build();
    // The three Retrofit instances each take this same cached app client.
    this.provideOkHTTPClientProvider2 = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideOkHTTPClientFactory.create(builder.networkModule, provideHttpCacheProvider, appInterceptorsSetOfInterceptorProvider, networkInterceptorsSetOfInterceptorProvider));
    // The Heimdall URL is the base URL input of the main Retrofit built below.
    this.provideHeimdallUrlProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideHeimdallUrlFactory.create(builder.configurationModule, provideApplicationContextProvider));
    // This follows the same shadowing pattern as the two earlier swaps. The local keeps the
    // DelegateFactory while the field is rebound to the cached Retrofit, and setDelegatedProvider
    // then points the delegate at it. After that, the login service and the asset license service
    // reach the same Retrofit as the later services.
    DelegateFactory<Retrofit> provideRetrofitProvider = (DelegateFactory) this.provideRetrofitProvider;
    this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideCallAdapterFactoryProvider, provideObjectMapperProvider, provideOkHTTPClientProvider2, provideHeimdallUrlProvider));
    provideRetrofitProvider.setDelegatedProvider(this.provideRetrofitProvider);
    // The app-scoped context, dependency scope and implementation manager form a separate branch.
    // initialize2 feeds the dependency scope and implementation manager into the presenter
    // callbacks resolver, and the application receives the dependency scope.
    this.provideAppScopedContextProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideAppScopedContextFactory.create(builder.applicationModule));
    this.provideDependencyScopeProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideDependencyScopeFactory.create(builder.applicationModule, provideAppScopedContextProvider));
    this.provideImplementationManagerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideImplementationManagerFactory.create(builder.applicationModule));
    // The OTA enabler reads the same cached OTA mode preference and toggle router as the OTA flag.
    this.otaEnablerImplProvider = dagger.internal.DoubleCheck.provider(OtaEnablerImpl_Factory.create(provideOtaModePreferenceProvider, simpleToggleRouterProvider));
    // From here on, the main Retrofit field holds the cached provider, so the asset service, the
    // user service and every later service share one Retrofit without going through a delegate.
    this.provideAssetServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideAssetServiceFactory.create(builder.serviceModule, this.provideRetrofitProvider));
    this.provideUserServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(builder.serviceModule, this.provideRetrofitProvider));
    // The user and asset interactors take the finished login interactor and the uncached retry
    // strategy. The asset interactor also takes the user interactor, so the user interactor is
    // built first.
    this.provideUserInteractorProvider = dagger.internal.DoubleCheck.provider(ApplicationInteractorModule_ProvideUserInteractorFactory.create(builder.applicationInteractorModule, provideUserServiceProvider, (Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider, autoLoginRetryStrategyProvider));
    this.provideAssetInteractorProvider = dagger.internal.DoubleCheck.provider(AssetInteractorModule_ProvideAssetInteractorFactory.create(builder.assetInteractorModule, provideAssetServiceProvider, (Provider<LoginInteractor>) (Provider) this.loginInteractorImplProvider, provideUserInteractorProvider, autoLoginRetryStrategyProvider));
    // The cast manager takes the Application and a Chromecast app ID string read from the context.
    this.provideChromecastAppIdProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideChromecastAppIdFactory.create(builder.configurationModule, provideApplicationContextProvider));
    this.provideVideoCastManagerProvider = dagger.internal.DoubleCheck.provider(CastModule_ProvideVideoCastManagerFactory.create(builder.castModule, provideApplicationProvider, provideChromecastAppIdProvider));
    // NavigationUtils has no inputs. It is created here because initialize2 starts with the
    // dynamic parents stack, which needs it.
    this.navigationUtilsProvider = dagger.internal.DoubleCheck.provider(NavigationUtils_Factory.create());
  }

  /**
   * Second wiring pass. It reads the main Retrofit and login interactor fields after initialize
   * has swapped their delegates out, so everything wired here receives the cached providers
   * directly. Like initialize, it calls get on nothing.
   */
  private void initialize2(final Builder builder) {
    // The dynamic parents stack takes the Application and NavigationUtils. The deep link handler
    // takes this stack, so the stack is built first.
    this.dynamicParentsStackImplProvider = dagger.internal.DoubleCheck.provider(DynamicParentsStackImpl_Factory.create(provideApplicationProvider, navigationUtilsProvider));
    this.provideDefaultHelpersProvider = dagger.internal.DoubleCheck.provider(HelperModule_ProvideDefaultHelpersFactory.create(builder.helperModule));
    this.deepLinkHandlerImplProvider = dagger.internal.DoubleCheck.provider(DeepLinkHandlerImpl_Factory.create(dynamicParentsStackImplProvider));
    // The maxpert, device manager, component, resume, review, video order process and keep-alive
    // services here all sit on the main Retrofit. Only the media portability and GraphQL services
    // use the other two Retrofit instances.
    this.provideMaxpertServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideMaxpertServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.provideMaxpertInteractorProvider = dagger.internal.DoubleCheck.provider(ApplicationInteractorModule_ProvideMaxpertInteractorFactory.create(builder.applicationInteractorModule, provideMaxpertServiceProvider, autoLoginRetryStrategyProvider));
    // The interface manager Retrofit differs from the main one only in its base URL. It shares the
    // call adapter factory, the ObjectMapper and the app OkHttp client, and the media portability
    // service is its only consumer.
    this.provideInterfaceManagerRetrofitProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideInterfaceManagerRetrofitFactory.create(builder.networkModule, provideCallAdapterFactoryProvider, provideObjectMapperProvider, provideOkHTTPClientProvider2, provideInterfaceManagerUrlProvider));
    this.provideMediaPortabilityServiceProvider = dagger.internal.DoubleCheck.provider(MediaPortabilityModule_ForApplication_ProvideMediaPortabilityServiceFactory.create(provideInterfaceManagerRetrofitProvider));
    // The rooted device check is built from the cached provideRootBeerProvider value, which itself
    // takes only the context.
    this.provideRootBeerProvider = dagger.internal.DoubleCheck.provider(DeviceRootedModule_ProvideRootBeerFactory.create(builder.deviceRootedModule, provideApplicationContextProvider));
    this.provideRootedDeviceCheckProvider = dagger.internal.DoubleCheck.provider(DeviceRootedModule_ProvideRootedDeviceCheckFactory.create(builder.deviceRootedModule, provideRootBeerProvider));
    // The device manager service is cached here, but the interactor built on it is not.
    // provideDeviceManagerInteractor asks the module for a new one on each call.
    this.provideDeviceManagerServiceProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideDeviceManagerServiceFactory.create(builder.applicationModule, provideRetrofitProvider));
    this.deviceManagerModule = builder.deviceManagerModule;
    // The device name takes only the shared configuration module. DeviceInfoPreference injection
    // and provideDeviceName read it.
    this.provideDeviceNameProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvideDeviceNameFactory.create(builder.configurationModuleShared));
    this.provideComponentServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideComponentServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    // Like the maxpert and review interactors, the component interactor combines its service with
    // the uncached retry strategy.
    this.provideComponentInteractorProvider = dagger.internal.DoubleCheck.provider(ApplicationInteractorModule_ProvideComponentInteractorFactory.create(builder.applicationInteractorModule, provideComponentServiceProvider, autoLoginRetryStrategyProvider));
    this.provideGooglePlayServicesInteractorProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideGooglePlayServicesInteractorFactory.create(builder.applicationModule, provideApplicationProvider));
    // The resume info service is created on the main Retrofit. The resume syncer is its only
    // consumer.
    this.provideServiceProvider = dagger.internal.DoubleCheck.provider(ResumeModule_ProvideServiceFactory.create(provideRetrofitProvider));
    // By now loginInteractorImplProvider holds the finished provider from 715, not the DelegateFactory
    // object. The resume syncer therefore gets the real login interactor directly.
    this.resumeSyncerImplProvider = ResumeSyncerImpl_Factory.create((Provider<ConnectivityInteractor>) (Provider) connectivityInteractorImplProvider, (Provider<LoginInteractor>) (Provider) loginInteractorImplProvider, provideResumeDataRepositoryProvider, provideServiceProvider, autoLoginRetryStrategyProvider);
    // The controller factory on the next line takes this cached syncer provider, not
    // resumeSyncerImplProvider.
    this.resumeDataSyncerProvider = dagger.internal.DoubleCheck.provider(resumeSyncerImplProvider);
    this.resumeControllerImplProvider = ResumeControllerImpl_Factory.create(provideResumeDataRepositoryProvider, resumeDataSyncerProvider);
    this.resumeControllerProvider = dagger.internal.DoubleCheck.provider(resumeControllerImplProvider);
    // The blur image cache takes the context through CastModule. It is exposed only through
    // provideBlurImageCache.
    this.provideBlurImageCacheProvider = dagger.internal.DoubleCheck.provider(CastModule_ProvideBlurImageCacheFactory.create(builder.castModule, provideApplicationContextProvider));
    this.provideHasUserSeenWhatsNewProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideHasUserSeenWhatsNewFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider));
    // Unlike the Boolean preferences, the two Integer SVOD preferences also take the login
    // interactor provider. By this point that provider is the finished cached one.
    this.provideRemovingSvodPreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideRemovingSvodPreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider, (Provider<LoginInteractor>) (Provider) loginInteractorImplProvider));
    this.provideShutdownSvodPreferenceProvider = dagger.internal.DoubleCheck.provider(PreferenceModule_ProvideShutdownSvodPreferenceFactory.create(builder.preferenceModule, provideRxSharedPreferencesProvider, (Provider<LoginInteractor>) (Provider) loginInteractorImplProvider));
    this.flagsModule = builder.flagsModule;
    this.providePingUrlProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory.create(builder.configurationModuleShared, provideApplicationContextProvider));
    // The three latches come from one module but are three separately cached objects, one for each
    // accessor.
    this.provideOnboardFirstCheckLatchProvider = dagger.internal.DoubleCheck.provider(FirstCheckLatchModule_ProvideOnboardFirstCheckLatchFactory.create(builder.firstCheckLatchModule));
    this.provideRemovingSvodFirstCheckLatchProvider = dagger.internal.DoubleCheck.provider(FirstCheckLatchModule_ProvideRemovingSvodFirstCheckLatchFactory.create(builder.firstCheckLatchModule));
    this.provideShutdownSvodFirstCheckLatchProvider = dagger.internal.DoubleCheck.provider(FirstCheckLatchModule_ProvideShutdownSvodFirstCheckLatchFactory.create(builder.firstCheckLatchModule));
    // The GraphQL Retrofit uses its own URL together with the shared call adapter, mapper and app
    // client. The GraphQL service is its only consumer.
    this.provideGraphQlUrlProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideGraphQlUrlFactory.create(builder.configurationModule, provideApplicationContextProvider));
    this.provideGraphQlHeimdallRetrofitProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideGraphQlHeimdallRetrofitFactory.create(builder.networkModule, provideCallAdapterFactoryProvider, provideObjectMapperProvider, provideOkHTTPClientProvider2, provideGraphQlUrlProvider));
    this.provideGraphQlServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideGraphQlServiceFactory.create(builder.serviceModule, provideGraphQlHeimdallRetrofitProvider));
    this.provideIceboxHostImplProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideIceboxHostImplFactory.create(builder.applicationModule));
    this.provideIceboxHostProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideIceboxHostFactory.create(builder.applicationModule, provideIceboxHostImplProvider));
    this.provideReviewServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideReviewServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.provideReviewInteractorProvider = dagger.internal.DoubleCheck.provider(ApplicationInteractorModule_ProvideReviewInteractorFactory.create(builder.applicationInteractorModule, provideReviewServiceProvider, autoLoginRetryStrategyProvider));
    this.provideVideoOrderProcessServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideVideoOrderProcessServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    // The video order process interactor takes both its service and the main Retrofit. It is
    // cached, so every order process controller injection gets the same instance.
    this.videoOrderProcessInteractorImplProvider = dagger.internal.DoubleCheck.provider(VideoOrderProcessInteractorImpl_Factory.create(provideVideoOrderProcessServiceProvider, provideRetrofitProvider));
    // One cached resolver, built from the dependency scope and the implementation manager, is
    // returned under two interfaces.
    this.presenterCallbacksResolverImplProvider = dagger.internal.DoubleCheck.provider(PresenterCallbacksResolverImpl_Factory.create(provideDependencyScopeProvider, provideImplementationManagerProvider));
    this.provideFavouriteAssetRegistryProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideFavouriteAssetRegistryFactory.create(builder.applicationModule));
    // NewWebservice is built from the context, the app ID and the API key, outside the Retrofit
    // chain. Application injection receives it.
    this.provideNewWebserviceProvider = dagger.internal.DoubleCheck.provider(LegacyNetworkModule_ProvideNewWebserviceFactory.create(builder.legacyNetworkModule, provideApplicationContextProvider, provideAppIdProvider, provideApiKeyProvider));
    // One cached player object is injected into both the application and PlayerVersionPreference.
    this.providePlayerImplProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidePlayerImplFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // The eager notification channel set is built from the download notification channel (678).
    // The registry at 790 receives it through a set with one addCollectionProvider contribution and no single
    // entries.
    this.provideEagerNotificationChannelsProvider = dagger.internal.DoubleCheck.provider(NotificationModule_ProvideEagerNotificationChannelsFactory.create(builder.notificationModule, provideDownloadNotificationChannelProvider));
    this.setOfNotificationChannelProvider = SetFactory.<NotificationChannelProvider>builder(0, 1).addCollectionProvider(provideEagerNotificationChannelsProvider).build();
    // The notification channel registry takes the set above. Application injection is its only
    // recipient.
    this.provideNotificationChannelRegistryProvider = dagger.internal.DoubleCheck.provider(NotificationModule_ProvideNotificationChannelRegistryFactory.create(builder.notificationModule, setOfNotificationChannelProvider));
    // The keep-alive service sits on the main Retrofit. KeepAliveGcmTask injection is its only
    // recipient.
    this.provideKeepAliveServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideKeepAliveServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
  }

  @Override
  public ManifestComponent.Builder newManifestComponentBuilder() {
    // Each call returns a fresh builder. ManifestComponentBuilder and ManifestComponentImpl are
    // inner classes, so every child graph reads this component's download OkHttp client and
    // DownloadUtil.
    return new ManifestComponentBuilder();
  }

  @Override
  public String provideInterfaceManagerUrl() {
    return provideInterfaceManagerUrlProvider.get();
  }

  @Override
  public ObjectMapper provideObjectMapper() {
    return provideObjectMapperProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    // Returns the main Retrofit built on the Heimdall URL, not the interface manager or GraphQL
    // one.
    return provideRetrofitProvider.get();
  }

  @Override
  public Resources provideResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public LoginInteractor provideLoginInteractor() {
    // Returns the cached LoginInteractorImpl. It is the same object injected into the application,
    // the preferences and the order process controllers.
    return loginInteractorImplProvider.get();
  }

  @Override
  public UserSessionHolder provideUserSessionHolder() {
    return userSessionHolderImplProvider.get();
  }

  @Override
  public RxSharedPreferences provideRxSharedPreferences() {
    return provideRxSharedPreferencesProvider.get();
  }

  @Override
  public Context provideApplicationContext() {
    // Reads provideAppScopedContextProvider, not provideApplicationContextProvider. Callers get
    // the app-scoped context from ApplicationModule, not the context the internal factories
    // received.
    return provideAppScopedContextProvider.get();
  }

  @Override
  public DependencyScope provideDependencyScope() {
    return provideDependencyScopeProvider.get();
  }

  @Override
  public ImplementationManager provideImplementationManager() {
    return provideImplementationManagerProvider.get();
  }

  @Override
  public AppForegroundChecker provideAppForegroundChecker() {
    return provideAppForegroundCheckerProvider.get();
  }

  @Override
  public ConnectivityInteractor provideConnectivityInteractor() {
    return connectivityInteractorImplProvider.get();
  }

  @Override
  public OtaEnabler provideOtaEnabler() {
    return otaEnablerImplProvider.get();
  }

  @Override
  public AutoLoginExecutor provideAutoLoginExecutor() {
    return autoLoginExecutorImplProvider.get();
  }

  @Override
  public AssetInteractor provideAssetInteractor() {
    return provideAssetInteractorProvider.get();
  }

  @Override
  public UserInteractor provideUserInteractor() {
    return provideUserInteractorProvider.get();
  }

  @Override
  public com.google.android.libraries.cast.companionlibrary.cast.e provideVideoCastManager() {
    return provideVideoCastManagerProvider.get();
  }

  @Override
  public ToggleRouter provideToggleRouter() {
    // provideToggleRouter and provideToggleSwitcher return the same cached object cast to
    // different interfaces.
    return (ToggleRouter) simpleToggleRouterProvider.get();
  }

  @Override
  public ToggleSwitcher provideToggleSwitcher() {
    return (ToggleSwitcher) simpleToggleRouterProvider.get();
  }

  @Override
  public DynamicParentsStack provideDynamicParentsStack() {
    return (DynamicParentsStack) dynamicParentsStackImplProvider.get();
  }

  @Override
  public ResumeDataRepository provideResumeDataRepository() {
    return provideResumeDataRepositoryProvider.get();
  }

  @Override
  public ToastManager provideToastManager() {
    return provideToastManagerProvider.get();
  }

  @Override
  public DownloadManager provideDownloadManager() {
    // Returns the cached download manager. Its first get reaches the login interactor through the
    // DelegateFactory it was built with.
    return provideDownloadManagerProvider.get();
  }

  @Override
  public NavigationUtils provideNavigationUtils() {
    return navigationUtilsProvider.get();
  }

  @Override
  public List<Class<? extends BaseHelper>> provideDefaultHelpers() {
    return provideDefaultHelpersProvider.get();
  }

  @Override
  public DeepLinkHandler provideDeepLinkHandler() {
    return (DeepLinkHandler) deepLinkHandlerImplProvider.get();
  }

  @Override
  public MaxpertInteractor provideMaxpertInteractor() {
    return provideMaxpertInteractorProvider.get();
  }

  @Override
  public Application provideApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return provideDefaultSharedPreferencesProvider.get();
  }

  @Override
  public DownloadUtil provideDownloadUtil() {
    return provideDownloadUtilProvider.get();
  }

  @Override
  public MediaPortabilityService provideMediaPortabilityService() {
    return provideMediaPortabilityServiceProvider.get();
  }

  @Override
  public RootedDeviceChecker provideRootedDeviceChecker() {
    return provideRootedDeviceCheckProvider.get();
  }

  @Override
  public DeletionLogic provideDeletionLogic() {
    return provideDeletionLogicProvider.get();
  }

  @Override
  public DeviceManagerInteractor provideDeviceManagerInteractor() {
    // No field keeps this interactor. Each call asks deviceManagerModule again, with the current
    // device manager service and the login interactor provider passed through dagger.internal.DoubleCheck.lazy.
    return Preconditions.checkNotNull(deviceManagerModule.provideDeviceManagerInteractor(provideDeviceManagerServiceProvider.get(), dagger.internal.DoubleCheck.lazy((Provider) loginInteractorImplProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceManagerService provideDeviceManagerService() {
    return provideDeviceManagerServiceProvider.get();
  }

  @Override
  public String provideDeviceId() {
    return provideDeviceIdProvider.get();
  }

  @Override
  public String provideDeviceName() {
    return provideDeviceNameProvider.get();
  }

  @Override
  public String provideBuildVersion() {
    return provideBuildVersionProvider.get();
  }

  @Override
  public Preference<Boolean> provideForcedDeletionPreference() {
    return provideForcedDeletionPreferenceProvider.get();
  }

  @Override
  public ComponentInteractor provideComponentInteractor() {
    return provideComponentInteractorProvider.get();
  }

  @Override
  public GooglePlayServicesInteractor provideGooglePlayServicesInteractor() {
    return provideGooglePlayServicesInteractorProvider.get();
  }

  @Override
  public ResumeController resumeController() {
    return resumeControllerProvider.get();
  }

  @Override
  public BlurImageCache provideBlurImageCache() {
    return provideBlurImageCacheProvider.get();
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    // Returns the app client, which has the cache and interceptors, not the download client used
    // for chunks and manifests.
    return provideOkHTTPClientProvider2.get();
  }

  @Override
  public Preference<Boolean> provideCompatibilityModePreference() {
    return provideCompatibilityModePreferenceProvider.get();
  }

  @Override
  public Preference<Boolean> provideHasUserSeenWhatsNewPreference() {
    return provideHasUserSeenWhatsNewProvider.get();
  }

  @Override
  public Preference<Boolean> provideOtaEnabledPreference() {
    // Returns the OTA mode preference. It is the same preference behind the OTA flag and the OTA
    // enabler.
    return provideOtaModePreferenceProvider.get();
  }

  @Override
  public Preference<Integer> provideRemovingSvodPreference() {
    return provideRemovingSvodPreferenceProvider.get();
  }

  @Override
  public Preference<Integer> provideShutdownSvodPreference() {
    return provideShutdownSvodPreferenceProvider.get();
  }

  @Override
  public Flag provideOtaEnabledFlag() {
    // Builds a new Flag on each call from the cached OTA mode preference and toggle router. If
    // FlagsModule returns null, checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(FlagsModule_ProvideOtaEnabledFactory.proxyProvideOtaEnabled(flagsModule, provideOtaModePreferenceProvider.get(), (ToggleRouter) simpleToggleRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String providePingUrl() {
    return providePingUrlProvider.get();
  }

  @Override
  public CallAdapter.Factory provideCallAdapterFactory() {
    return provideCallAdapterFactoryProvider.get();
  }

  @Override
  public FirstCheckLatch provideOnboardFirstCheckLatch() {
    return provideOnboardFirstCheckLatchProvider.get();
  }

  @Override
  public FirstCheckLatch provideRemovingSvodFirstCheckLatch() {
    return provideRemovingSvodFirstCheckLatchProvider.get();
  }

  @Override
  public FirstCheckLatch provideShutdownSvodFirstCheckLatch() {
    return provideShutdownSvodFirstCheckLatchProvider.get();
  }

  @Override
  public GraphQlService provideGraphQlService() {
    return provideGraphQlServiceProvider.get();
  }

  @Override
  public IceboxHost provideIceboxHost() {
    return provideIceboxHostProvider.get();
  }

  @Override
  public ReviewInteractor provideReviewInteractor() {
    return provideReviewInteractorProvider.get();
  }

  @Override
  public VideoOrderProcessInteractor provideVideoOrderProcessInteractor() {
    return (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get();
  }

  @Override
  public GeoRestrictionTypeDetector provideGeoRestrictionTypeDetector() {
    return (GeoRestrictionTypeDetector) geoRestrictionTypeDetectorImplProvider.get();
  }

  @Override
  public PresenterCallbacksResolver providePresenterCallbacksResolver() {
    // Both resolver accessors return the same cached PresenterCallbacksResolverImpl, cast to each
    // interface.
    return (PresenterCallbacksResolver) presenterCallbacksResolverImplProvider.get();
  }

  @Override
  public VopPresenterCallbacksResolver provideVopPresenterCallbacksResolver() {
    return (VopPresenterCallbacksResolver) presenterCallbacksResolverImplProvider.get();
  }

  @Override
  public boolean provideIsSessionInvalid() {
    // Evaluated on every call from the cached login interactor. Nothing caches the boolean.
    return FlagsModule_ProvideIsSessionInvalidFactory.proxyProvideIsSessionInvalid(flagsModule, loginInteractorImplProvider.get());
  }

  @Override
  public boolean provideHasUserEverLoggedIn() {
    // Also evaluated on every call, from the cached has-ever-logged-in preference.
    return FlagsModule_ProvideHasUserEverLoggedInFactory.proxyProvideHasUserEverLoggedIn(flagsModule, provideHasUserEverLoggedInPreferenceProvider.get());
  }

  @Override
  public GeoRestrictionOnLoginFlag provideGeoRestrictionsTypePref() {
    return (GeoRestrictionOnLoginFlag) geoRestrictionOnLoginFlagImplProvider.get();
  }

  @Override
  public FavouriteAssetRegistry provideFavouriteAssetRegistry() {
    return provideFavouriteAssetRegistryProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper. The helper sets fields through the
   * generated MembersInjector statics, using values from this component's providers.
   */
  @Override
  public void inject(JallalioApplication instance) {
    injectJallalioApplication(instance);
  }

  @Override
  public void inject(NewWebservice instance) {
    injectNewWebservice(instance);
  }

  @Override
  public void inject(KeepAliveGcmTask instance) {
    injectKeepAliveGcmTask(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessController instance) {
    injectMxdUiOrderProcessController(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessControllerCheckMemory instance) {
    injectMxdUiOrderProcessControllerCheckMemory(instance);
  }

  @Override
  public void inject(ExoUiOrderProcessControllerNumberDownloads instance) {
    injectExoUiOrderProcessControllerNumberDownloads(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessControllerGetPlaylist instance) {
    injectMxdUiOrderProcessControllerGetPlaylist(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessControllerQualitiyAndLanguage instance) {
    injectMxdUiOrderProcessControllerQualitiyAndLanguage(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessControllerDeviceManagerStep instance) {
    injectMxdUiOrderProcessControllerDeviceManagerStep(instance);
  }

  @Override
  public void inject(MxdUiOrderProcessControllerCheckWifi instance) {
    injectMxdUiOrderProcessControllerCheckWifi(instance);
  }

  @Override
  public void inject(LogoutPreference instance) {
    injectLogoutPreference(instance);
  }

  @Override
  public void inject(CustomerIdPreference instance) {
    injectCustomerIdPreference(instance);
  }

  @Override
  public void inject(CustomerMailPreference instance) {
    injectCustomerMailPreference(instance);
  }

  @Override
  public void inject(DownloadService instance) {
    injectDownloadService(instance);
  }

  @Override
  public void inject(PlayerVersionPreference instance) {
    injectPlayerVersionPreference(instance);
  }

  @Override
  public void inject(ConvivaTrackingFeature instance) {
    injectConvivaTrackingFeature(instance);
  }

  @Override
  public void inject(SuggestionContentProvider instance) {
    injectSuggestionContentProvider(instance);
  }

  @Override
  public void inject(DeviceInfoPreference instance) {
    injectDeviceInfoPreference(instance);
  }

  @Override
  public void inject(MxdFragmentVideoOrderProcessDialog instance) {
    injectMxdFragmentVideoOrderProcessDialog(instance);
  }

  @Override
  public void inject(DownloadStateAwareButton instance) {
    injectDownloadStateAwareButton(instance);
  }

  /**
   * Sets seven members in a fixed order. The constructor calls get on nothing, so these gets can
   * be the first to build objects such as the login interactor with its delegate-linked cycle, the
   * player and the notification channel registry.
   */
  private JallalioApplication injectJallalioApplication(JallalioApplication instance) {
    JallalioApplication_MembersInjector.injectWebservices(instance, provideNewWebserviceProvider.get());
    JallalioApplication_MembersInjector.injectLoginInteractor(instance, loginInteractorImplProvider.get());
    JallalioApplication_MembersInjector.injectCastManager(instance, provideVideoCastManagerProvider.get());
    JallalioApplication_MembersInjector.injectJallalioExoPlayerImpl(instance, providePlayerImplProvider.get());
    JallalioApplication_MembersInjector.injectIceboxHostImpl(instance, provideIceboxHostImplProvider.get());
    JallalioApplication_MembersInjector.injectDependencyScope(instance, provideDependencyScopeProvider.get());
    // The first get of the registry also builds the eager notification channel set from the
    // download notification channel.
    JallalioApplication_MembersInjector.injectNotificationChannelRegistry(instance, provideNotificationChannelRegistryProvider.get());
    return instance;
  }

  private NewWebservice injectNewWebservice(NewWebservice instance) {
    NewWebservice_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    return instance;
  }

  private KeepAliveGcmTask injectKeepAliveGcmTask(KeepAliveGcmTask instance) {
    KeepAliveGcmTask_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    KeepAliveGcmTask_MembersInjector.injectMKeepAliveService(instance, provideKeepAliveServiceProvider.get());
    return instance;
  }

  /**
   * Base controller injection sets three members. Each subclass helper below repeats these three
   * calls itself, then adds its own members.
   */
  private MxdUiOrderProcessController injectMxdUiOrderProcessController(MxdUiOrderProcessController instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    return instance;
  }

  private MxdUiOrderProcessControllerCheckMemory injectMxdUiOrderProcessControllerCheckMemory(MxdUiOrderProcessControllerCheckMemory instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    // The memory check step also needs the cached download manager and DownloadUtil.
    MxdUiOrderProcessControllerCheckMemory_MembersInjector.injectDownloadManger(instance, provideDownloadManagerProvider.get());
    MxdUiOrderProcessControllerCheckMemory_MembersInjector.injectMDownloadUtil(instance, provideDownloadUtilProvider.get());
    return instance;
  }

  private ExoUiOrderProcessControllerNumberDownloads injectExoUiOrderProcessControllerNumberDownloads(ExoUiOrderProcessControllerNumberDownloads instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    ExoUiOrderProcessControllerNumberDownloads_MembersInjector.injectMDownloadManager(instance, provideDownloadManagerProvider.get());
    return instance;
  }

  private MxdUiOrderProcessControllerGetPlaylist injectMxdUiOrderProcessControllerGetPlaylist(MxdUiOrderProcessControllerGetPlaylist instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    // The playlist step also takes the asset interactor and the compatibility mode preference.
    MxdUiOrderProcessControllerGetPlaylist_MembersInjector.injectAssetInteractor(instance, provideAssetInteractorProvider.get());
    MxdUiOrderProcessControllerGetPlaylist_MembersInjector.injectCompatibilityModePreference(instance, provideCompatibilityModePreferenceProvider.get());
    return instance;
  }

  private MxdUiOrderProcessControllerQualitiyAndLanguage injectMxdUiOrderProcessControllerQualitiyAndLanguage(MxdUiOrderProcessControllerQualitiyAndLanguage instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    MxdUiOrderProcessControllerQualitiyAndLanguage_MembersInjector.injectCompatibilityModePreference(instance, provideCompatibilityModePreferenceProvider.get());
    return instance;
  }

  private MxdUiOrderProcessControllerDeviceManagerStep injectMxdUiOrderProcessControllerDeviceManagerStep(MxdUiOrderProcessControllerDeviceManagerStep instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    // Each injection calls 966, so every device manager step gets an interactor built at that
    // moment. It also receives a second, separate handle on the login interactor through
    // dagger.internal.DoubleCheck.lazy.
    MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector.injectDeviceManagerInteractor(instance, provideDeviceManagerInteractor());
    MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector.injectLoginInteractorLazy(instance, dagger.internal.DoubleCheck.lazy((Provider) loginInteractorImplProvider));
    return instance;
  }

  private MxdUiOrderProcessControllerCheckWifi injectMxdUiOrderProcessControllerCheckWifi(MxdUiOrderProcessControllerCheckWifi instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, (VideoOrderProcessInteractor) videoOrderProcessInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
    // The Wi-Fi check step also receives the cached connectivity interactor.
    MxdUiOrderProcessControllerCheckWifi_MembersInjector.injectConnectivityInteractor(instance, connectivityInteractorImplProvider.get());
    return instance;
  }

  private LogoutPreference injectLogoutPreference(LogoutPreference instance) {
    // The logout, customer ID and customer mail preferences each get only the cached login
    // interactor.
    LogoutPreference_MembersInjector.injectLoginInteractor(instance, loginInteractorImplProvider.get());
    return instance;
  }

  private CustomerIdPreference injectCustomerIdPreference(CustomerIdPreference instance) {
    CustomerIdPreference_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    return instance;
  }

  private CustomerMailPreference injectCustomerMailPreference(CustomerMailPreference instance) {
    CustomerMailPreference_MembersInjector.injectMLoginInteractor(instance, loginInteractorImplProvider.get());
    return instance;
  }

  private DownloadService injectDownloadService(DownloadService instance) {
    // DownloadService gets the cached ChunkRepository. That repository was built from the
    // unwrapped worker and writer providers.
    DownloadService_MembersInjector.injectChunkRepository(instance, provideChunkRepositoryProvider.get());
    return instance;
  }

  private PlayerVersionPreference injectPlayerVersionPreference(PlayerVersionPreference instance) {
    PlayerVersionPreference_MembersInjector.injectMJallalioExoPlayerImpl(instance, providePlayerImplProvider.get());
    return instance;
  }

  private ConvivaTrackingFeature injectConvivaTrackingFeature(ConvivaTrackingFeature instance) {
    ConvivaTrackingFeature_MembersInjector.injectMCompatibilityModeOnPreference(instance, provideCompatibilityModePreferenceProvider.get());
    return instance;
  }

  private SuggestionContentProvider injectSuggestionContentProvider(SuggestionContentProvider instance) {
    SuggestionContentProvider_MembersInjector.injectMAssetInteractor(instance, provideAssetInteractorProvider.get());
    SuggestionContentProvider_MembersInjector.injectMObjectMapper(instance, provideObjectMapperProvider.get());
    return instance;
  }

  private DeviceInfoPreference injectDeviceInfoPreference(DeviceInfoPreference instance) {
    DeviceInfoPreference_MembersInjector.injectMDeviceName(instance, provideDeviceNameProvider.get());
    return instance;
  }

  private MxdFragmentVideoOrderProcessDialog injectMxdFragmentVideoOrderProcessDialog(MxdFragmentVideoOrderProcessDialog instance) {
    MxdFragmentVideoOrderProcessDialog_MembersInjector.injectAssetInteractor(instance, provideAssetInteractorProvider.get());
    return instance;
  }

  private DownloadStateAwareButton injectDownloadStateAwareButton(DownloadStateAwareButton instance) {
    DownloadStateAwareButton_MembersInjector.injectToastManager(instance, provideToastManagerProvider.get());
    return instance;
  }

  /**
   * The overloads for ChunkRepository and ChunkWriter both return without touching the instance.
   */
  @Override
  public void inject(ChunkRepository instance) {
    // NO OP
  }

  @Override
  public void inject(ChunkWriter instance) {
    // NO OP
  }

  /**
   * A child graph for one manifest download. Its providers are its own DoubleCheck wrappers, so
   * the selectors, transformer, downloader and DRM parts are cached per ManifestComponentImpl and
   * not shared between downloads. Only the outer download OkHttp client and DownloadUtil are
   * shared.
   */
  private final class ManifestComponentImpl implements ManifestComponent {
    private Provider<ManifestAudioSelector> bindDownloaderAudioSelectorProvider;

    private Provider<ManifestVideoSelector> bindDownloaderVideoSelectorProvider;

    private Provider<ManifestDownloader> bindManifestDownloaderProvider;

    private Provider<ManifestTransformer> bindManifestTransformerProvider;

    private Provider<JallalioManifest> bindJallalioManifestProvider;

    private Provider<TagWriter> bindTagWriterProvider;

    private Provider<DownloadDrmSessionManagerCreator> downloadDrmSessionManagerCreatorProvider;

    private Provider<DrmDataInitializer> drmDataInitializerProvider;

    private Provider<DrmInitDataExtractor> drmInitDataExtractorProvider;

    private Provider<FastManifestTransformer> fastManifestTransformerProvider;

    private Provider<ManifestAudioSelectorImpl> manifestAudioSelectorImplProvider;

    private Provider<ManifestDownloaderImpl> manifestDownloaderImplProvider;

    private Provider<ManifestVideoSelectorImpl> manifestVideoSelectorImplProvider;

    private Provider<JallalioManifestImpl> jallalioManifestImplProvider;

    private Provider<String> provideSelectedBandwidthProvider;

    private Provider<TagWriterSelector> provideTagWriterSelectorProvider;

    /**
     * The seven with-prefixed provider fields hold InstanceFactory wrappers around the values the
     * builder checked, so each get returns that exact value.
     */
    private Provider<Long> withAssetIdProvider;

    private Provider<Boolean> withEnforceDrmSecurityL3Provider;

    private Provider<Handler> withHandlerProvider;

    private Provider<String> withLicenseUrlProvider;

    private Provider<Looper> withLooperProvider;

    private Provider<String> withManifestUrlProvider;

    private Provider<com.google.android.exoplayer.dash.a.d> withMediaPresentationDescriptionProvider;

    private ManifestComponentImpl(ManifestComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order follows the inputs. First the presentation description, then both selectors and
     * the manifest, the tag writer and bandwidth, the tag writer selector, the transformer and the
     * downloader. Last come the DRM extractor, session creator and data initializer.
     */
    private void initialize(final ManifestComponentBuilder builder) {
      this.withMediaPresentationDescriptionProvider = dagger.internal.InstanceFactory.create(builder.withMediaPresentationDescription);
      this.manifestVideoSelectorImplProvider = ManifestVideoSelectorImpl_Factory.create(withMediaPresentationDescriptionProvider);
      // The bind fields cache the unwrapped impl factories. The manifest and the bandwidth
      // provider both take bindDownloaderVideoSelectorProvider, so they see the same video
      // selector.
      this.bindDownloaderVideoSelectorProvider = dagger.internal.DoubleCheck.provider((Provider) manifestVideoSelectorImplProvider);
      this.manifestAudioSelectorImplProvider = ManifestAudioSelectorImpl_Factory.create(withMediaPresentationDescriptionProvider);
      this.bindDownloaderAudioSelectorProvider = dagger.internal.DoubleCheck.provider((Provider) manifestAudioSelectorImplProvider);
      this.jallalioManifestImplProvider = JallalioManifestImpl_Factory.create(withMediaPresentationDescriptionProvider, bindDownloaderVideoSelectorProvider, bindDownloaderAudioSelectorProvider);
      this.bindJallalioManifestProvider = dagger.internal.DoubleCheck.provider((Provider) jallalioManifestImplProvider);
      bindTagWriterProvider = dagger.internal.DoubleCheck.provider((Provider) DefaultTagWriter_Factory.create());
      // The selected bandwidth string is derived from the cached video selector. It is then
      // combined with the default tag writer into the tag writer selector.
      provideSelectedBandwidthProvider = dagger.internal.DoubleCheck.provider(ManifestComponent_ManifestModule_ProvideSelectedBandwidthFactory.create(builder.manifestModule, bindDownloaderVideoSelectorProvider));
      this.provideTagWriterSelectorProvider = dagger.internal.DoubleCheck.provider(ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory.create(builder.manifestModule, bindTagWriterProvider, provideSelectedBandwidthProvider));
      this.fastManifestTransformerProvider = FastManifestTransformer_Factory.create(provideTagWriterSelectorProvider);
      bindManifestTransformerProvider = dagger.internal.DoubleCheck.provider((Provider) fastManifestTransformerProvider);
      // The downloader uses the outer download OkHttp client, so manifest fetches go without the
      // app interceptors or the HTTP cache.
      manifestDownloaderImplProvider = ManifestDownloaderImpl_Factory.create(provideOkHTTPClientProvider, bindManifestTransformerProvider);
      bindManifestDownloaderProvider = dagger.internal.DoubleCheck.provider((Provider) manifestDownloaderImplProvider);
      drmInitDataExtractorProvider = dagger.internal.DoubleCheck.provider(DrmInitDataExtractor_Factory.create());
      this.withLooperProvider = dagger.internal.InstanceFactory.create(builder.withLooper);
      this.withHandlerProvider = dagger.internal.InstanceFactory.create(builder.withHandler);
      this.withEnforceDrmSecurityL3Provider = dagger.internal.InstanceFactory.create(builder.withEnforceDrmSecurityL3);
      // The DRM session creator combines the outer DownloadUtil with the caller's looper, handler
      // and L3 flag.
      downloadDrmSessionManagerCreatorProvider = dagger.internal.DoubleCheck.provider(DownloadDrmSessionManagerCreator_Factory.create(provideDownloadUtilProvider, withLooperProvider, withHandlerProvider, withEnforceDrmSecurityL3Provider));
      this.withAssetIdProvider = dagger.internal.InstanceFactory.create(builder.withAssetId);
      this.withLicenseUrlProvider = dagger.internal.InstanceFactory.create(builder.withLicenseUrl);
      this.withManifestUrlProvider = dagger.internal.InstanceFactory.create(builder.withManifestUrl);
      // The DRM data initializer joins the extractor and session creator with the asset ID,
      // license URL and manifest URL.
      drmDataInitializerProvider = dagger.internal.DoubleCheck.provider(DrmDataInitializer_Factory.create(drmInitDataExtractorProvider, downloadDrmSessionManagerCreatorProvider, withAssetIdProvider, withLicenseUrlProvider, withManifestUrlProvider));
    }

    @Override
    public void inject(ManifestWorkerImpl instance) {
      injectManifestWorkerImpl(instance);
    }

    /**
     * Injects the manifest, the downloader and the DRM data initializer. The first injection on a
     * ManifestComponentImpl builds them, and later injections on the same child graph get the same
     * objects.
     */
    private ManifestWorkerImpl injectManifestWorkerImpl(ManifestWorkerImpl instance) {
      ManifestWorkerImpl_MembersInjector.injectManifest(instance, bindJallalioManifestProvider.get());
      ManifestWorkerImpl_MembersInjector.injectManifestDownloader(instance, bindManifestDownloaderProvider.get());
      ManifestWorkerImpl_MembersInjector.injectDrmDataInitializer(instance, drmDataInitializerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the seven values for one child graph. Each setter rejects null at once, and build
   * rejects any value left unset.
   */
  private final class ManifestComponentBuilder implements ManifestComponent.Builder {
    private ManifestComponent.ManifestModule manifestModule;

    private Long withAssetId;

    private Boolean withEnforceDrmSecurityL3;

    private Handler withHandler;

    private String withLicenseUrl;

    private Looper withLooper;

    private String withManifestUrl;

    private com.google.android.exoplayer.dash.a.d withMediaPresentationDescription;

    /**
     * The checks run in a fixed order, and the first unset value throws IllegalStateException. For
     * example, with every value set except the handler, build fails with "android.os.Handler must
     * be set". The license URL is checked before the manifest URL, and both report
     * "java.lang.String must be set".
     */
    @Override
    public ManifestComponent build() {
      // No setter in this builder assigns manifestModule, so the first build creates a default
      // one.
      if (manifestModule == null) {
        this.manifestModule = new ManifestComponent.ManifestModule();
      }
      if (withMediaPresentationDescription == null) {
        throw new IllegalStateException(com.google.android.exoplayer.dash.a.d.class.getCanonicalName() + " must be set");
      }
      if (withLooper == null) {
        throw new IllegalStateException(Looper.class.getCanonicalName() + " must be set");
      }
      if (withAssetId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      if (withLicenseUrl == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (withManifestUrl == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (withEnforceDrmSecurityL3 == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      if (withHandler == null) {
        throw new IllegalStateException(Handler.class.getCanonicalName() + " must be set");
      }
      return new ManifestComponentImpl(this);
    }

    @Override
    public ManifestComponentBuilder withMediaPresentationDescription(com.google.android.exoplayer.dash.a.d mediaPresentationDescription) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
      // value fails here rather than in build.
      this.withMediaPresentationDescription = Preconditions.checkNotNull(mediaPresentationDescription);
      return this;
    }

    @Override
    public ManifestComponentBuilder withLooper(Looper looper) {
      this.withLooper = Preconditions.checkNotNull(looper);
      return this;
    }

    @Override
    public ManifestComponentBuilder withAssetId(long assetId) {
      // Long.valueOf never returns null, so this check always passes. withAssetId(0) stores 0 and
      // satisfies build. The build check only catches a builder where withAssetId was never
      // called.
      this.withAssetId = Preconditions.checkNotNull(Long.valueOf(assetId));
      return this;
    }

    @Override
    public ManifestComponentBuilder withLicenseUrl(String licenseUrl) {
      this.withLicenseUrl = Preconditions.checkNotNull(licenseUrl);
      return this;
    }

    @Override
    public ManifestComponentBuilder withManifestUrl(String manifestUrl) {
      this.withManifestUrl = Preconditions.checkNotNull(manifestUrl);
      return this;
    }

    @Override
    public ManifestComponentBuilder withEnforceDrmSecurityL3(boolean enforceDrmSecurityL3) {
      // As with the asset ID, the boxed Boolean is never null. build only rejects a builder where
      // this setter was not called.
      this.withEnforceDrmSecurityL3 = Preconditions.checkNotNull(Boolean.valueOf(enforceDrmSecurityL3));
      return this;
    }

    @Override
    public ManifestComponentBuilder withHandler(Handler handler) {
      this.withHandler = Preconditions.checkNotNull(handler);
      return this;
    }
  }

  /**
   * Holds the module instances for the component. The constructor reads them once, through
   * initialize and initialize2, and afterwards keeps only deviceManagerModule and flagsModule.
   */
  public static final class Builder {
    private AndroidServicesModule androidServicesModule;

    private ApplicationInteractorModule applicationInteractorModule;

    private ApplicationModule applicationModule;

    private AssetInteractorModule assetInteractorModule;

    private CastModule castModule;

    private ConfigurationModule configurationModule;

    private ConfigurationModule.ConfigurationModuleShared configurationModuleShared;

    private DatabaseModule databaseModule;

    private InterceptorsModule.DefaultNetworkInterceptors defaultNetworkInterceptors;

    private DeviceManagerModule deviceManagerModule;

    private DeviceRootedModule deviceRootedModule;

    private DeviceSpaceInfoModule deviceSpaceInfoModule;

    private DownloadModule downloadModule;

    private DrmModule drmModule;

    private FirstCheckLatchModule firstCheckLatchModule;

    private FlagsModule flagsModule;

    private HelperModule helperModule;

    private InterceptorsModule.IndividualInterceptors individualInterceptors;

    private LegacyNetworkModule legacyNetworkModule;

    private NetworkModule networkModule;

    private NotificationModule notificationModule;

    private PreferenceModule preferenceModule;

    private ServiceModule serviceModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Only a missing application module is an error. For example, builder().build() throws
     * IllegalStateException with "de.jallalio.app.android.di.modules.ApplicationModule must be
     * set". builder().applicationModule(m).build() succeeds, with every other module created here.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Every module except applicationModule falls back to a new no-argument instance when unset.
      // A module passed through its setter is kept.
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (configurationModuleShared == null) {
        this.configurationModuleShared = new ConfigurationModule.ConfigurationModuleShared();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (androidServicesModule == null) {
        this.androidServicesModule = new AndroidServicesModule();
      }
      if (flagsModule == null) {
        this.flagsModule = new FlagsModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (deviceSpaceInfoModule == null) {
        this.deviceSpaceInfoModule = new DeviceSpaceInfoModule();
      }
      if (individualInterceptors == null) {
        this.individualInterceptors = new InterceptorsModule.IndividualInterceptors();
      }
      if (drmModule == null) {
        this.drmModule = new DrmModule();
      }
      if (defaultNetworkInterceptors == null) {
        this.defaultNetworkInterceptors = new InterceptorsModule.DefaultNetworkInterceptors();
      }
      if (applicationInteractorModule == null) {
        this.applicationInteractorModule = new ApplicationInteractorModule();
      }
      if (assetInteractorModule == null) {
        this.assetInteractorModule = new AssetInteractorModule();
      }
      if (castModule == null) {
        this.castModule = new CastModule();
      }
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      if (deviceRootedModule == null) {
        this.deviceRootedModule = new DeviceRootedModule();
      }
      if (deviceManagerModule == null) {
        this.deviceManagerModule = new DeviceManagerModule();
      }
      if (firstCheckLatchModule == null) {
        this.firstCheckLatchModule = new FirstCheckLatchModule();
      }
      if (legacyNetworkModule == null) {
        this.legacyNetworkModule = new LegacyNetworkModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // The constructor wires providers straight from this builder's module fields, so all of them
      // are filled before this call.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter stores its argument after checkNotNull. A null argument throws
     * NullPointerException, and calling a setter twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);  return this;
    }

    public Builder legacyNetworkModule(LegacyNetworkModule legacyNetworkModule) {
      this.legacyNetworkModule = Preconditions.checkNotNull(legacyNetworkModule);  return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);  return this;
    }

    public Builder configurationModuleShared(ConfigurationModule.ConfigurationModuleShared configurationModuleShared) {
      this.configurationModuleShared = Preconditions.checkNotNull(configurationModuleShared);  return this;
    }

    public Builder castModule(CastModule castModule) {
      this.castModule = Preconditions.checkNotNull(castModule);  return this;
    }

    public Builder helperModule(HelperModule helperModule) {
      this.helperModule = Preconditions.checkNotNull(helperModule);  return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);  return this;
    }

    public Builder individualInterceptors(InterceptorsModule.IndividualInterceptors individualInterceptors) {
      this.individualInterceptors = Preconditions.checkNotNull(individualInterceptors);  return this;
    }

    public Builder defaultNetworkInterceptors(InterceptorsModule.DefaultNetworkInterceptors defaultNetworkInterceptors) {
      this.defaultNetworkInterceptors = Preconditions.checkNotNull(defaultNetworkInterceptors);  return this;
    }

    public Builder drmModule(DrmModule drmModule) {
      this.drmModule = Preconditions.checkNotNull(drmModule);  return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);  return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);  return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);  return this;
    }

    public Builder deviceSpaceInfoModule(DeviceSpaceInfoModule deviceSpaceInfoModule) {
      this.deviceSpaceInfoModule = Preconditions.checkNotNull(deviceSpaceInfoModule);  return this;
    }

    public Builder assetInteractorModule(AssetInteractorModule assetInteractorModule) {
      this.assetInteractorModule = Preconditions.checkNotNull(assetInteractorModule);  return this;
    }

    public Builder applicationInteractorModule(ApplicationInteractorModule applicationInteractorModule) {
      this.applicationInteractorModule = Preconditions.checkNotNull(applicationInteractorModule);  return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);  return this;
    }

    public Builder androidServicesModule(AndroidServicesModule androidServicesModule) {
      this.androidServicesModule = Preconditions.checkNotNull(androidServicesModule);  return this;
    }

    public Builder firstCheckLatchModule(FirstCheckLatchModule firstCheckLatchModule) {
      this.firstCheckLatchModule = Preconditions.checkNotNull(firstCheckLatchModule);  return this;
    }

    public Builder flagsModule(FlagsModule flagsModule) {
      this.flagsModule = Preconditions.checkNotNull(flagsModule);  return this;
    }

    public Builder deviceRootedModule(DeviceRootedModule deviceRootedModule) {
      this.deviceRootedModule = Preconditions.checkNotNull(deviceRootedModule);  return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);  return this;
    }

    public Builder deviceManagerModule(DeviceManagerModule deviceManagerModule) {
      this.deviceManagerModule = Preconditions.checkNotNull(deviceManagerModule);  return this;
    }
  }
}
