/*
 * Downloads the audio and video chunks of one asset and reports byte progress to an Rx subscriber.
 * It then re-checks and re-downloads chunks until both sets verify. initDownloader must run before
 * runDownload, since it loads the chunk lists and stores the subscriber that every later step
 * checks and reports to. runDownload skips chunks the ChunkWriter already reports as complete,
 * interleaves audio with video and downloads at most two at a time; each finished chunk updates
 * shared counters under the worker's lock. On completion the worker repeats verify and heal passes
 * while subscribed, then signals completion, and purgeDownloads separately deletes asset
 * directories whose ids are not kept.
 */
package de.jallalio.app.android.download;

import de.jallalio.app.android.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import rx.functions.Func0;
import rx.Observable;
import rx.Subscriber;

public class DownloadWorker {

    public static final String DOWNLOAD_DIR = "dl";
    /**
     * Passed as the maxConcurrent argument of flatMap, so no more than two chunk downloads are in
     * flight at once.
     */
    private static final int MAX_CONCURRENT = 2;

    private final DownloadUtil mDownloadUtil;
    protected List<Chunk> mAudioChunks;
    protected List<Chunk> mVideoChunks;
    private long mAssetId;
    private Subscriber<? super Progress> mSubscriber;
    private ChunkWriter mChunkWriter;
    /**
     * Both are set by verifyChunks, and checkChunks keeps looping until both are true or the
     * subscriber unsubscribes.
     */
    private boolean mAudioVerified = false;
    private boolean mVideoVerified = false;

    /**
     * These totals are seeded in runDownload from what the ChunkWriter already reports as
     * finished. notifyProgressChange then raises them for each chunk downloaded or healed in this
     * run.
     */
    private long completedAudioChunks = 0;
    private long completedVideoChunks = 0;
    private long videoBytesLoaded = 0;
    private long audioBytesLoaded = 0;
    private DownloadDataRepository mDownloadDataRepository;
    /**
     * Below ten completed video chunks, progress reports raw bytes only; from ten on, it also
     * estimates the total size.
     */
    private static final int THRESHOLD_NOTIFY_PROGRESS_CHUNKS = 10;

    public DownloadWorker(final DownloadUtil downloadUtil, final Provider<ChunkWriter> chunkWriterProvider, final DownloadDataRepository downloadDataRepository) {
        mDownloadUtil = downloadUtil;
        // The writer is taken from the provider once here, and setChunkWriter can replace it
        // later.
        mChunkWriter = chunkWriterProvider.get();
        mDownloadDataRepository = downloadDataRepository;
    }


    /**
     * Throws when the repository has no entry for the id, or when either chunk list is empty.
     * Later steps need both lists, because verification compares counts with their sizes and the
     * progress estimate scales by them.
     */
    public void initDownloader(Subscriber<? super Progress> subscriber, long assetId) throws DownloadNotFoundException, NoDownloadDataException {
        mAssetId = assetId;
        mSubscriber = subscriber;
        DownloadData data = mDownloadDataRepository.get(mAssetId);
        if (data == null) {
            throw new DownloadNotFoundException(mAssetId);
        }
        mVideoChunks = data.getVideoChunks();
        mAudioChunks = data.getAudioChunks();

        if (mVideoChunks.size() == 0 || mAudioChunks.size() == 0) {
            throw new NoDownloadDataException(mAssetId);
        }
    }


    /**
     * Deferred, so the directory scan runs at subscription time. It emits the name of the first
     * directory still present after deletion and then stops. It emits an error for the first entry
     * whose name is not a number, and otherwise completes empty.
     */
    public Observable<String> purgeDownloads(final List<Long> ids) {
        return Observable.defer((Func0<Observable<String>>) () -> {
            final File downloadsDir = new File(mDownloadUtil.getDownloadDir());
            if (downloadsDir.exists()) {
                // Each entry name is read as an asset id: with ids [42], a directory "42" is kept
                // and "7" is deleted.
                for (String dirName : downloadsDir.list()) {
                    try {
                        long dirId = Long.valueOf(dirName);
                        if (!ids.contains(dirId)) {
                            timber.log.Timber.d("trying to delete downloaded data of %s", dirId);
                            final File dirToDelete = new File(downloadsDir + File.separator + dirId);
                            FileUtils.deleteDir(dirToDelete);
                            if (dirToDelete.exists()) {
                                timber.log.Timber.d("deleting dir %s", dirToDelete.getName());
                                return Observable.just(dirName);
                            }
                        }
                    } catch (NumberFormatException Func0) {
                        timber.log.Timber.w(Func0, Func0.getLocalizedMessage());
                        return Observable.error(Func0);
                    }
                }
            }
            return Observable.empty();
        });
    }

