// Stand-in for ExoPlayer's ManifestFetcher: loads and parses a manifest on a worker thread and answers on the given looper.
package com.google.android.exoplayer.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer.upstream.f;
import com.google.android.exoplayer.upstream.l;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This stub offers only single loads, while ExoPlayer's ManifestFetcher also keeps refreshing the
 * manifest through enable, requestRefresh and disable.
 */
public class ManifestFetcher<T> {
    private final String manifestUri;
    private final l dataSource;
    private final Parser<T> parser;
    private volatile T manifest;
    private volatile long loadCompleteTimestamp;

    public ManifestFetcher(String manifestUri, l dataSource, Parser<T> parser) {
        this.manifestUri = manifestUri;
        this.dataSource = dataSource;
        this.parser = parser;
    }

    /** singleLoad */
    public void a(Looper callbackLooper, final b_2<T> callback) {
        final Handler handler = new Handler(callbackLooper);
        new Thread(() -> {
            try {
                T loaded = load();
                handler.post(() -> callback.onSingleManifest(loaded));
            } catch (IOException e) {
                handler.post(() -> callback.onSingleManifestError(e));
            }
        }, "ManifestFetcher").start();
    }

    /** the last manifest loaded */
    public T getManifest() {
        return manifest;
    }

    /** getManifestLoadCompleteTimestamp */
    public long c() {
        return loadCompleteTimestamp;
    }

    private T load() throws IOException {
        Uri uri = Uri.parse(manifestUri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            dataSource.open(new f(uri, 0, -1, null));
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = dataSource.read(buffer, 0, buffer.length)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            dataSource.close();
        }
        T parsed = parser.parse(manifestUri, new ByteArrayInputStream(bytes.toByteArray()));
        manifest = parsed;
        loadCompleteTimestamp = SystemClock.elapsedRealtime();
        return parsed;
    }

    /** reads a manifest from a stream; the URI resolves relative addresses */
    public interface Parser<T> {
        T parse(String connectionUri, InputStream inputStream) throws IOException;
    }

    /** ManifestCallback */
    public interface b_2<T> {
        void onSingleManifest(T manifest);

        void onSingleManifestError(IOException e);
    }
}
