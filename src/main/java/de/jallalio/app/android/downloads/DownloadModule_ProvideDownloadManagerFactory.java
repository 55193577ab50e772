package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import android.content.Context;
import android.support.v4.a.c_2;

import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.DownloadCheckStorageInterceptor;
import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadNotificationManager;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.MetadataRepository;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import java.util.Set;

import javax.a.a_2;

/**
 * Holds one a_2 for each parameter of provideDownloadManager. Every get() resolves all fourteen,
 * and the module builds a new DownloadManagerImpl from them.
 */
public final class DownloadModule_ProvideDownloadManagerFactory implements d<DownloadManager> {
    private final DownloadModule module;

    private final a_2<Context> contextProvider;

    private final a_2<DownloadCheckStorageInterceptor>
            downloadCheckStorageInterceptorProvider;

    private final a_2<DownloadNotificationManager>
            downloadNotificationManagerProvider;

    private final a_2<LoginInteractor> loginInteractorProvider;

    private final a_2<DownloadUtil> downloadUtilProvider;

    private final a_2<ChunkRepository> chunkRepositoryProvider;

    private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

    private final a_2<ToastManager> toastManagerProvider;

    private final a_2<c_2> localBroadcastManagerProvider;

    private final a_2<DownloadDataRepository> downloadDataRepositoryProvider;

    private final a_2<MetadataRepository> metadataRepositoryProvider;

    /**
     * Written fully qualified because the simple name d already refers to a.a.d, the type this
     * factory implements.
     */
    private final a_2<com.c.a.a.d<Boolean>>
            forcedDeletionNotificationPreferenceProvider;

    private final a_2<Set<LicenseValidator>> licenseValidatorsProvider;

    private final a_2<ToggleRouter> toggleRouterProvider;

    /**
     * The constructor parameters, the fields, create() and both module calls all use the same
     * order as provideDownloadManager. Keep all of them in step when a dependency is added or
     * removed.
     */
    public DownloadModule_ProvideDownloadManagerFactory(
            DownloadModule module,
            a_2<Context> contextProvider,
            a_2<DownloadCheckStorageInterceptor>
                    downloadCheckStorageInterceptorProvider,
            a_2<DownloadNotificationManager>
                    downloadNotificationManagerProvider,
            a_2<LoginInteractor> loginInteractorProvider,
            a_2<DownloadUtil> downloadUtilProvider,
            a_2<ChunkRepository> chunkRepositoryProvider,
            a_2<ConnectivityInteractor> connectivityInteractorProvider,
            a_2<ToastManager> toastManagerProvider,
            a_2<c_2> localBroadcastManagerProvider,
            a_2<DownloadDataRepository> downloadDataRepositoryProvider,
            a_2<MetadataRepository> metadataRepositoryProvider,
            a_2<com.c.a.a.d<Boolean>>
                    forcedDeletionNotificationPreferenceProvider,
            a_2<Set<LicenseValidator>> licenseValidatorsProvider,
            a_2<ToggleRouter> toggleRouterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.downloadCheckStorageInterceptorProvider = downloadCheckStorageInterceptorProvider;
        this.downloadNotificationManagerProvider = downloadNotificationManagerProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.downloadUtilProvider = downloadUtilProvider;
        this.chunkRepositoryProvider = chunkRepositoryProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
        this.downloadDataRepositoryProvider = downloadDataRepositoryProvider;
        this.metadataRepositoryProvider = metadataRepositoryProvider;
        this.forcedDeletionNotificationPreferenceProvider = forcedDeletionNotificationPreferenceProvider;
        this.licenseValidatorsProvider = licenseValidatorsProvider;
        this.toggleRouterProvider = toggleRouterProvider;
    }