    /**
     * Matches on the end of the chunk URI string, so name only needs to be its trailing part; it
     * returns the first match in the chosen list, or null.
     */
    private Chunk getChunkByName(final String name, final ChunkType type) {
        final List<Chunk> videoChunks = mVideoChunks;
        for (Chunk chunk : type == ChunkType.CHUCK_TYPE_AUDIO ? mAudioChunks : videoChunks) {
            if (chunk.getUri().toString().endsWith(name)) {
                return chunk;
            }
        }
        return null;
    }

    public void runDownload() {

        // Seeding the counters here makes the progress totals include chunks finished by an
        // earlier run.
        final ChunkWriter.ChunkInformation completedChunkInformation = mChunkWriter.getCompletedChunkInformation(mAssetId);
        completedAudioChunks = completedChunkInformation.getFinishedAudioChunkCount();
        completedVideoChunks = completedChunkInformation.getFinishedVideoChunkCount();
        audioBytesLoaded = completedChunkInformation.getFinishedAudioChunkSize();
        videoBytesLoaded = completedChunkInformation.getFinishedVideoChunkSize();


        final Set<String> completedChunkFilenames = completedChunkInformation.getCompletedChunkFilenames();

        // Interleaved order (audio0, video0, audio1, ...) keeps both tracks advancing together.
        final List<Chunk> allChunks = getAllChunks(mAudioChunks, mVideoChunks);

        final int allChunksSize = allChunks.size();
        timber.log.Timber.d("Starting download #%d, %d chunks", mAssetId, allChunksSize);

        // Already-complete filenames are filtered out and flatMap runs the rest two at a time.
        // takeWhile stops on outside unsubscription, errors go to errorLoadingChunk and normal
        // completion starts the heal phase.
        Observable.from(allChunks)
                .filter(chunk -> { return isChunkNotDownloadedYet(completedChunkFilenames, chunk); })
                .flatMap(this::getChunkDownloadObservable, MAX_CONCURRENT)
                .takeWhile(chunk -> !mSubscriber.isUnsubscribed())
                .subscribe(this::singleChunkFinished, this::errorLoadingChunk, this::finishedWithAllChunks);
    }

    private boolean isChunkNotDownloadedYet(final Set<String> completedChunkFilenames, final Chunk chunk) {
        return !completedChunkFilenames.contains(mDownloadUtil.getChunkFilename(chunk));
    }

    /**
     * This method and notifyProgressChange both lock the worker, so each counter update and its
     * progress report happen as one step.
     */
    private synchronized void singleChunkFinished(final ChunkWithSize chunkWithSize) {
        notifyProgressChange(chunkWithSize);
    }

    /**
     * Only reached when every remaining chunk succeeded; returning early on unsubscription avoids
     * calling onCompleted after the subscriber has left.
     */
    private void finishedWithAllChunks() {
        if (mSubscriber.isUnsubscribed()) {
            return;
        }
        timber.log.Timber.d("About to start healing!. thread id: %d", Thread.currentThread().getId());
        checkChunks();
        timber.log.Timber.d("Healing finished. thread id: %d", Thread.currentThread().getId());
        mSubscriber.onCompleted();
    }


