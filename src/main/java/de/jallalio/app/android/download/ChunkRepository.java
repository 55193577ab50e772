/*
 * Wraps download work in RxJava Observables. getManifest and startDownload fetch their worker from
 * a provider inside each subscription and hand it the subscriber, and the worker emits results
 * through it. downloadCover fetches the cover only when the file is missing or empty. Except for
 * purgeDownloads, nothing runs until something subscribes, and checked exceptions become errors on
 * the stream.
 */
package de.jallalio.app.android.download;

import de.jallalio.app.android.download.manifest.ManifestWorker;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public class ChunkRepository {

    private Provider<ManifestWorker> manifestWorkerProvider;
    private Provider<ChunkWriter> chunkWriterProvider;
    private Provider<DownloadWorker> downloadWorkerProvider;
    private DownloadUtil downloadUtil;

    public ChunkRepository(DownloadUtil downloadUtil, Provider<DownloadWorker> downloadWorkerProvider, Provider<ManifestWorker> manifestWorkerProvider, Provider<ChunkWriter> chunkWriterProvider) {
        this.downloadUtil = downloadUtil;
        this.downloadWorkerProvider = downloadWorkerProvider;
        this.manifestWorkerProvider = manifestWorkerProvider;
        this.chunkWriterProvider = chunkWriterProvider;
    }

    public Observable<String> getManifest(String url, String assetId, long orderId) {
        return Observable.create(subscriber -> {
            try {
                // The worker emits the manifest through the subscriber itself; only an IOException
                // is turned into onError here.
                manifestWorkerProvider.get().getManifest(subscriber, url, assetId, orderId);
            } catch (IOException e) {
                subscriber.onError(e);
            }
        });
    }

    public Observable<Progress> startDownload(long assetId) {
        return Observable.create(subscriber -> {
            try {
                DownloadWorker downloaderRunnable = downloadWorkerProvider.get();
                // The worker is given the subscriber and asset id before runDownload, so progress
                // reaches the subscriber through the worker.
                downloaderRunnable.initDownloader(subscriber, assetId);
                downloaderRunnable.runDownload();
            } catch (DownloadNotFoundException | IOException e) {
                subscriber.onError(e);
            }
        });
    }

    public Observable<String> purgeDownloads(List<Long> assetIds) {
        // Unlike the other methods, this one gets its worker when it is called, not when something
        // subscribes.
        return downloadWorkerProvider.get().purgeDownloads(assetIds);
    }

    public Observable<String> downloadCover(long orderId, String coverUrl) {
        // defer repeats the file check on every subscription, and any exception is returned as an
        // error Observable.
        return Observable.defer(() -> {
            try {
                File cover = new File(downloadUtil.getCoverFilename(orderId));
                // A missing or zero-length cover is downloaded as orderId + ".png" (for order 42,
                // "42.png"); otherwise the existing path is returned with no network access.
                if (!cover.exists() || cover.length() == 0) {
                    chunkWriterProvider.get().writeToFileInDownloadDirFromUrl(coverUrl, orderId + ".png", orderId);
                }
                return Observable.just(cover.getAbsolutePath());
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }
}
