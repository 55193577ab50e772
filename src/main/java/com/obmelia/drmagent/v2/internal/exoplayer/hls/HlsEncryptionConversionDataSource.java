/*
 * Wraps an upstream source so HLS playlists are read into memory and served from there, while
 * media fragments go through native code that converts encrypted upstream bytes into plain output.
 * open picks the path from the URI suffix: a playlist open may also collect key information when
 * headless HLS is configured, and a fragment open chooses the conversion mode, opens a native
 * handle and feeds it until the plain length is known. read then drains the cached playlist or the
 * converter, refilling it from upstream. cancel, close and reset share the handle, mode and
 * opening thread, with a lock guarding the flag and thread.
 */
package com.obmelia.drmagent.v2.internal.exoplayer.hls;

import com.obmelia.android.exoplayer.upstream.DataSource;
import com.obmelia.android.exoplayer.upstream.DataSpec;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.internal.DRMAgentNativeBridge;
import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.internal.DrmLog;
import com.obmelia.drmagent.v2.internal.hls.playlist.PlaylistDownloader;
import com.obmelia.drmagent.v2.internal.keyextensions.KeyCollector;
import com.obmelia.drmagent.v2.internal.keyextensions.KeyExtensionManager;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class HlsEncryptionConversionDataSource implements DataSource, DRMContentImpl.ContentListener {

    /** A value representing the currently set conversion method. */
    private static final class ConversionMode {
        /**
         * Every native call receives the mode minus one, so STANDARD, KRYPTON and NONE reach
         * native code as 0, 1 and 2.
         */
        public static final int STANDARD = 1;
        public static final int KRYPTON = 2;
        public static final int NONE = 3;

        private static final int[] VALUES = new int[] { STANDARD, KRYPTON, NONE };

        protected ConversionMode() {}
    }

    /** Upstream data source. */
    private final DataSource upstream;

    /** The content being played. */
    private DRMContent content;

    /** Indicates if headless HLS is used. */
    private boolean headlessHls;

    /** Indicates whether shutdown has been requested or not. */
    private boolean shutdownRequested;

    /** The HLS Scheme Handle. */
    private long conversionHandle;

    /** The decryption and authentication context handle. */
    private long daandContextHandle;

    /** The thread that most recently opened this source. */
    private WeakReference<Thread> openThread;

    /** The current conversion mode. */
    private int conversionMode = ConversionMode.STANDARD;

    /** Scratch buffer for reading back bytes to the native code. */
    private final byte[] readBuffer;

    /** Playlist bytes. */
    private byte[] playlistBytes;

    /** Playlist offset. */
    private int readOffset = 0;

    /** The bytes remaining in the encrypted resource. */
    private long encryptedRemaining;

    /** The bytes remaining in the decrypted resource. */
    private long plainRemaining;

    /**
     * For synchronization.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Resolves the native context handle and sets up conversion against it before any open; the
     * conversion handle stays 0 until a fragment is opened. The headless HLS flag is read once
     * here, so it is fixed for the life of this instance.
     */
    HlsEncryptionConversionDataSource(final DataSource upstream, final DRMContentImpl content) {
        this.upstream = upstream;
        // This 256 KiB scratch buffer caps each upstream read in fillReadBuffer and is the
        // starting size for playlists of unknown length.
        readBuffer = new byte[262144];
        conversionHandle = 0;

        this.content = content;
        daandContextHandle = DRMAgentNativeBridge.nativeResolveDaandContextHandle();
        nativeConversionSetup(daandContextHandle);
        headlessHls = content.getAgent().getDRMAgentConfiguration().useHeadlessHLS();

        content.addContentListener(this);
    }

    /**
     * Requests shutdown and interrupts the thread that opened this source.
     */
    @Override
    public final void cancel() {
        // Holding the lock keeps the shutdown flag and thread lookup consistent with open, which
        // records the opening thread under the same lock, so a cancel racing an open either makes
        // that open fail or interrupts its thread.
        lock.lock();
        try {
            Object[] logArgs = {shutdownRequested, conversionHandle};

            // The flag is never cleared, so every later open on this instance fails with an
            // IOException.
            shutdownRequested = true;

            // Native shutdown is requested only while a fragment conversion is open; with handle 0
            // the interrupt below is all that happens.
            if (conversionHandle != 0) {
                nativeShutdown(conversionHandle, conversionMode - 1);
            }
            if (openThread != null) {
                Thread thread = openThread.get();
                // The interrupt trips the interrupt checks in readPlaylist, fillReadBuffer, open
                // and read, so the reading thread stops instead of continuing.
                if (thread != null && !thread.isInterrupted()) {
                    thread.interrupt();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reads the whole playlist response into playlistBytes and returns the byte count, or -1 if
     * the thread was interrupted. With a reported length the array is sized exactly and an early
     * end of stream is an EOFException; with a negative length reading starts at the scratch size,
     * doubles when full and stops at end of stream.
     */
    private int readPlaylist(final DataSpec dataSpec) throws IOException {
        final int length = (int) upstream.open(dataSpec);

        // Unknown length: a 262144-byte array that fills grows to 524288, then 1048576, and so on.
        playlistBytes = new byte[length < 0 ? readBuffer.length : length];
        int offset = 0;
        // With a known length the loop ends exactly at it; with a negative length offset can never
        // equal it, so only end of stream or an interrupt ends the loop.
        while (offset != length) {
            if (Thread.currentThread().isInterrupted()) {
                reset();
                return -1;
            }
            if (offset == playlistBytes.length) {
                playlistBytes = Arrays.copyOf(playlistBytes, offset * 2);
            }
            int bytesRead = upstream.read(playlistBytes, offset, playlistBytes.length - offset);
            if (bytesRead == -1) {
                if (length >= 0) {
                    throw new EOFException("Playlist ended before its reported length");
                }
                break;
            }
            offset += bytesRead;
        }
        if (length < 0) {
            // Trims the doubled array to the bytes actually read so read reaches end of data at
            // the right point, e.g. 300000 bytes in a 524288 array leaves a 300000-byte array.
            playlistBytes = Arrays.copyOf(playlistBytes, offset);
        }
        return offset;
    }

    /**
     * Pulls at most one scratch buffer of encrypted bytes from upstream and hands them to the
     * native converter, returning the upstream count, or -1 when nothing is left or the thread is
     * interrupted. An encryptedRemaining of -1 means unknown length, so the full buffer is
     * requested and nothing is counted down.
     */
    private int fillReadBuffer() throws IOException {
        // figure out how many bytes we'll return:
        int readLength;
        if (encryptedRemaining == -1) {
            readLength = readBuffer.length;
        } else {
            // With 100000 encrypted bytes left, 100000 are requested; with 1000000 left, only
            // 262144.
            readLength = (int) Math.min(encryptedRemaining, readBuffer.length);
        }

        // read the bytes from upstream, and push them downstream.
        if (readLength <= 0) {
            // A known remaining length of 0 means the fragment is fully consumed; returning -1
            // ends the refill loops in open and read.
            return -1;
        }
        if (Thread.currentThread().isInterrupted()) {
            reset();
            return -1;
        }
        // Upstream may return fewer bytes than asked, or 0; only a positive count is passed to
        // native code and subtracted.
        int bytesRead = upstream.read(readBuffer, 0, readLength);
        if (bytesRead > 0) {
            if (encryptedRemaining != -1) {
                encryptedRemaining -= bytesRead;
            }
            nativeConversionAddBytes(conversionHandle, readBuffer, 0, bytesRead, conversionMode - 1);
        }
        return bytesRead;
    }

    @Override
    public long open(final DataSpec dataSpec) throws IOException {
        // The shutdown check and recording of the opening thread share the lock with cancel, so
        // cancel can reach the thread that is opening.
        lock.lock();
        try {
            if (shutdownRequested) {
                DrmLog.log("HlsEncryptionConversionDataSource", "Shutdown in background, will not open connection", new Object[0]);
                throw new IOException("Shutdown in background, will not open connection");
            }
            openThread = new WeakReference<>(Thread.currentThread());
        } finally {
            lock.unlock();
        }

        if (Thread.currentThread().isInterrupted()) {
            throw new IOException("Interrupted while initiating opening remote connection");
        }

        // If this is a playlist URL, we'll read the playlist contents and cache them.
        if (dataSpec.uri.toString().endsWith(".m3u8")) {
            DrmLog.debug("HlsEncryptionConversionDataSource", "Downloading playlist apparently: " + dataSpec.uri.toString());

            int length = readPlaylist(dataSpec);

            // Key collection runs only for headless HLS and only after a complete playlist read;
            // collected keys are passed to KeyExtensionManager with the session ID and playlist
            // URI, where fragment opens later look up key information by their own URI.
            if (headlessHls && length != -1) {
                PlaylistDownloader downloader = new PlaylistDownloader(new URL(dataSpec.uri.toString()), new String(playlistBytes));
                try {
                    KeyCollector collector = new KeyCollector();

                    downloader.downloadEnabled = false;
                    downloader.collectKeys(collector);

                    if(collector.hasKeys()) {
                        KeyExtensionManager.updateKeyInformation(content.getSessionID(), collector.getCollectedKeys(), dataSpec.uri.toString());
                    }
                } catch (DRMAgentException dae) {
                    // A DRMAgentException keeps its own error code; any other failure during key
                    // collection is wrapped as UNEXPECTED_CONTENT_ERROR.
                    throw dae;
                } catch (Exception e) {
                    throw new DRMAgentException(e.getMessage(), DRMError.UNEXPECTED_CONTENT_ERROR, e);
                }
            }
            // The playlist byte count, or -1 after an interrupt, is the open length; read then
            // serves from playlistBytes.
            return length;
        }

        // Else - this is a fragment URL, we'll stream it from upstream.
        // Try to determine if we have drm headers loaded for this URL
        byte[] drmheader = null;
        int drmHeaderLength = 0;
        byte[] drmiv = null;

        // We'll look up the key information from the key extension manager class
        // since it should have been loaded as we've already requested the playlist.
        if (headlessHls) {
            KeyExtensionManager.KeyInformation ki = KeyExtensionManager.getKeyInformation(dataSpec.uri.toString());

            // Only key information flagged for Krypton switches the mode; otherwise the mode stays
            // as it was, STANDARD after construction or reset, and null header and IV go to native
            // open.
            if (ki != null && ki.useKrypton) {
                conversionMode = ConversionMode.KRYPTON;

                drmheader = ki.drmHeader;
                drmHeaderLength = ki.drmHeader.length;
                drmiv = ki.iv;

                // The header must be non-empty and the IV exactly 16 bytes before either is passed
                // to native code.
                if (drmheader.length <= 0) {
                    throw new DRMAgentException("Invalid length for drmheader.", DRMError.GENERAL_DRM_ERROR);
                } else if (drmiv.length != 16) {
                    throw new DRMAgentException("Invalid length for IV - it must be 16 bytes; received " + drmiv.length + ".", DRMError.GENERAL_DRM_ERROR);
                }
            }
        }


        // The upstream length, possibly -1 for unknown, becomes the encrypted byte budget that
        // fillReadBuffer counts down.
        encryptedRemaining = upstream.open(dataSpec);

        if (Thread.currentThread().isInterrupted()) {
            throw new IOException("Interrupted while opening remote connection");
        }

        // The returned handle is used by every later native call on this fragment until reset
        // closes it.
        conversionHandle = nativeConversionOpen(daandContextHandle, encryptedRemaining, drmheader, drmHeaderLength, conversionMode - 1, drmiv);

        // we won't be able to resolve plainRemaining until some initial data has been buffered.
        do {
            int bytesRead = fillReadBuffer();
            if (Thread.currentThread().isInterrupted()) {
                throw new IOException("Interrupted while fetching encrypted bytes");
            }
            if (bytesRead < 0) {
                throw new IOException("Encrypted source ended before plain length was resolved");
            }
            plainRemaining = nativeConversionResolveLen(conversionHandle, conversionMode - 1);
        } while (plainRemaining == 0);

        // Callers see the plain length as the data length, not the encrypted upstream length.
        return plainRemaining;
    }

    @Override
    public void close() throws IOException {
        try {
            upstream.close();
            reset();
        } finally {
            lock.lock();
            try {
                if (openThread != null) {
                    openThread.clear();
                }
                openThread = null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Drops the cached playlist and read position, closes the native conversion and returns the
     * mode to STANDARD, so the next open starts fresh. It runs on close and when an interrupt is
     * seen while reading.
     */
    private void reset() {
        playlistBytes = null;
        readOffset = 0;
        if (daandContextHandle != 0) {
            nativeConversionClose(conversionHandle, conversionMode - 1);
            // Zeroing the handle keeps cancel from requesting native shutdown of a closed
            // conversion.
            conversionHandle = 0L;
        }
        conversionMode = ConversionMode.STANDARD;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int readLength) throws IOException {
        int readCount = -1;

        if (playlistBytes != null) {
            // Read bytes from our (presumably) playlist.
            int rc = Math.min(playlistBytes.length - readOffset, readLength);
            System.arraycopy(playlistBytes, readOffset, buffer, offset, rc);
            readOffset += rc;

            if (rc != 0) {
                readCount = rc;
            }
        } else if (plainRemaining == -1 || plainRemaining > 0) {
            // Else - this is a fragment URL, we'll stream it from upstream.
            do {
                if (Thread.currentThread().isInterrupted()) {
                    reset();
                    return readCount;
                }
                // Any nonnegative count, including 0, is returned at once; a negative result leads
                // to another upstream chunk being added and the read retried.
                int converted = nativeConversionRead(conversionHandle, buffer, offset, readLength, conversionMode - 1);
                if (converted >= 0) {
                    if (plainRemaining != -1) {
                        plainRemaining -= converted;
                    }
                    return converted;
                }
                if (Thread.currentThread().isInterrupted()) {
                    reset();
                    return readCount;
                }
            } while (fillReadBuffer() > 0);

            // Reached when upstream has no more bytes while plain bytes are still expected; the
            // logged counters show what was left on each side before the RuntimeException.
            DrmLog.log("HlsEncryptionConversionDataSource", "FAILED TO READ FROM ENCRYPTED SOURCE");
            DrmLog.log("HlsEncryptionConversionDataSource", "ENC AVAIL:   " + encryptedRemaining);
            DrmLog.log("HlsEncryptionConversionDataSource", "PLAIN AVAIL: " + plainRemaining);
            throw new RuntimeException("BAD BUFFERING");
        }
        return readCount;
    }

    /**
     * Each native conversion method takes the zero-based mode as its last int argument, alongside
     * the handle from nativeConversionOpen.
     */
    private native void nativeConversionAddBytes(long hlsSchemeContext, byte[] srcData, int offset, int size, int conversionMode);

    private native int nativeShutdown(long hlsSchemeContext, int conversionMode);

    private native long nativeConversionOpen(long daandContextContext, long encryptedLength, byte[] drmheader, int drmHeaderLength, int conversionMode, byte[] iv);

    private native void nativeConversionClose(long hlsSchemeContext, int conversionMode);

    private native long nativeConversionResolveLen(long hlsSchemeContext, int conversionMode);

    private native int nativeConversionRead(long hlsSchemeContext, byte[] buffer, int offset, int length, int conversionMode);

    private native void nativeConversionSetup(long daandContextContext);

}
