/*
 * Downloads and decrypts Smooth Streaming media segments on several worker threads that share one
 * list of chunk requests and one index counter. Each worker claims indices from the counter and
 * skips chunks that are already filled. It then tries a cache (CacheUtil entries, or the shared
 * ChunkCache filled by other workers) before issuing an HTTP GET with retries. Downloaded bytes
 * land in a pooled ByteBuffer, may be stored in the cache, and are then handed to a native ingest
 * call under a class-wide lock, or attached raw when the chunk is not pooled. Failures are
 * recorded in the failed/error/errorMessage fields rather than thrown, and init must run before
 * call.
 */
package com.obmelia.drmagent.v2.internal.nativeplayer.smooth;

import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.HTTPConnectionHelper;
import com.obmelia.drmagent.v2.internal.DRMAgentNativeBridge;
import com.obmelia.drmagent.v2.internal.DrmLog;
import com.obmelia.drmagent.v2.internal.cache.CacheEntry;
import com.obmelia.drmagent.v2.internal.cache.CacheUtil;
import com.obmelia.drmagent.v2.internal.download.DownloadStatistics;
import com.obmelia.drmagent.v2.internal.download.SmoothInputStream;
import com.obmelia.drmagent.v2.internal.io.ChunkDecryptor;
import com.obmelia.drmagent.v2.internal.nativeplayer.DataChunk;
import com.obmelia.drmagent.v2.internal.pool.BufferPool;
import com.obmelia.drmagent.v2.qos.QOSInfo;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * call returns the worker itself, so after its future completes the caller reads the outcome
 * through hasFailed, getError, getErrorMessage and getStatistics.
 */
public class Chunkinator implements Callable {

    /**
     * Only Video is tested in this code: a chunk counts toward bytesDownloaded and statistics if
     * it is Video or belongs to stream index 0.
     */
    public enum TrackType {
        Video, Audio, Text
    }

    /**
     * Static, so native ingest calls are serialized across every instance and thread, not per
     * handle.
     */
    private static Lock decryptLock = new ReentrantLock();

    /**
     * Shared rendezvous point: every worker awaits it in runWorker's finally, and each await
     * blocks until as many parties as the barrier was created with have arrived.
     */
    private CyclicBarrier barrier;
    /**
     * Shared with the other workers; each ChunkRequest is filled in place through setChunk.
     */
    private List<ChunkRequest> chunks;
    /**
     * getAndIncrement hands each index to exactly one worker, so no two workers start the same
     * slot.
     */
    private AtomicInteger nextIndex;
    private HttpClient httpClient;
    private int handle;
    /**
     * Per worker; holds only the Video or stream-0 entries added in requestChunk.
     */
    private List<DownloadStatistics> statistics;
    /**
     * Can be set without an exception, by deliverChunk on a native error or by requestChunk before
     * it throws; runWorker checks it after every chunk.
     */
    private boolean failed = false;
    private DRMError error;
    private String errorMessage;

    /**
     * true selects the CacheUtil entry path in downloadChunk, false the ChunkCache path (used only
     * when cache is non-null).
     */
    private boolean useCache;
    private ChunkCache cache;
    private URL baseUrl;
    /**
     * Total number of attempts per chunk; if it is zero or less, the retry loop never runs and the
     * chunk is left unfilled without an error.
     */
    private int maxRetries;

    @Override
    public Object call() throws Exception {
        return runWorker();
    }

    /**
     * Only sets configuration; the shared state stays null until init.
     */
    public Chunkinator(URL baseUrl, boolean useCache, int maxRetries) {
        this.baseUrl = baseUrl;
        this.useCache = useCache;
        this.maxRetries = maxRetries;
    }

    /**
     * Clears the error state and replaces the statistics list, so one instance can be reused for
     * another batch.
     */
    public final void init(int handle, CyclicBarrier barrier, List<ChunkRequest> chunks, AtomicInteger nextIndex, HttpClient httpClient, AtomicLong bytesDownloaded, ChunkCache cache) {
        DrmLog.assertNotNull("httpClient", httpClient);
        this.handle = handle;
        this.barrier = barrier;
        this.chunks = chunks;
        this.nextIndex = nextIndex;
        this.httpClient = httpClient;
        this.bytesDownloaded = bytesDownloaded;
        this.failed = false;
        this.errorMessage = null;
        this.error = null;
        this.statistics = new ArrayList<DownloadStatistics>(chunks.size());
        this.cache = cache;
    }