    /**
     * Other errors are logged and passed on to the subscriber.
     */
    private void errorLoadingChunk(final Throwable throwable) {
        // ignore cases where the download is stopped from outside
        if (!(throwable instanceof InterruptedException ||
                throwable instanceof InterruptedIOException)) {
            // Any error terminates the Rx stream, so finishedWithAllChunks and the heal passes do
            // not run after it. An interrupt ends the download without the subscriber being told.
            timber.log.Timber.v(throwable, "Error while downloading: %s", throwable.getMessage());
            timber.log.Timber.w(throwable, "Error while downloading...skipping chunk");
            mSubscriber.onError(throwable);
        }
    }

    /**
     * Deferring makes the download start only when flatMap subscribes, which lets MAX_CONCURRENT
     * bound the parallelism. Any thrown exception becomes an onError.
     */
    private Observable<ChunkWithSize> getChunkDownloadObservable(final Chunk chunk) {
        return Observable.defer((Func0<Observable<ChunkWithSize>>) () -> {
            try {
                return Observable.just(getChunkWithData(mChunkWriter.downloadChunk(chunk, mAssetId), chunk));
            } catch (Exception Func0) {
                return Observable.error(Func0);
            }
        });
    }

    private ChunkWithSize getChunkWithData(final long size, final Chunk chunk) {
        // A chunk counts as audio when its URI contains "audio"; every other chunk counts as
        // video.
        return new ChunkWithSize(size, chunk, chunk.getUri().toString().contains("audio"));
    }


    private synchronized void notifyProgressChange(final ChunkWithSize chunkWithSize) {
        if (chunkWithSize.audio) {
            completedAudioChunks++;
            audioBytesLoaded += chunkWithSize.size;
        } else {
            completedVideoChunks++;
            videoBytesLoaded += chunkWithSize.size;
        }

        final long totalBytesLoaded = videoBytesLoaded + audioBytesLoaded;

        // Example: with 10 of 100 video chunks loaded at 10000 bytes and 5 of 50 audio chunks at
        // 1000 bytes, estimatedVideo = 10000*100/10 = 100000 and estimatedAudio = 1000*50/5 =
        // 10000. That gives a total of 110000 and a fraction of 11000/110000 = 0.1.
        if (completedVideoChunks < THRESHOLD_NOTIFY_PROGRESS_CHUNKS || completedAudioChunks <= 0) {
            mSubscriber.onNext(new Progress(totalBytesLoaded));
        } else {
            // estimate progress
            double estimatedVideo = (double) videoBytesLoaded * mVideoChunks.size() / completedVideoChunks;
            double estimatedAudio = (double) audioBytesLoaded * mAudioChunks.size() / completedAudioChunks;
            double estimatedTotal = estimatedVideo + estimatedAudio;
            // Skips the report when nothing has been loaded, which avoids dividing by a zero
            // total.
            if (estimatedTotal != 0) {
                final long estimatedTotalBytes = (long) estimatedTotal;
                mSubscriber.onNext(new Progress((double) totalBytesLoaded / estimatedTotalBytes, totalBytesLoaded, estimatedTotalBytes));
            }
        }
    }


    /**
     * Each round verifies first, then heals only the track that failed verification. The loop ends
     * only when both tracks verify or the subscriber unsubscribes, so it repeats for as long as
     * the counts do not match.
     */
    private void checkChunks() {
        while (!mSubscriber.isUnsubscribed()) {
            verifyChunks();
            if (mAudioVerified && mVideoVerified) {
                break;
            } else {
                if (!mAudioVerified) {
                    healChunks(ChunkType.CHUCK_TYPE_AUDIO);
                }
                if (!mVideoVerified) {
                    healChunks(ChunkType.CHUNK_TYPE_VIDEO);
                }
            }
        }
    }

    // combines both lists alternately, starting with the first one
    public List<Chunk> getAllChunks(final List<Chunk> audioChunks, final List<Chunk> videoChunks) {
        Iterator<Chunk> alt1 = audioChunks.iterator();
        Iterator<Chunk> alt2 = videoChunks.iterator();

        final List<Chunk> mergedList = new ArrayList<>(audioChunks.size() + videoChunks.size());

        // With unequal lengths the longer list fills the tail: audio [a0,a1,a2] and video [v0]
        // give a0, v0, a1, a2.
        while (alt1.hasNext() || alt2.hasNext()) {
            if (alt1.hasNext())
                mergedList.add(alt1.next());

            if (alt2.hasNext())
                mergedList.add(alt2.next());
        }

        return mergedList;
    }

