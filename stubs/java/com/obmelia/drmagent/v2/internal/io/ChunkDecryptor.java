// Stand-in for the DRM agent SDK's stream helpers around chunk decryption.
package com.obmelia.drmagent.v2.internal.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ChunkDecryptor {

    private ChunkDecryptor() {
    }

    /** Skips offset bytes of in, then copies the rest to out through a buffer of bufferSize bytes. */
    public static long copy(InputStream in, OutputStream out, long offset, int bufferSize) throws IOException {
        long skipped = 0;
        while (skipped < offset) {
            long n = in.skip(offset - skipped);
            if (n <= 0) {
                break;
            }
            skipped += n;
        }
        byte[] buffer = new byte[Math.max(1, bufferSize)];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /** Reads length bytes of in into data; returns how many were read before the stream ended. */
    public static int readFully(InputStream in, int length, byte[] data) throws IOException {
        int total = 0;
        while (total < length) {
            int n = in.read(data, total, length - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        return total;
    }

    /** Reads up to length bytes of in into data at its position; returns how many were read. */
    public static int readFully(InputStream in, int length, ByteBuffer data) throws IOException {
        byte[] buffer = new byte[Math.min(Math.max(length, 1), 16384)];
        int total = 0;
        while (total < length) {
            int n = in.read(buffer, 0, Math.min(buffer.length, length - total));
            if (n == -1) {
                break;
            }
            data.put(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