    public final boolean hasFailed() {
        return failed;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final DRMError getError() {
        return error;
    }

    public final List<DownloadStatistics> getStatistics() {
        return statistics;
    }

    /**
     * Loops until a claimed index passes the list size, failed becomes set, or an exception ends
     * the run. Example: three workers and ten chunks get indices 0 to 9, and each worker's last
     * getAndIncrement returns 10 or more, so the counter ends at 13 if none fails.
     */
    private Chunkinator runWorker() {
        ChunkRequest episodeChunk = null;
        String threadId = String.valueOf(Thread.currentThread().getId());

        try {
            episodeChunk = null;

            for (int index = nextIndex.getAndIncrement(); index < chunks.size(); index = nextIndex.getAndIncrement()) {

                // Turns interruption into an exception so the InterruptedException handler below
                // deals with it in one place.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                episodeChunk = chunks.get(index);

                // Slots already holding a chunk are skipped, so a partly filled list only
                // downloads its gaps.
                if (episodeChunk.getChunk() != null) {
                    continue;
                }

                URL readURL = episodeChunk.url;
                // The rewritten URL is used for the request, but the cache key in downloadChunk is
                // built from the original episodeChunk.url.
                if (DrmLog.connectionHelper != null) {
                    readURL = DrmLog.connectionHelper.rewriteURL(HTTPConnectionHelper.RequestType.MEDIA_SEGMENT, readURL);
                }

                if (!Thread.currentThread().isInterrupted()) {
                    // The +5 skips ".ism/" so the log shows only the part after the manifest path.
                    // Example: "/a.ism/QualityLevels(1)/Fragments(v=0)" logs
                    // "QualityLevels(1)/Fragments(v=0)". Without ".ism" the cut starts at index 4.
                    int suffixIndex = readURL.getPath().lastIndexOf(".ism") + 5;
                    DrmLog.debug("SmoothChunkinator", threadId + ":D/L " + episodeChunk.trackType + " " + index + " from " + readURL.getPath().substring(suffixIndex));

                    downloadChunk(episodeChunk, readURL);
                }

                // Needed because deliverChunk reports native failures only through this flag, not
                // by throwing.
                if (failed) {
                    DrmLog.error("SmoothChunkinator", "Error occurred, will bail");
                    break;
                }
            }
        } catch (InterruptedException e) {
            // Interruption is reported as a failure too. The key is built the same way as in
            // downloadChunk, so the pending-request entry of the chunk in progress is dropped.
            DrmLog.info("SmoothChunkinator", "Exiting as result of interruption");
            failed = true;
            error = DRMError.UNEXPECTED_CONTENT_ERROR;
            errorMessage = "Interrupted";

            if (episodeChunk != null) {
                if (cache != null) {
                    String keykey = CacheUtil.createKey(baseUrl.toString(), "GET: " + episodeChunk.url.toString(), null);
                    cache.getPendingRequests().remove(keykey);
                }
            }
        } catch (IOException e) {
            DrmLog.error("SmoothChunkinator", "Error while retrieving and decrypting chunks: " + e.getMessage(), e);
            error = DRMError.IO_HTTP_ERROR;
            errorMessage = e.getMessage();
            failed = true;
        } catch (DRMAgentException e) {
            DrmLog.error("SmoothChunkinator", "Error while retrieving and decrypting chunks: " + e.getMessage(), e);
            error = e.getDRMError();
            errorMessage = e.getMessage();
            failed = true;
        } catch (Exception e) {
            DrmLog.error("SmoothChunkinator", "Error while retrieving and decrypting chunks: " + e.getMessage(), e);
            error = DRMError.UNEXPECTED_CONTENT_ERROR;
            errorMessage = e.getMessage();
            failed = true;
        } finally {
            // Errors from await are swallowed so the worker still returns itself after the barrier
            // breaks or the thread is interrupted.
            if (!barrier.isBroken()) {
                try {
                    new StringBuilder().append(threadId).append(" leaning on barrier");
                    barrier.await();
                } catch (Exception e) {
                }
            }
        }

        return this;
    }

    private ChunkRequest findChunk(String keyvalue) {
        return cache.get(keyvalue);
    }

    /**
     * Shared running total supplied by init; only Video or stream-0 chunks add to it.
     */
    private AtomicLong bytesDownloaded;

    /**
     * Tries the cache first, then the network with retries. The finally block always removes the
     * pending-request key and clears the downloading mark only when this call set it.
     */
    private void downloadChunk(ChunkRequest episodeChunk, URL chunkURL) throws Exception {
        boolean doRemove = false;
        String keyvalue = null;
        keyvalue = CacheUtil.createKey(baseUrl.toString(), "GET: " + episodeChunk.url.toString(), null);

        // Everything from the last '/' on; used only in log messages.
        String contentPartOfURL = chunkURL.toString().substring(chunkURL.toString().lastIndexOf('/'));
        if (useCache) {
            boolean contains = CacheUtil.contains(keyvalue);

            // Polls every 100 ms while another thread holds the downloading mark. If the chunk
            // never appears, the loop makes 101 polls and max ends at -1, so the log reports (100
            // - -1) * 100 = 10100 ms.
            if (!contains && CacheUtil.isDownloading(keyvalue)) {
                // another thread may be downloading this chunk, wait a while and see if it appears in the cache ...
                int max = 100;
                do {
                    Thread.sleep(100);
                    contains = CacheUtil.contains(keyvalue);
                } while (!contains && max-- > 0);

                DrmLog.info("SmoothChunkinator", "Chunk is no" + (contains ? "w" : "t") + " cached after waiting for " + ((100 - max) * 100) + " ms");
            }

            // If decryptFromCache returns false, control falls through to the network download
            // below with doRemove still false.
            if (contains) {
                if (decryptFromCache(episodeChunk, keyvalue)) {
                    return;
                } else {
                    DrmLog.error("SmoothChunkinator", "Error occurred while decrypting chunk!");
                }
            } else {
                // markDownloading's result decides doRemove, so the finally block only unmarks a
                // key that this call marked.
                doRemove = CacheUtil.markDownloading(keyvalue);
                if (!doRemove) {
                    DrmLog.error("SmoothChunkinator", "Attempted to mark item for download but seems to already be in progress now ...");
                }
            }
        } else {
            if (cache != null) {
                ChunkRequest fetchedChunkRequest = findChunk(keyvalue);

                // Reuses the DataChunk object another worker already produced instead of
                // decrypting again.
                if (fetchedChunkRequest != null && fetchedChunkRequest.getChunk() != null) {
                    episodeChunk.setChunk(fetchedChunkRequest.getChunk());
                    return;
                }

                // When the cache already has an entry for the key, the wait is skipped and the
                // chunk is downloaded here.
                boolean hasEntry = cache.contains(keyvalue);

                if (!hasEntry) {
                    // Up to 200 polls of 100 ms, about 20 s. If the chunk appears after 3 polls,
                    // max is 197 and the log reads (200 - 197) * 100 = 300 ms.
                    int max = 200;
                    DrmLog.debug("SmoothChunkinator", "Waiting for chunk...");
                    while (fetchedChunkRequest == null && max-- > 0) {
                        Thread.sleep(100);
                        fetchedChunkRequest = findChunk(keyvalue);
                    }

                    if (fetchedChunkRequest != null) {
                        DrmLog.debug("SmoothChunkinator", "Chunk fetched after waiting for " + ((200 - max) * 100) + " ms");
                        if (fetchedChunkRequest.getChunk() != null) {
                            DrmLog.debug("SmoothChunkinator", "Setting data");
                            episodeChunk.setChunk(fetchedChunkRequest.getChunk());
                        } else {
                            DrmLog.error("SmoothChunkinator", "No data available in retrieved chunk");
                        }
                        // Returns even when the fetched request has no data, leaving the slot
                        // empty while runWorker continues without failing.
                        return;
                    } else {
                        // After the timeout, control falls through and this worker downloads the
                        // chunk itself.
                        DrmLog.error("SmoothChunkinator", "Timed out waiting on chunk: " + keyvalue, new Object[0]);
                    }
                }
            }
        }

        try {
            // Checked before any request; the finally block still cleans up the pending and
            // downloading marks.
            if (DrmLog.offlineMode) {
                DrmLog.error("SmoothChunkinator", "In offline mode, will not download required data");
                throw new DRMAgentException("In offline mode, can not download data", DRMError.IO_HTTP_OFFLINE_MODE_ERROR);
            }

            // Example with maxRetries = 3: failures one and two raise retries to 1 and 2 and clear
            // the error state, and the third failure reaches 3 and is rethrown.
            // InterruptedException is rethrown at once without counting as a retry.
            int retries = 0;
            while (retries < maxRetries) {
                try {
                    requestChunk(episodeChunk, chunkURL, keyvalue, contentPartOfURL, false);
                    return;
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception e) {
                    DrmLog.error("SmoothChunkinator", "Error occurred while making request: " + e.getMessage(), e);
                    retries++;
                    if (retries >= maxRetries) {
                        DrmLog.error("SmoothChunkinator", "Max retries reached (" + retries + "), will error out");
                        throw e;
                    }
                    DrmLog.debug("SmoothChunkinator", "Will retry the request (%d/%d tries)", retries, maxRetries);
                    // requestChunk sets failed before throwing on bad statuses. Clearing it here
                    // keeps a later successful attempt from making runWorker stop.
                    errorMessage = null;
                    failed = false;
                    error = null;
                }
            }
        } finally {
            if (cache != null) {
                cache.getPendingRequests().remove(keyvalue);
            }
            if (doRemove) {
                CacheUtil.unmarkDownloading(keyvalue);
            }
        }
    }

    /**
     * bool marks a request that is itself a repeat after a 504, so at most one immediate repeat
     * happens per 504 chain.
     */
    private void requestChunk(ChunkRequest episodeChunk, URL chunkURL, String keyvalue, String contentPartOfURL, boolean bool) throws Exception {
        InputStream stream = null;
        long downloadEnd;
        long ioEnd;
        DownloadStatistics chunkStatistics;

        DrmLog.debug("SmoothChunkinator", "Making request for: %s (index %d)", contentPartOfURL, episodeChunk.index);

        // downloadStart measures both the time until headers (mduration) and the total time to the
        // end of IO (ioEnd).
        long downloadStart = System.currentTimeMillis();

        HttpGet httpGet = new HttpGet(chunkURL.toString());

        if (DrmLog.connectionHelper != null) {
            DrmLog.connectionHelper.setupRequest(httpGet, chunkURL);
        }

        DrmLog.logRequest(httpGet);

        HttpResponse httpResponse = httpClient.execute(httpGet);

        downloadEnd = System.currentTimeMillis();

        try {
            long mduration = downloadEnd - downloadStart;
            if (mduration > 1000) {
                DrmLog.error("SmoothChunkinator", "Took more than 1 second to retrieve basic headers, not ideal conditions to work under: " + mduration);
            }

            if (DrmLog.connectionHelper != null) {
                DrmLog.connectionHelper.processResponse(httpResponse, chunkURL);
            }

            // Interruption is checked once headers have arrived, before any body is read.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Download has been interrupted, will bail");
            }

            int responseCode = httpResponse.getStatusLine().getStatusCode();

            DrmLog.logResponse(httpResponse);

            switch (responseCode) {
                case HttpStatus.SC_OK: // 200
                case HttpStatus.SC_PARTIAL_CONTENT: // 206
                    HttpEntity entity = httpResponse.getEntity();
                    long contentLength = entity.getContentLength();
                    // The buffer is sized from the header. HttpEntity reports a negative length
                    // when it is unknown, so responses without a length are rejected, as are
                    // lengths above int range.
                    if (contentLength < 0 || contentLength > Integer.MAX_VALUE) {
                        DrmLog.error("SmoothChunkinator", "Invalid content length received: " + contentLength);
                        throw new DRMAgentException("Invalid content length received: " + contentLength, DRMError.IO_HTTP_READ_ERROR);
                    }
                    int dataLen = (int) contentLength;

                    stream = entity.getContent();

                    SmoothInputStream smoothInputStream = new SmoothInputStream(new BufferedInputStream(stream), episodeChunk.url);

                    long totalBytesRead = 0;
                    ByteBuffer resultData = null;

                    // Ownership rule: any Throwable below returns this buffer to the pool. On
                    // success it is returned only for pooled chunks, because a non-pooled chunk
                    // keeps it as its data.
                    resultData = (ByteBuffer) BufferPool.getInstance().acquire(dataLen);

                    try {
                        try {
                            totalBytesRead = ChunkDecryptor.readFully(smoothInputStream, dataLen, resultData);
                            // flip sets the limit to the bytes read and the position to 0, so
                            // later readers see exactly the body.
                            resultData.flip();

                            if (totalBytesRead != dataLen) {
                                DrmLog.error("SmoothChunkinator", "Read data length does not match total length expected (" + totalBytesRead + " != " + dataLen + ")");
                                throw new DRMAgentException("Not enough data read (expected " + dataLen + " but got " + totalBytesRead + ")", DRMError.IO_HTTP_READ_ERROR);
                            }
                        } finally {
                            DrmLog.cleanup(httpGet, httpResponse, smoothInputStream);
                        }

                        ioEnd = System.currentTimeMillis();

                        chunkStatistics = smoothInputStream.stats;

                        if (chunkStatistics == null) {
                            throw new DRMAgentException("No statistics available, have you closed the stream?", DRMError.INVALID_STATE);
                        }

                        // Example: an audio chunk of stream 1 is decrypted and delivered but adds
                        // nothing to bytesDownloaded or statistics.
                        if (episodeChunk.streamIndex == 0 || episodeChunk.trackType == TrackType.Video) {
                            bytesDownloaded.addAndGet(dataLen);
                            statistics.add(chunkStatistics);
                        }

                        if (DrmLog.qosSettings.isQOSEnabled()) {
                            QOSInfo.DownloadedDataFragment downloadedDataFragment = new QOSInfo.DownloadedDataFragment();

                            // Always records status 200, including for 206 responses; the timing
                            // uses ioEnd - downloadStart, covering both headers and body.
                            downloadedDataFragment.setDownloadedDataFragment(httpResponse.getEntity().getContentType().getValue(), chunkStatistics.contentType, ioEnd - downloadStart, 200,
                                    episodeChunk.index);

                            downloadedDataFragment.setURL(chunkURL);
                            downloadedDataFragment.mEndTime = ioEnd;
                            downloadedDataFragment.mStartTime = downloadStart;
                            downloadedDataFragment.mDurationUntilData = mduration;
                            // Converts nanoseconds to milliseconds by integer division; 2,500,000
                            // ns becomes 2 ms.
                            downloadedDataFragment.mDurationInIO = chunkStatistics.ioNanos / 1000000L;
                            episodeChunk.qosRecorder.addDownloadedDataFragment(downloadedDataFragment);
                        }

                        if (useCache) {
                            CacheEntry cachedEntry = CacheUtil.createEntry(keyvalue, "GET", 200, null, dataLen, resultData);
                            CacheUtil.store(cachedEntry);
                            // Rewinds the buffer to the start before deliverChunk reads it.
                            resultData.position(0);
                        }

                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException("Have been interrupted, will bail");
                        }

                        // deliverChunk may record a native failure without throwing, and the chunk
                        // is still put into the ChunkCache below.
                        deliverChunk(episodeChunk, resultData, dataLen);

                        if (cache != null) {
                            // Publishing here is what lets other workers waiting in
                            // downloadChunk's ChunkCache loop pick up this result.
                            cache.put(keyvalue, episodeChunk);
                            cache.getPendingRequests().remove(keyvalue);
                        }
                    } catch (Throwable t) {
                        // on any failure the buffer goes back to the pool
                        BufferPool.getInstance().release(resultData);
                        throw t;
                    }

                    if (episodeChunk.pooled) {
                        BufferPool.getInstance().release(resultData);
                    }
                    break;
                case HttpStatus.SC_MOVED_PERMANENTLY: // 301
                case HttpStatus.SC_MOVED_TEMPORARILY: // 302
                case HttpStatus.SC_SEE_OTHER: // 303
                case HttpStatus.SC_TEMPORARY_REDIRECT: // 307
                    // Follows the last Location header with the original cache key, so the result
                    // is cached under the pre-redirect URL.
                    Header[] locationHeaders = httpResponse.getHeaders("Location");

                    if (locationHeaders == null || locationHeaders.length == 0) {
                        throw new DRMAgentException("No location header found on 30x redirect");
                    }

                    String location = locationHeaders[locationHeaders.length - 1].getValue();

                    // Requests the new URL under the same cache key; the retry loop of the calling
                    // downloadChunk still applies.
                    requestChunk(episodeChunk, new URL(location), keyvalue, contentPartOfURL, false); // recursive
                    break;

                // The first 504 triggers one immediate repeat with bool set; a second 504 sets
                // failed and throws IOException, which downloadChunk counts as one failed attempt.
                case 504: // upstream server timeout

                    if (bool) {
                        DrmLog.error("SmoothChunkinator", "Received another 504 error upon retry, will bail");
                        error = DRMError.IO_HTTP_ERROR;
                        failed = true;
                        throw new IOException("Received another 504 error upon retry, will bail");
                    }

                    requestChunk(episodeChunk, chunkURL, keyvalue, contentPartOfURL, true);
                    break;

                // Any other status sets error and failed before throwing; downloadChunk clears
                // them again if retries remain.
                default:
                    String message = "Received non-OK status " + responseCode + " when calling " + chunkURL;

                    DrmLog.error("SmoothChunkinator", message);

                    error = DRMError.IO_HTTP_ERROR;
                    failed = true;

                    throw new IOException(message);
            }
        } finally {
            DrmLog.cleanup(httpGet, httpResponse, null);
        }
    }

    /**
     * Returns false only when no cache entry exists. After delivery it returns true even if
     * deliverChunk recorded a native error, which runWorker then sees through failed.
     */
    private boolean decryptFromCache(ChunkRequest episodeChunk, String keyvalue) throws InterruptedException, IOException {
        CacheEntry cachedChunk = CacheUtil.getEntry(keyvalue);

        if (cachedChunk != null) {
            boolean decrypted = false;
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Have been interrupted, will bail");
            }
            // As in requestChunk, the buffer is returned to the pool only for pooled chunks,
            // because a non-pooled chunk keeps it as its data.
            ByteBuffer resultData = (ByteBuffer) BufferPool.getInstance().acquire(cachedChunk.getSize());
            try {
                ChunkDecryptor.readFully(cachedChunk.getData(), cachedChunk.getSize(), resultData);
                resultData.flip();
                deliverChunk(episodeChunk, resultData, cachedChunk.getSize());
                decrypted = true;
            } finally {
                if (episodeChunk.pooled) {
                    BufferPool.getInstance().release(resultData);
                }
            }

            return decrypted;
        }

        DrmLog.info("SmoothChunkinator", "Did not find chunk in cache: " + keyvalue);

        return false;
    }

    /**
     * The code treats a return of 0 as success, with chunk filled in; any other value is an error
     * code.
     */
    private native int ingestDataChunkByteBuffer(int handle, boolean copyData, ByteBuffer buffer, int size, DataChunk chunk);

    /**
     * Pooled chunks go through native ingest under decryptLock, with copyData true whenever handle
     * is non-zero. Non-pooled chunks get the buffer attached as is, with no native call.
     */
    private void deliverChunk(ChunkRequest episodeChunk, ByteBuffer resultData, int size) {
        DataChunk chunkResult = new DataChunk();
        long dsStart = System.currentTimeMillis();

        if (episodeChunk.pooled) {
            int result;
            decryptLock.lock();
            try {
                // When decryption is disabled the result is forced to 0, so the chunk is set to a
                // DataChunk with only its default field values.
                result = DrmLog.decryptionDisabled ? 0 : ingestDataChunkByteBuffer(handle, (handle != 0), resultData, size, chunkResult);
            } finally {
                decryptLock.unlock();
            }

            long dsTime = System.currentTimeMillis() - dsStart;
            if (result == 0) {
                DrmLog.debug("SmoothChunkinator", "%d byte(s) decrypted into %d byte(s) @ %d in %d millisecond(s)", size, chunkResult._dataSize, chunkResult._dataReference, dsTime);
                episodeChunk.setChunk(chunkResult);
            } else {
                DrmLog.error("SmoothChunkinator", "Error occurred while decrypting chunk: " + result + " last error: " + DRMAgentNativeBridge.getLastError());
                DRMError drmError = DRMError.GENERAL_DRM_ERROR;
                // Four native codes map to specific DRMError values and any other code stays
                // GENERAL_DRM_ERROR; the failure is recorded in fields rather than thrown.
                switch (result) {
                    case -51:
                        drmError = DRMError.STREAM_BLACKOUT;
                        break;
                    case -7:
                        drmError = DRMError.NO_RIGHTS;
                        break;
                    case -6:
                        drmError = DRMError.UNTRUSTED_TIME;
                        break;
                    case -22:
                        drmError = DRMError.POLICY_CHECK_FAILURE;
                        break;
                }
                error = drmError;
                failed = true;
                errorMessage = "Error occurred while decrypting chunk: " + result;
            }
        } else {
            chunkResult._data = resultData;
            chunkResult._dataSize = size;
            episodeChunk.setChunk(chunkResult);
        }
    }
}
