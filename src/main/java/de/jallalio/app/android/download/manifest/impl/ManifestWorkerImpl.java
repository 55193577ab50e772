/*
 * Turns a manifest URL into local download data for one asset and reports progress to an Rx
 * subscriber. getManifest stores the request, reads the asset's record asynchronously and, unless
 * manifest and license files already exist locally, starts a ManifestFetcher and saves a fresh
 * DownloadData at the same time. When the fetcher calls back with a parsed manifest, a manifest
 * component is built that injects the manifest, downloader and DRM initializer. The worker then
 * downloads the manifest file, persists DRM data and writes the chunk lists. Each of these paths
 * sets one of three flags, and checkForCompletion completes the subscriber once all three are set.
 */
package de.jallalio.app.android.download.manifest.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.e;
import com.google.android.exoplayer.dash.a.h;
import com.google.android.exoplayer.upstream.j;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.v;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.download.Chunk;
import de.jallalio.app.android.download.DownloadData;
import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.manifest.ManifestComponent;
import de.jallalio.app.android.download.manifest.ManifestDownloader;
import de.jallalio.app.android.download.manifest.ManifestFormatException;
import de.jallalio.app.android.download.manifest.ManifestWorker;
import de.jallalio.app.android.download.manifest.JallalioManifest;
import de.jallalio.app.android.download.manifest.impl.drm.DrmDataInitializer;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

/**
 * Extends Handler so the worker itself can be passed to the manifest component through
 * withHandler(this).
 */
public class ManifestWorkerImpl extends Handler implements ManifestWorker {

    private final Context context;
    private final AsyncHelper asyncHelper;
    private final DownloadUtil downloadUtil;
    private final DownloadDataRepository downloadDataRepository;
    private final Handler handler;
    /**
     * Only forwarded to the manifest component builder in onSingleManifest.
     */
    private final boolean enforceDrmSecurityL3;
    /**
     * These three fields stay null until onSingleManifest injects them from the component.
     */
    @ManifestComponent.ManifestScope JallalioManifest manifest;
    @ManifestComponent.ManifestScope ManifestDownloader manifestDownloader;
    @ManifestComponent.ManifestScope DrmDataInitializer drmDataInitializer;
    private String manifestUrl;
    private String licenseUrl;
    /**
     * Keys both the repository record and the local manifest and license files.
     */
    private long assetId;
    // The subscriber will be called with the local manifest file name
    private Subscriber<? super String> subscriber;
    /**
     * Each flag is set by a different asynchronous path and reset at the start of
     * downloadAndParseManifest.
     */
    private boolean isManifestStored;
    private boolean isDownloadDataInDatabase;
    private boolean isChunkListInDatabase;

    public ManifestWorkerImpl(final Context context, final AsyncHelper asyncHelper,
                              final DownloadUtil downloadUtil,
                              final DownloadDataRepository downloadDataRepository, boolean enforceDrmSecurityL3) {
        // The looper is chosen in a static method because nothing on the instance can be used
        // before super returns.
        super(callbackLooper());
        this.context = context;
        this.asyncHelper = asyncHelper;
        this.downloadUtil = downloadUtil;
        this.downloadDataRepository = downloadDataRepository;
        this.enforceDrmSecurityL3 = enforceDrmSecurityL3;
        // The constructing thread's looper is used if it has one, otherwise the main looper.
        // The handler's looper later receives the manifest callbacks.
        handler = new Handler(getLooper());
    }

    private static Looper callbackLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    @Override
    public void getManifest(Subscriber<? super String> subscriber, final String manifestUrl, final String licenseUrl, long assetId) throws IOException {
        // Later steps read these fields instead of parameters, so a second call overwrites the
        // state of a run still in progress.
        this.manifestUrl = manifestUrl;
        this.licenseUrl = licenseUrl;
        this.assetId = assetId;
        this.subscriber = subscriber;
        Observable<DownloadData> dataObservable = asyncHelper.makeAsync(() -> downloadDataRepository.get(this.assetId));
        dataObservable.subscribe(data -> {
            // If both local files already exist, the subscriber is completed without any download
            // and without onNext; the loaded record itself is not inspected.
            if (downloadUtil.isManifestFileExisting(this.assetId)
                    && downloadUtil.isLicenseFileExisting(this.assetId)) {
                this.subscriber.onCompleted();
            } else {
                downloadAndParseManifest();
            }
        }, this.subscriber::onError);
    }

