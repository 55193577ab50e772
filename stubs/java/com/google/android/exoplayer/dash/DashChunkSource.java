// Stand-in for ExoPlayer's DashChunkSource: the tracks its selector picks from the fetched manifest, with their formats, duration and DRM data.
package com.google.android.exoplayer.dash;

import android.os.Handler;

import com.google.android.exoplayer.a.ChunkSource;
import com.google.android.exoplayer.a.i;
import com.google.android.exoplayer.a.j;
import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.h;
import com.google.android.exoplayer.upstream.l;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class DashChunkSource implements ChunkSource {
    private final ManifestFetcher<d> manifestFetcher;
    private final b_2 trackSelector;
    private final l dataSource;
    private final j formatEvaluator;
    private final List<h> tracks = new ArrayList<>();
    private final List<com.google.android.exoplayer.dash.a.a_2> trackSets = new ArrayList<>();
    private d manifest;
    private com.google.android.exoplayer.drm.a_2 drmInitData;
    private FutureTask<com.google.android.exoplayer.drm.a_2> drmLoad;

    public DashChunkSource(ManifestFetcher<d> manifestFetcher, b_2 trackSelector, l dataSource, j formatEvaluator,
                           long liveEdgeLatencyMs, long elapsedRealtimeOffsetMs, Handler eventHandler,
                           a_2 eventListener, int eventSourceId) {
        // liveEdgeLatencyMs, elapsedRealtimeOffsetMs and the event handler, listener and source id
        // are ignored, so onAvailableRangeChanged is never sent; ExoPlayer's DashChunkSource uses
        // them for live windows and those events.
        this.manifestFetcher = manifestFetcher;
        this.trackSelector = trackSelector;
        this.dataSource = dataSource;
        this.formatEvaluator = formatEvaluator;
    }

    @Override
    public boolean prepare() throws IOException {
        if (manifest != null) {
            return true;
        }
        d loaded = manifestFetcher.getManifest();
        if (loaded == null) {
            return false;
        }
        if (drmLoad == null) {
            trackSelector.selectTracks(loaded, 0, (m, period, set, representation) -> {
                com.google.android.exoplayer.dash.a.a_2 adaptationSet = m.a(period).c.get(set);
                tracks.add(adaptationSet.c.get(representation));
                trackSets.add(adaptationSet);
            });
            // the initialization segment may have to be loaded, so this runs off the calling thread
            drmLoad = new FutureTask<>(this::drmInitData);
            new Thread(drmLoad, "DashChunkSource").start();
        }
        if (!drmLoad.isDone()) {
            return false;
        }
        try {
            drmInitData = drmLoad.get();
        } catch (InterruptedException e) {
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        }
        manifest = loaded;
        return true;
    }

    private com.google.android.exoplayer.drm.a_2 drmInitData() throws IOException {
        if (trackSets.isEmpty() || !trackSets.get(0).a()) {
            return null;
        }
        com.google.android.exoplayer.drm.a_2.a_3 data = new com.google.android.exoplayer.drm.a_2.a_3();
        boolean any = false;
        for (com.google.android.exoplayer.dash.a.a_2.ContentProtection protection : trackSets.get(0).d) {
            if (protection.pssh != null) {
                data.a(protection.uuid, new com.google.android.exoplayer.drm.a_2.b_2("video/mp4", protection.pssh));
                any = true;
            }
        }
        if (any) {
            return data;
        }
        h representation = tracks.get(0);
        com.google.android.exoplayer.dash.a.g init = representation.c() != null ? representation.c() : representation.d();
        if (init == null) {
            return null;
        }
        com.google.android.exoplayer.a.l chunk = new com.google.android.exoplayer.a.l(dataSource,
                new com.google.android.exoplayer.upstream.f(init.a(), init.a, init.b, representation.f()), 0,
                representation.c, new com.google.android.exoplayer.a.d(new com.google.android.exoplayer.extractor.b.e()));
        try {
            chunk.h();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return chunk.d();
    }

    @Override
    public int getTrackCount() {
        return tracks.size();
    }

    @Override
    public i getFormat(int track) {
        return tracks.get(track).c;
    }

    @Override
    public long getDurationUs() {
        return manifest == null || manifest.b == -1 ? -1 : manifest.b * 1000;
    }

    @Override
    public com.google.android.exoplayer.drm.a_2 getDrmInitData() {
        return drmInitData;
    }

    @Override
    public i enable(int track) {
        i format = tracks.get(track).c;
        if (formatEvaluator == null) {
            return format;
        }
        formatEvaluator.enable();
        List<i> sameSet = new ArrayList<>();
        for (int k = 0; k < tracks.size(); k++) {
            if (trackSets.get(k) == trackSets.get(track)) {
                sameSet.add(tracks.get(k).c);
            }
        }
        // The evaluator runs once, with an empty queue and position 0, and its choice is kept;
        // ExoPlayer's DashChunkSource asks it again before each chunk.
        j.b_2 evaluation = new j.b_2();
        formatEvaluator.evaluate(Collections.emptyList(), 0, sameSet.toArray(new i[0]), evaluation);
        return evaluation.c != null ? evaluation.c : format;
    }

    @Override
    public void disable() {
        if (formatEvaluator != null) {
            formatEvaluator.disable();
        }
    }

    /** thrown when a manifest lacks the adaptation set asked for */
    public static class NoAdaptationSetException extends IOException {
        public NoAdaptationSetException(String message) {
            super(message);
        }
    }

    /** EventListener */
    public interface a_2 {
        void onAvailableRangeChanged(int sourceId, com.google.android.exoplayer.t availableRange);
    }
}
