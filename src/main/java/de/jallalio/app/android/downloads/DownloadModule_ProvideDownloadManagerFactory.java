/*
 * Supplies the DownloadManager for the injection graph by resolving fourteen dependencies and
 * handing them to DownloadModule.provideDownloadManager, which returns a DownloadManagerImpl. The
 * factory keeps no state beyond the module and its providers, so sharing of the manager or of any
 * dependency rests on what each provider returns. Several providers overlap: the storage
 * interceptor, notification manager and chunk repository are themselves built from a DownloadUtil,
 * while downloadUtilProvider is resolved separately, so whether they all see one DownloadUtil
 * depends on those providers. The forced-deletion preference is resolved here as a whole
 * Preference, but the module forwards only its asAction() to the manager.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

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

import javax.inject.Provider;

/**
 * Holds one Provider for each parameter of provideDownloadManager. Every get() resolves all fourteen,
 * and the module builds a new DownloadManagerImpl from them.
 */
public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    /**
     * Supplies provideDownloadManager, which is called once per get().
     */
    private final DownloadModule module;

    /**
     * Resolved first on each get(), since Java evaluates the module call's arguments left to right
     * in the order listed.
     */
    private final Provider<Context> contextProvider;

    /**
     * Built in DownloadModule from a DownloadUtil, so resolving it may resolve that binding as
     * well.
     */
    private final Provider<DownloadCheckStorageInterceptor>
            downloadCheckStorageInterceptorProvider;

    private final Provider<DownloadNotificationManager>
            downloadNotificationManagerProvider;

    /**
     * Forwarded unchanged to the DownloadManagerImpl constructor, like every dependency except the
     * preference.
     */
    private final Provider<LoginInteractor> loginInteractorProvider;

    /**
     * Resolved on its own as well as inside the interceptor, notification manager and chunk
     * repository providers, so one get() may reach the DownloadUtil binding several times.
     */
    private final Provider<DownloadUtil> downloadUtilProvider;

    /**
     * When backed by DownloadModule_ProvideChunkRepositoryFactory, resolving it calls get() only
     * on the DownloadUtil provider, not on the worker, manifest worker or writer providers.
     */
    private final Provider<ChunkRepository> chunkRepositoryProvider;

    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

    private final Provider<ToastManager> toastManagerProvider;

    /**
     * Forwarded unchanged; DownloadModule does nothing to it besides passing it on.
     */
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    private final Provider<DownloadDataRepository> downloadDataRepositoryProvider;

    private final Provider<MetadataRepository> metadataRepositoryProvider;

    /**
     * Written fully qualified because the simple name Factory already refers to dagger.internal.Factory, the type this
     * factory implements.
     */
    private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>>
            forcedDeletionNotificationPreferenceProvider;

    /**
     * The whole set is resolved once per get() and passed as one argument; the module does not
     * check whether it is empty.
     */
    private final Provider<Set<LicenseValidator>> licenseValidatorsProvider;

    /**
     * Last argument, so it is resolved only after all thirteen before it have succeeded.
     */
    private final Provider<ToggleRouter> toggleRouterProvider;

    /**
     * Only stores the providers; no get() runs here, so building the factory builds nothing
     * downstream.
     */
    public DownloadModule_ProvideDownloadManagerFactory(
            DownloadModule module,
            Provider<Context> contextProvider,
            Provider<DownloadCheckStorageInterceptor>
                    downloadCheckStorageInterceptorProvider,
            Provider<DownloadNotificationManager>
                    downloadNotificationManagerProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<DownloadUtil> downloadUtilProvider,
            Provider<ChunkRepository> chunkRepositoryProvider,
            Provider<ConnectivityInteractor> connectivityInteractorProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<LocalBroadcastManager> localBroadcastManagerProvider,
            Provider<DownloadDataRepository> downloadDataRepositoryProvider,
            Provider<MetadataRepository> metadataRepositoryProvider,
            Provider<com.f2prateek.rx.preferences.Preference<Boolean>>
                    forcedDeletionNotificationPreferenceProvider,
            Provider<Set<LicenseValidator>> licenseValidatorsProvider,
            Provider<ToggleRouter> toggleRouterProvider) {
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
        // The fourteen providers are resolved in the order written. If one of them throws, the
        // providers after it are not resolved and no manager is built. A null from the module
        // becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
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
     * Same effect as calling the constructor, with the identical parameter order.
     */
    public static Factory<DownloadManager> create(
            DownloadModule module,
            Provider<Context> contextProvider,
            Provider<DownloadCheckStorageInterceptor>
                    downloadCheckStorageInterceptorProvider,
            Provider<DownloadNotificationManager>
                    downloadNotificationManagerProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<DownloadUtil> downloadUtilProvider,
            Provider<ChunkRepository> chunkRepositoryProvider,
            Provider<ConnectivityInteractor> connectivityInteractorProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<LocalBroadcastManager> localBroadcastManagerProvider,
            Provider<DownloadDataRepository> downloadDataRepositoryProvider,
            Provider<MetadataRepository> metadataRepositoryProvider,
            Provider<com.f2prateek.rx.preferences.Preference<Boolean>>
                    forcedDeletionNotificationPreferenceProvider,
            Provider<Set<LicenseValidator>> licenseValidatorsProvider,
            Provider<ToggleRouter> toggleRouterProvider) {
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
     * DownloadUtil, ChunkRepository, ConnectivityInteractor, ToastManager, LocalBroadcastManager,
     * DownloadDataRepository, MetadataRepository, Preference, Set, ToggleRouter)}.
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
            LocalBroadcastManager localBroadcastManager,
            DownloadDataRepository downloadDataRepository,
            MetadataRepository metadataRepository,
            com.f2prateek.rx.preferences.Preference<Boolean> forcedDeletionNotificationPreference,
            Set<LicenseValidator> licenseValidators,
            ToggleRouter toggleRouter) {
        // Calls the module directly with caller-supplied values. Unlike get(), the result is not
        // passed through Preconditions.checkNotNull.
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
