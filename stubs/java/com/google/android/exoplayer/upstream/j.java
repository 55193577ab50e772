// Stand-in for ExoPlayer's DefaultUriDataSource: reads http(s) URIs over HttpURLConnection and file URIs or paths from disk.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.Channels;

public class j implements l {
    private final String userAgent;
    private final h bandwidthMeter;
    private InputStream in;
    private HttpURLConnection connection;
    private long remaining;
    private long bytesRead;
    private long openedAt;

    public j(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    public j(Context context, h bandwidthMeter, String userAgent) {
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public long open(f dataSpec) throws IOException {
        String scheme = dataSpec.a.getScheme();
        openedAt = SystemClock.elapsedRealtime();
        bytesRead = 0;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(dataSpec.a.toString()).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (dataSpec.b != 0 || dataSpec.c != -1) {
                connection.setRequestProperty("Range", "bytes=" + dataSpec.b + "-" + (dataSpec.c == -1 ? "" : dataSpec.b + dataSpec.c - 1));
            }
            int code = connection.getResponseCode();
            // This stub accepts any 2xx response and throws a plain IOException otherwise, while
            // ExoPlayer throws InvalidResponseCodeException. If a 200 comes back for a ranged
            // request, this stub reads from the first byte, while ExoPlayer skips ahead to the
            // requested position.
            if (code < 200 || code > 299) {
                connection.disconnect();
                connection = null;
                throw new IOException("Response code " + code + " for " + dataSpec.a);
            }
            in = connection.getInputStream();
            long length = connection.getContentLength();
            remaining = dataSpec.c != -1 ? dataSpec.c : length;
        } else {
            // This stub reads only file URIs and paths with no scheme from disk, while ExoPlayer's
            // DefaultUriDataSource also opens asset and content URIs.
            String path = "file".equals(scheme) || scheme == null ? dataSpec.a.getPath() : null;
            if (path == null) {
                throw new FileNotFoundException("Unsupported URI " + dataSpec.a);
            }
            RandomAccessFile file = new RandomAccessFile(path, "r");
            file.seek(dataSpec.b);
            remaining = dataSpec.c != -1 ? dataSpec.c : file.length() - dataSpec.b;
            in = Channels.newInputStream(file.getChannel());
        }
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int n = in.read(buffer, offset, remaining > 0 ? (int) Math.min(length, remaining) : length);
        if (n > 0) {
            bytesRead += n;
            if (remaining > 0) {
                remaining -= n;
            }
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        try {
            if (in != null) {
                in.close();
            }
        } finally {
            in = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            if (bandwidthMeter != null && bytesRead > 0) {
                bandwidthMeter.onTransfer(bytesRead, SystemClock.elapsedRealtime() - openedAt);
            }
        }
    }
}
