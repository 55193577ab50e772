package com.obmelia.drmagent.v2.internal.exoplayer;

import android.media.MediaCodec;

import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.internal.DRMHeaderInfo;
import com.obmelia.drmagent.v2.internal.pool.BufferPool;
import com.obmelia.drmagent.v2.internal.pool.ByteBufferPool;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Container for native methods.
 */
public class ExoplayerNativeBridge {

    /** System ID written into the "sample encryption" header.
     */
    private static final byte[] systemId = {
            (byte) 0xa2, 0x39, 0x4f, 0x52, 0x5a, (byte) 0x9b, 0x4f, 0x14,
            (byte) 0xa2, 0x44, 0x6c, 0x42, 0x7c, 0x64, (byte) 0x8d, (byte) 0xf4
    };

    /** Box type for "uuid": */
    public static byte[] boxType = new byte[] { 0x75, 0x75, 0x69, 0x64 };

    /** This entry point generates a byte buffer for AES sample encryption.
     *
     * @param info source for sample encryption metadata.
     * @return {@link java.nio.ByteBuffer}.
     */
    public static ByteBuffer createCryptoBuffer(final MediaCodec.CryptoInfo info) {
        final boolean hasSubSamples = info.numSubSamples > 0 && info.numBytesOfClearData[0] > 0;

        final ByteBufferPool pool = BufferPool.getByteBufferPool();
        // The fixed part written below is 40 bytes: size 4, type 4, system ID 16, flags 4, sample
        // count 4 and IV 8. The subsample count adds 2, and each entry adds 6 (short plus int).
        // For example, 3 subsamples need 42 + 18 = 60 bytes of the 50 + 18 = 68 allocated.
        final int size = 50 + (hasSubSamples && info.numBytesOfClearData != null ? info.numBytesOfClearData.length * 6 : 0);

        final ByteBuffer buffer = (ByteBuffer) pool.allocate(size);

        buffer.putInt(0); // Size placeholder, to be written later.
        buffer.put(boxType);
        buffer.put(systemId);
        // Flags are 2 when a subsample table follows and 0 otherwise.
        buffer.putInt(0 + (hasSubSamples ? 2 : 0));
        buffer.putInt(1);

        // Only the first 8 bytes of the IV are written, so info.iv must hold at least 8.
        buffer.put(info.iv, 0, 8);

        if (hasSubSamples) {
            buffer.putShort((short) info.numSubSamples);

            for (int i = 0; i < info.numSubSamples; i++) {
                buffer.putShort((short) info.numBytesOfClearData[i]);
                buffer.putInt(info.numBytesOfEncryptedData[i]);
            }
        }

        final int pos = buffer.position();

        // Back-patches the size placeholder with the total bytes written; this is 40 when no
        // subsample table is written. Rewind and limit then expose exactly that many bytes.
        buffer.putInt(0, pos);
        ((Buffer) buffer).rewind();
        ((Buffer) buffer).limit(pos);

        return buffer;
    }

    /** Compute total size of sample in bytes.
     *
     * @param info info for sample to determine the total size of.
     * @return size (in bytes).
     */
    public static int getTotalSampleSize(final MediaCodec.CryptoInfo info) {
        // Zero subsamples gives 0.
        int out = 0;
        for (int i = 0; i < info.numSubSamples; i++) {
            out += info.numBytesOfClearData[i];
            out += info.numBytesOfEncryptedData[i];
        }

        return out;
    }

    /**
     * Resolve the native handle pointer for a {@link DRMContentImpl} instance.
     *
     * @param content a {@link DRMContentImpl} instance.
     * @return an int representing the address of the native instance, or 0 for unprotected content.
     */
    public static int getNativeHandlePointer2(final DRMContentImpl content) {
        // Only the first header info is consulted.
        return content.isProtected() ? ((DRMHeaderInfo) content.getHeaderInfos().get(0)).getNativeHandlePointer() : 0;
    }

    /**
     * Queue an encrypted sample to {@link MediaCodec} with sample metadata.
     */
    public static native void queueInputBuffer(int index, ByteBuffer info, int length, int presentationTimeMs, byte[] drmheader, ByteBuffer drmiv, int keyIndex, int ivIndex,
                                               int rotationPeriod, int rotateCount, long drmContentOffset, int widevineUUID, boolean decryptionOnly);

}