    private void downloadAndParseManifest() {
        // Clearing the flags stops completion from an earlier run counting toward this one.
        isManifestStored = false;
        isDownloadDataInDatabase = false;
        isChunkListInDatabase = false;

        e parser = new e();
        String userAgent = v.a(context, "JallalioExoplayer");
        j dataSourceFactory = new j(context, userAgent);

        ManifestFetcher<d> fetcher = new ManifestFetcher<>(manifestUrl, dataSourceFactory, parser);
        // This registers this worker as the callback and delivers onSingleManifest
        // on the looper given as first parameter.
        Timber.d("downloadAndParseManifest: manifestUrl=%s", manifestUrl);
        fetcher.a(handler.getLooper(), this);

        // This record, holding only the id, is saved independently of the fetch; getChunks reads
        // it back later and fails with NoSuchElementException if it is not stored yet.
        DownloadData data = new DownloadData();
        data.setId(assetId);
        asyncHelper.makeAsync(() -> downloadDataRepository.put(data)).doOnCompleted(() -> {
            isDownloadDataInDatabase = true;
            // Errors from this save are only logged and never reach the subscriber, so
            // isDownloadDataInDatabase then stays false.
            checkForCompletion();
        }).subscribe(result -> {}, e -> Timber.w(e, "Exception during download."));
    }

