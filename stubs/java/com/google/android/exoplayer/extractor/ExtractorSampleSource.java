// Stand-in for ExoPlayer's ExtractorSampleSource: a progressive stream offered as one video and one audio track of unknown duration, after its URI opens.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.f;
import com.google.android.exoplayer.upstream.l;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ExtractorSampleSource implements SampleSource {
    /**
     * Always these two tracks; ExoPlayer reports the tracks its extractor finds.
     */
    private static final MediaFormat[] TRACKS = {
            new MediaFormat("0", "video/unknown", -1, -1, -1, null),
            new MediaFormat("1", "audio/unknown", -1, -1, -1, null)};

    private final Uri uri;
    private final l dataSource;
    private FutureTask<Void> open;

    /**
     * The allocator and buffer size are ignored; ExoPlayer buffers samples in them.
     */
    public ExtractorSampleSource(Uri uri, l dataSource, com.google.android.exoplayer.upstream.g allocator, int requestedBufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
    }

    @Override
    public boolean prepare(long positionUs) throws IOException {
        if (open == null) {
            // the stream is opened off the calling thread, as it may be on the network
            open = new FutureTask<>(() -> {
                try {
                    dataSource.open(new f(uri, 0, -1, null));
                } finally {
                    dataSource.close();
                }
                return null;
            });
            new Thread(open, "ExtractorSampleSource").start();
        }
        if (!open.isDone()) {
            return false;
        }
        try {
            open.get();
        } catch (InterruptedException e) {
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        }
        return true;
    }

    @Override
    public int getTrackCount() {
        return TRACKS.length;
    }

    @Override
    public MediaFormat getFormat(int track) {
        return TRACKS[track];
    }

    @Override
    public long getDurationUs() {
        return -1;
    }

    @Override
    public com.google.android.exoplayer.drm.a_2 getDrmInitData() {
        return null;
    }

    @Override
    public void enable(int track, long positionUs) {
    }

    @Override
    public void disable(int track) {
    }
}
