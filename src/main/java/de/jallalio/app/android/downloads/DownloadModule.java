/*
 * Assembles the download feature for the injection graph. The data directory path from
 * provideDataDir feeds DownloadUtil, and DownloadUtil in turn goes into the storage interceptor,
 * notification manager, chunk repository, chunk writer, download worker and manifest worker.
 * DownloadManagerImpl sits on top and takes most of them, plus login, connectivity, toast,
 * broadcast, repository, license-validator and toggle dependencies. The manifest worker, chunk
 * writer and download worker methods carry no scope, so each request for them calls the method
 * again. ChunkRepository and DownloadWorker get Provider objects, which leaves it to them when
 * those collaborators are created.
 */
package de.jallalio.app.android.downloads;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.clean.notification.NotificationChannelProvider;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.di.annotations.ShowForcedDeletion;
import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadCheckStorageInterceptor;
import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadManagerImpl;
import de.jallalio.app.android.download.DownloadNotificationManager;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.DownloadWorker;
import de.jallalio.app.android.download.MetadataRepository;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.app.android.download.manifest.ManifestWorker;
import de.jallalio.app.android.download.manifest.impl.ManifestWorkerImpl;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfo;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.core.app.AppScope;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Preference used here is rx-preferences' Preference from the imports.
 */
public class DownloadModule {
    public static final String KEY_FOR_DATA_DIR = "download_dir";
    /**
     * Passed unchanged as the second constructor argument of every DownloadNotificationManager
     * built here.
     */
    private static final int DL_NOTIFICATION_ID_OFFSET = 2000;

    @AppScope
    DownloadNotificationManager provideDownloadNotificationManager(
            Context context,
            DownloadUtil downloadUtil,
            @DownloadNotifications NotificationChannelProvider provider
    ) {
        return new DownloadNotificationManager(context, DL_NOTIFICATION_ID_OFFSET, downloadUtil, provider);
    }

    @AppScope
    @DownloadNotifications
    NotificationChannelProvider provideDownloadNotificationChannel(Context context) {
        return new DownloadNotificationChannelProvider(context);
    }

    @AppScope
    DownloadCheckStorageInterceptor provideDownloadCheckStorageInterceptor(DownloadUtil downloadUtil) {
        return new DownloadCheckStorageInterceptor(downloadUtil);
    }


    /**
     * Only downloadUtil arrives resolved. The worker, manifest worker and writer arrive as Provider
     * objects, and their get() is not called here.
     */
    @AppScope
    ChunkRepository provideChunkRepository(
            DownloadUtil downloadUtil,
            Provider<DownloadWorker> downloadWorkerProvider,
            Provider<ManifestWorker> manifestWorkerProvider,
            Provider<ChunkWriter> chunkWriterProvider

    ) {
        return new ChunkRepository(downloadUtil, downloadWorkerProvider, manifestWorkerProvider, chunkWriterProvider);
    }

    @AppScope
    DownloadManager provideDownloadManager(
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
            @ShowForcedDeletion Preference<Boolean> forcedDeletionNotificationPreference,
            Set<LicenseValidator> licenseValidators,
            ToggleRouter toggleRouter
    ) {
        // The forced-deletion Preference is narrowed with asAction(), which in rx-preferences
        // yields an Action1 that stores each value it is called with. DownloadManagerImpl can
        // therefore write the flag but gets no Preference to read or observe it. All other
        // arguments go through unchanged, in the order received.
        return new DownloadManagerImpl(context, downloadCheckStorageInterceptor, downloadNotificationManager, loginInteractor, downloadUtil, chunkRepository, connectivityInteractor, toastManager, localBroadcastManager, downloadDataRepository, metadataRepository, forcedDeletionNotificationPreference.asAction(), licenseValidators, toggleRouter);
    }

    /**
     * Unqualified String binding, so a plain String parameter in this graph, such as dataDir in
     * provideDownloadUtil, receives the app's private data directory path from
     * ApplicationInfo.dataDir.
     */
    @AppScope
    String provideDataDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    @AppScope
    DownloadUtil provideDownloadUtil(String dataDir, DeviceSpaceInfo deviceSpaceInfo) {
        return new DownloadUtil(dataDir, deviceSpaceInfo);
    }

    /**
     * Unscoped, so each injection of ManifestWorker runs this method and builds a new
     * ManifestWorkerImpl.
     */
    ManifestWorker provideManifestWorker(Context context, AsyncHelper asyncHelper, DownloadUtil downloadUtil, DownloadDataRepository downloadDataRepository, Preference<Boolean> preference) {
        // preference.a() is read once, when the worker is built, and goes through
        // Preconditions.checkNotNull first. Unlike the preference in provideDownloadManager, this
        // Preference<Boolean> has no @ShowForcedDeletion qualifier.
        return new ManifestWorkerImpl(context, asyncHelper, downloadUtil, downloadDataRepository, Preconditions.checkNotNull(preference.get()));
    }

    ChunkWriter provideChunkWriter(
            @LightHttpClient OkHttpClient okHttpClient,
            DownloadUtil downloadUtil
    ) {
        return new ChunkWriter(okHttpClient, downloadUtil);
    }

    /**
     * Takes a Provider<ChunkWriter> rather than a writer; since provideChunkWriter is unscoped,
     * each get() on that provider can build a new ChunkWriter.
     */
    DownloadWorker provideDownloadWorker(
            DownloadUtil downloadUtil,
            Provider<ChunkWriter> chunkWriterProvider,
            DownloadDataRepository downloadDataRepository
    ) {
        return new DownloadWorker(downloadUtil, chunkWriterProvider, downloadDataRepository);
    }

    @LightHttpClient
    @AppScope
    OkHttpClient provideOkHTTPClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // Only the logging interceptor is added; every other OkHttp setting keeps the builder
        // default.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Kept at runtime; marks the OkHttpClient built above and the one provideChunkWriter asks for.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LightHttpClient {}

    /**
     * Kept at runtime; marks the channel provider binding and the matching
     * provideDownloadNotificationManager parameter.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DownloadNotifications {
    }
}