    public void setChunkWriter(final ChunkWriter chunkWriter) {
        mChunkWriter = chunkWriter;
    }

    /**
     * Counts start from the writer's finished counts, and each incomplete filename adds one to its
     * track. The counters are raised for every listed name, whether or not a download happens
     * here.
     */
    private void verifyChunks() {
        mAudioVerified = false;
        mVideoVerified = false;

        final ChunkWriter.ChunkInformation completedChunkInformation = mChunkWriter.getCompletedChunkInformation(mAssetId);
        final Set<String> incompleteChunkFilenames = completedChunkInformation.getIncompleteChunkFilenames();
        long completedAudioChunks = completedChunkInformation.getFinishedAudioChunkCount();
        long completedVideoChunks = completedChunkInformation.getFinishedVideoChunkCount();


        for (String chunkName : incompleteChunkFilenames) {
            // ignore cases where the download ist stopped from outside and the mSubscriber ist unsubscribed
            if (mSubscriber.isUnsubscribed()) {
                return;
            }
            // Names without "audio" are looked up among the video chunks; a name containing both
            // words counts for both tracks.
            ChunkType type = ChunkType.CHUNK_TYPE_VIDEO;
            if (chunkName.contains("audio")) {
                completedAudioChunks++;
                type = ChunkType.CHUCK_TYPE_AUDIO;
                timber.log.Timber.v("verifying Chunks Audio Chunk no. %d", completedAudioChunks);
            }
            if (chunkName.contains("video")) {
                completedVideoChunks++;
                timber.log.Timber.v("verifying Chunks Video Chunk no. %d", completedVideoChunks);

            }
            // Only ".mxddl" names are re-downloaded, with the suffix stripped before matching:
            // "part7.mxddl" is looked up as "part7".
            if (chunkName.endsWith(".mxddl")) {
                final Chunk chunkByName = getChunkByName(chunkName.substring(0, chunkName.length() - ".mxddl".length()), type);
                if (chunkByName != null) {
                    try {
                        mChunkWriter.downloadChunk(chunkByName, mAssetId);
                    } catch (IOException Func0) {
                        mSubscriber.onError(Func0);
                    }
                }
            }
        }


        // A track verifies only when its count equals its list size exactly; any other count
        // triggers a heal pass for that track.
        mAudioVerified = completedAudioChunks == mAudioChunks.size();
        mVideoVerified = (completedVideoChunks == mVideoChunks.size());
    }

    /**
     * Re-downloads each chunk of the track that isChunkDownloaded reports missing and feeds it to
     * notifyProgressChange. An IOException is passed to onError, but the loop continues with the
     * next chunk.
     */
    private void healChunks(final ChunkType chunktype) {
        final List<Chunk> videoChunks = mVideoChunks;
        for (Chunk chunk : chunktype == ChunkType.CHUCK_TYPE_AUDIO ? mAudioChunks : videoChunks) {
            // ignore cases where the download ist stopped from outside and the mSubscriber ist unsubscribed
            if (mSubscriber.isUnsubscribed()) {
                break;
            }
            if (!mDownloadUtil.isChunkDownloaded(mAssetId, chunk)) {
                try {
                    timber.log.Timber.v("healing chunk: %s", chunk.getUri());
                    notifyProgressChange(getChunkWithData(mChunkWriter.downloadChunk(chunk, mAssetId), chunk));
                } catch (IOException Func0) {
                    mSubscriber.onError(Func0);
                }
            }
        }
    }

    private enum ChunkType {
        CHUNK_TYPE_VIDEO,
        CHUCK_TYPE_AUDIO
    }


    /**
     * Carries the byte count returned by the writer and the chunk's track into the progress
     * counters.
     */
    private static class ChunkWithSize {
        public final Chunk chunk;
        public final long size;
        public final boolean audio;


        public ChunkWithSize(final Long size, final Chunk chunk, final boolean audio) {
            this.size = size;
            this.chunk = chunk;
            this.audio = audio;
        }
    }
}