    @Override
    public DownloadManager get() {
        // Java evaluates arguments left to right, so the provider get() calls run in this listed
        // order. All of them finish before provideDownloadManager starts.
        return g.a(
                module.provideDownloadManager(
                        contextProvider.get(),
                        downloadCheckStorageInterceptorProvider.get(),
                        downloadNotificationManagerProvider.get(),
                        loginInteractorProvider.get(),
                        downloadUtilProvider.get(),
                        chunkRepositoryProvider.get(),
                        connectivityInteractorProvider.get(),
                        toastManagerProvider.get(),
                        localBroadcastManagerProvider.get(),
                        downloadDataRepositoryProvider.get(),
                        metadataRepositoryProvider.get(),
                        forcedDeletionNotificationPreferenceProvider.get(),
                        licenseValidatorsProvider.get(),
                        toggleRouterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor. It stores the providers without reading any of them.
     */
    public static d<DownloadManager> create(
            DownloadModule module,
            a_2<Context> contextProvider,
            a_2<DownloadCheckStorageInterceptor>
                    downloadCheckStorageInterceptorProvider,
            a_2<DownloadNotificationManager>
                    downloadNotificationManagerProvider,
            a_2<LoginInteractor> loginInteractorProvider,
            a_2<DownloadUtil> downloadUtilProvider,
            a_2<ChunkRepository> chunkRepositoryProvider,
            a_2<ConnectivityInteractor> connectivityInteractorProvider,
            a_2<ToastManager> toastManagerProvider,
            a_2<c_2> localBroadcastManagerProvider,
            a_2<DownloadDataRepository> downloadDataRepositoryProvider,
            a_2<MetadataRepository> metadataRepositoryProvider,
            a_2<com.c.a.a.d<Boolean>>
                    forcedDeletionNotificationPreferenceProvider,
            a_2<Set<LicenseValidator>> licenseValidatorsProvider,
            a_2<ToggleRouter> toggleRouterProvider) {
        return new DownloadModule_ProvideDownloadManagerFactory(
                module,
                contextProvider,
                downloadCheckStorageInterceptorProvider,
                downloadNotificationManagerProvider,
                loginInteractorProvider,
                downloadUtilProvider,
                chunkRepositoryProvider,
                connectivityInteractorProvider,
                toastManagerProvider,
                localBroadcastManagerProvider,
                downloadDataRepositoryProvider,
                metadataRepositoryProvider,
                forcedDeletionNotificationPreferenceProvider,
                licenseValidatorsProvider,
                toggleRouterProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideDownloadManager(Context,
     * DownloadCheckStorageInterceptor, DownloadNotificationManager, LoginInteractor,
     * DownloadUtil, ChunkRepository, ConnectivityInteractor, ToastManager, c_2,
     * DownloadDataRepository, MetadataRepository, com.c.a.a.d, Set, ToggleRouter)}.
     */
    public static DownloadManager proxyProvideDownloadManager(
            DownloadModule instance,
            Context context,
            DownloadCheckStorageInterceptor downloadCheckStorageInterceptor,
            DownloadNotificationManager downloadNotificationManager,
            LoginInteractor loginInteractor,
            DownloadUtil downloadUtil,
            ChunkRepository chunkRepository,
            ConnectivityInteractor connectivityInteractor,
            ToastManager toastManager,
            c_2 localBroadcastManager,
            DownloadDataRepository downloadDataRepository,
            MetadataRepository metadataRepository,
            com.c.a.a.d<Boolean> forcedDeletionNotificationPreference,
            Set<LicenseValidator> licenseValidators,
            ToggleRouter toggleRouter) {
        // Calls the module directly with caller-supplied values. Unlike get(), the result is not
        // passed through g.a.
        return instance.provideDownloadManager(
                context,
                downloadCheckStorageInterceptor,
                downloadNotificationManager,
                loginInteractor,
                downloadUtil,
                chunkRepository,
                connectivityInteractor,
                toastManager,
                localBroadcastManager,
                downloadDataRepository,
                metadataRepository,
                forcedDeletionNotificationPreference,
                licenseValidators,
                toggleRouter);
    }
}
