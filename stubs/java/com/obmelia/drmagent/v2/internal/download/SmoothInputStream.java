// Stand-in for the DRM agent SDK's segment stream: counts bytes and read time, and publishes them as statistics when closed.
package com.obmelia.drmagent.v2.internal.download;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SmoothInputStream extends FilterInputStream {

    /** Set by close(). */
    public DownloadStatistics stats;

    private final URL mUrl;
    private long mBytes;
    private long mIoNanos;

    public SmoothInputStream(InputStream in, URL url) {
        super(in);
        mUrl = url;
    }

    @Override
    public int read() throws IOException {
        long start = System.nanoTime();
        int b = super.read();
        mIoNanos += System.nanoTime() - start;
        if (b != -1) {
            mBytes++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        long start = System.nanoTime();
        int n = super.read(buffer, offset, length);
        mIoNanos += System.nanoTime() - start;
        if (n > 0) {
            mBytes += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        if (stats == null) {
            DownloadStatistics statistics = new DownloadStatistics();
            statistics.url = mUrl;
            statistics.contentType = guessContentType(mUrl);
            statistics.bytes = mBytes;
            statistics.ioNanos = mIoNanos;
            stats = statistics;
        }
        super.close();
    }

    private static String guessContentType(URL url) {
        String path = url == null ? "" : url.getPath().toLowerCase();
        return path.contains("audio") ? "audio" : path.contains("text") ? "text" : "video";
    }
}
