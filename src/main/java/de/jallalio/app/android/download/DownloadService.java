/*
 * Bound service that runs one Downloader per asset id, started and stopped through DownloadBinder.
 * Each Downloader first subscribes to chunkRepository.getManifest and, when that completes,
 * subscribes itself to chunkRepository.startDownload, passing debounced progress, completion and
 * errors to the single registered DownloadServiceListener. A partial wake lock is acquired once
 * per started download and released as downloads stop; when none remain, or in onDestroy, the
 * service leaves the foreground state and drops every hold on the lock.
 */
package de.jallalio.app.android.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.LongSparseArray;

import timber.log.Timber;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.core.app.AppScope;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscriber;

@AppScope
public class DownloadService extends Service implements ScopedInjector<ApplicationComponent> {

    private static final int PROGRESS_UPDATE_DEBOUNCE_MILLIS = 1000;
    public static final String WAKELOCK = "Wakelock";

    ChunkRepository chunkRepository;

    private final IBinder binder = new DownloadBinder();
    private PowerManager.WakeLock wakeLock;

    private LongSparseArray<Downloader> downloaders;
    private DownloadServiceListener mListener;

    public static Intent buildIntent(Context context) {
        return new Intent(context, DownloadService.class);
    }

    @Override
    public void injectWith(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills chunkRepository through injectWith; it must be set before any Downloader calls
        // fetchManifest.
        InjectHelper.setupForAnnotatedScope(getApplicationContext(), this);
        String tag = DownloadService.class.getCanonicalName() + WAKELOCK;
        // The lock is reference counted by default, so each acquire in start needs its own
        // release; the tag is the class name followed by WAKELOCK.
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        downloaders = new LongSparseArray<>(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAllDownloaders();
        mListener = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void stopAllDownloaders() {
        for (int i = 0; i < downloaders.size(); i++) {
            downloaders.valueAt(i).destroy();
        }
        downloaders.clear();
        // false keeps any posted notification on screen.
        stopForeground(false);
        releaseWakeLockAll();
    }

    private class Downloader extends Subscriber<Progress> {

        private final Metadata mMetadata;
        /**
         * Holds both the manifest and the chunk subscription, so destroy ends whichever stage is
         * running.
         */
        private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

        public Downloader(Metadata metadata) {
            mMetadata = metadata;
        }

        public void start() {
            fetchManifest();
        }

        private void fetchManifest() {
            Observable<String> manifest = chunkRepository.getManifest(
                    mMetadata.getManifestUrl(),
                    mMetadata.getLicenseUrl(),
                    mMetadata.getAssetId()
            );

            // The third callback runs only on completion, so chunks are requested after the
            // manifest stage ends without error; an error goes to this Downloader's onError and no
            // chunk download starts.
            mCompositeSubscription.add(
                    manifest.subscribe(
                            manifestFileName -> Timber.d("manifestFileName=%s", manifestFileName),
                            this::onError,
                            this::fetchDataChunks
                    )
            );

        }

        private void fetchDataChunks() {
            mCompositeSubscription.add(
                    chunkRepository.startDownload(mMetadata.getAssetId())
                            .debounce(PROGRESS_UPDATE_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this)
            );
        }

        public void destroy() {
            mCompositeSubscription.clear();
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            Timber.d("%s completed.", mMetadata.getTitle());
            // Completion does not remove the entry from downloaders; its wake lock hold lasts
            // until stop or stopAllDownloaders.
            if (mListener != null) {
                mListener.onDownloadServiceCompleted(mMetadata);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (mListener != null) {
                mListener.onDownloadServiceError(mMetadata, e);
            } else {
                Timber.w(e, "Error while trying to download %s. " +
                                "Could not pass Error down to Listener of DownloadService."
                        ,
                        mMetadata.getTitle()
                );
            }
        }

        @Override
        public void onNext(Progress progress) {
            Timber.d("%s %s", mMetadata.getTitle(), progress.getProgress());

            if (mListener != null) {
                mListener.onDownloadServiceProgressChange(mMetadata, progress);
            }
        }
    }

    public class DownloadBinder extends Binder {

        void start(Metadata metadata) {
            // only start, if not already started
            if (downloaders.get(metadata.getAssetId()) == null) {
                wakeLock.acquire();

                Downloader downloader = new Downloader(metadata);
                downloaders.put(metadata.getAssetId(), downloader);
                downloader.start();
            }
        }

        void stop(Metadata metadata) {
            Downloader downloader = downloaders.get(metadata.getAssetId());
            if (downloader != null) {
                downloader.destroy();
                downloaders.remove(metadata.getAssetId());

                // Releases the one hold that start acquired for this asset.
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }

            // we don't have any more downloads
            if (downloaders.size() == 0) {
                stopForeground(false);
                releaseWakeLockAll();
            }
        }

        void setListener(DownloadServiceListener listener) {
            mListener = listener;
        }

        void removeListener() {
            mListener = null;
        }
    }

    public interface DownloadServiceListener {

        void onDownloadServiceProgressChange(Metadata metadata, Progress progress);

        void onDownloadServiceCompleted(Metadata metadata);

        void onDownloadServiceError(Metadata metadata, Throwable cause);
    }

    private void releaseWakeLockAll() {
        if (wakeLock.isHeld()) {
            // With reference counting off, a single release drops all outstanding holds, for
            // example three from three starts; it is turned back on so later start and stop pairs
            // count again.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock.setReferenceCounted(true);
        }
    }
}