    // Called on the looper given to the ManifestFetcher in downloadAndParseManifest.
    @Override
    public void onSingleManifest(d mpd) {
        // A null manifest clears the injected manifest and returns without signalling the
        // subscriber.
        if (mpd == null) {
            manifest = null;
            return;
        }
        ((JallalioApplication) context.getApplicationContext()).getApplicationComponent()
                .newManifestComponentBuilder()
                    .withMediaPresentationDescription(mpd)
                    .withLooper(handler.getLooper())
                    .withAssetId(assetId)
                    .withLicenseUrl(licenseUrl)
                    .withManifestUrl(manifestUrl)
                    .withEnforceDrmSecurityL3(enforceDrmSecurityL3)
                    .withHandler(this)
                .build()
                .inject(this);

        // Must run after the inject call above, because downloadAndStoreManifestFile requires
        // manifestDownloader to be non-null.
        downloadAndStoreManifestFile();
        // Chunk extraction starts only after the DRM data is persisted; its completion runs
        // checkForCompletion on the main thread, and an error from either step goes to the
        // subscriber.
        drmDataInitializer.persistDrmData(manifest)
                .andThen(getChunksObservable().subscribeOn(rx.schedulers.Schedulers.io())) // Additional Thread
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())       // Main Thread
                .subscribe(r -> {}, subscriber::onError, this::checkForCompletion);
    }

    @Override
    public void onSingleManifestError(IOException e) {
        // Fetch or parse failures go straight to the subscriber; no flag is set.
        subscriber.onError(e);
        Timber.w(e, "onSingleManifestError: error=%s", e.getLocalizedMessage());
    }

    /**
     * Wraps getChunks so that its checked exceptions reach the chain as onError instead of
     * escaping call.
     */
    private Observable<Void> getChunksObservable() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    getChunks();
                    subscriber.onNext(null);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        });
    }

    private void getChunks() throws DashChunkSource.NoAdaptationSetException, NoSuchElementException, ManifestFormatException {
        // This is the record saved in downloadAndParseManifest, updated in place and written back
        // below.
        DownloadData data = downloadDataRepository.get(assetId);
        if (data == null) {
            throw new NoSuchElementException("No downloadData in realm found. Download-id:" + assetId);
        }

        // Throws ManifestFormatException unless the manifest has exactly one period; the value
        // bounds the last chunk index in readChunks.
        long durationUs = manifest.getPeriodDuration();
        List<h.a_2> audioRepresentations = manifest.getAudioRepresentations();

        data.setTotalDurationMillis(manifest.getTotalDuration());
        data.setVideoChunks(extractVideoChunks(manifest.getVideoRepresentation(), durationUs));
        data.setAudioChunks(extractAudioChunks(audioRepresentations, durationUs));
        // The audio chunks of all tracks share one list, so this count is stored with them.
        data.setAudioTracksCount(audioRepresentations.size());

        downloadDataRepository.put(data);

        // Set only after put returns; an exception anywhere above leaves it false.
        isChunkListInDatabase = true;
    }

    @SuppressLint("WrongThread")
    private void downloadAndStoreManifestFile() {
        // Skips the download when an earlier callback in this run has already stored the file.
        if (isManifestStored) {
            return;
        }

        // Fails here if called before the component injected the downloader.
        ManifestDownloader  downloader = Preconditions.checkNotNull(manifestDownloader);
        File localManifestFile = downloadUtil.getLocalManifestFile(assetId);

        // The download runs on an io thread and its result arrives on the main thread; the bare
        // file name, not the path, is passed on.
        Single.fromCallable(() -> {
                    downloader.download(manifestUrl, localManifestFile);
                    return localManifestFile.getName();
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(filename -> {
                    // This is the only onNext the worker sends, and it comes before
                    // isManifestStored is set, so it always precedes a completion from
                    // checkForCompletion.
                    subscriber.onNext(filename);
                    isManifestStored = true;
                    checkForCompletion();
                }, subscriber::onError);
        }

    /**
     * Video chunks are the initial chunk followed by the indexed media chunks.
     */
    private List<Chunk> extractVideoChunks(h.a_2 videoRepresentation, long durationUs) {
        List<Chunk> chunks = new ArrayList<>();
        chunks.add(createInitialChunk(videoRepresentation));
        chunks.addAll(readChunks(videoRepresentation, durationUs));
        return chunks;
    }

    /**
     * Track lists are concatenated in order: two tracks with indices 0 to 2 give eight chunks,
     * init, 0, 1, 2, init, 0, 1, 2.
     */
    private List<Chunk> extractAudioChunks(List<h.a_2> audioRepresentations, long durationUs) {
        List<Chunk> audioChunks = new ArrayList<>();
        int audioRepresentationsCount = audioRepresentations.size();
        for (int position = 0; position < audioRepresentationsCount; position++) {
            h.a_2 audioRepresentation = audioRepresentations.get(position);
            audioChunks.add(createInitialChunk(audioRepresentation));
            audioChunks.addAll(readChunks(audioRepresentation, durationUs));
        }
        return audioChunks;
    }

    /**
     * The initial chunk takes its URL from c().a() and is numbered 0, with the same e_().c value
     * as the media chunks.
     */
    private static Chunk createInitialChunk(h.a_2 videoRepresentation) {
        return Chunk.create(
                videoRepresentation.c().a(),
                0, videoRepresentation.e_()
                        .c
        );
    }

    /**
     * Indices run inclusively from a() to a(durationUs); a first of 1 and a last of 4 give chunks
     * 1, 2, 3, 4, and a last below the first gives an empty list.
     */
    private static List<Chunk> readChunks(h.a_2 representation, long durationUs) {
        List<Chunk> chunks = new ArrayList<>();
        int lastIndex = representation.a(durationUs);
        int firstIndex = representation.a();
        for (int i = firstIndex; i <= lastIndex; i++) {
            chunks.add(Chunk.create(
                    representation.b(i).a(),
                    i,
                    representation.e_()
                            .c
            ));
        }
        return chunks;
    }

    /**
     * Each of the three paths calls this when it finishes, so whichever finishes last completes
     * the subscriber, provided it has not unsubscribed.
     */
    private synchronized void checkForCompletion() {
        Timber.d("checkForCompletion");
        if (!subscriber.isUnsubscribed()) {
            if (isManifestStored && isDownloadDataInDatabase && isChunkListInDatabase) {
                Timber.d("checkForCompletion: calling onCompleted.");
                subscriber.onCompleted();
            }
        }
    }

    public static class DrmInitializationFailureException extends Exception {
        public DrmInitializationFailureException() {
            super("could not extract drm initialization data");
        }
    }
}
