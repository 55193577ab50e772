// Stand-in for ExoPlayer's ChunkSampleSource: the sample source over a chunk source; reports the format it starts with.
package com.google.android.exoplayer.a;

import android.os.Handler;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.SampleSource;

import java.io.IOException;

public class f implements SampleSource {
    private final ChunkSource chunkSource;
    private final Handler eventHandler;
    private final a_2 eventListener;
    private final int eventSourceId;

    /**
     * loadControl, bufferSizeContribution and minLoadableRetryCount are ignored, and no chunks
     * load, unlike ExoPlayer's ChunkSampleSource.
     */
    public f(ChunkSource chunkSource, com.google.android.exoplayer.e loadControl, int bufferSizeContribution,
             Handler eventHandler, a_2 eventListener, int eventSourceId, int minLoadableRetryCount) {
        this.chunkSource = chunkSource;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.eventSourceId = eventSourceId;
    }

    @Override
    public boolean prepare(long positionUs) throws IOException {
        return chunkSource.prepare();
    }

    @Override
    public int getTrackCount() {
        return chunkSource.getTrackCount();
    }

    @Override
    public MediaFormat getFormat(int track) {
        i format = chunkSource.getFormat(track);
        return new MediaFormat(format.a, format.b, format.c, format.d, format.e, format.j);
    }

    @Override
    public long getDurationUs() {
        return chunkSource.getDurationUs();
    }

    @Override
    public com.google.android.exoplayer.drm.a_2 getDrmInitData() {
        return chunkSource.getDrmInitData();
    }

    @Override
    public void enable(int track, long positionUs) {
        i format = chunkSource.enable(track);
        if (format != null && eventHandler != null && eventListener != null) {
            // The format is reported once at enable; ExoPlayer reports it whenever samples of a
            // new format are read.
            eventHandler.post(() -> eventListener.onDownstreamFormatChanged(eventSourceId, format, 1, positionUs / 1000));
        }
    }

    @Override
    public void disable(int track) {
        chunkSource.disable();
    }

    public interface a_2 extends com.google.android.exoplayer.b.a_2 {
    }
}
