// Stand-in for ExoPlayer's player: prepares the renderers it is given, then keeps state, position and duration and calls its listeners; nothing is decoded.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements g {
    private static final int IDLE = 1, PREPARING = 2, BUFFERING = 3, READY = 4, ENDED = 5;
    private static final long TICK_MS = 100;

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final HandlerThread playbackThread = new HandlerThread("ExoPlayerImpl:Handler");
    private final CopyOnWriteArrayList<c_2> listeners = new CopyOnWriteArrayList<>();
    private final int[] selectedTracks;
    private u[] renderers = new u[0];
    private int state = IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long positionSetAt;
    private long durationMs = -1;
    private int generation;

    ExoPlayerImpl(int rendererCount) {
        selectedTracks = new int[rendererCount];
        playbackThread.start();
    }

    @Override
    public Looper a() {
        // Renderers run on the caller's handler, never on this thread, unlike ExoPlayer, whose
        // playback thread drives them.
        return playbackThread.getLooper();
    }

    @Override
    public void a(c_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void b(c_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public int b() {
        return state;
    }

    @Override
    public void a(u... newRenderers) {
        d();
        renderers = newRenderers;
        positionSetAt = SystemClock.elapsedRealtime();
        setState(PREPARING);
        final int run = generation;
        handler.post(() -> prepareStep(run));
    }

    private void prepareStep(int run) {
        if (run != generation) {
            return;
        }
        try {
            boolean done = true;
            for (u renderer : renderers) {
                done &= renderer.prepare(positionMs * 1000);
            }
            if (!done) {
                handler.postDelayed(() -> prepareStep(run), 10);
                return;
            }
            long durationUs = -1;
            for (u renderer : renderers) {
                durationUs = Math.max(durationUs, renderer.getDurationUs());
            }
            durationMs = durationUs == -1 ? -1 : durationUs / 1000;
            for (int i = 0; i < renderers.length; i++) {
                renderers[i].enable(selectedTracks[i], positionMs * 1000);
            }
            setState(BUFFERING);
            setState(READY);
            handler.postDelayed(() -> tick(run), TICK_MS);
        } catch (ExoPlaybackException e) {
            fail(e);
        }
    }

    private void tick(int run) {
        if (run != generation) {
            return;
        }
        // Playback ends when the clock reaches the duration, not when renderers report the end as
        // in ExoPlayer.
        if (state == READY && playWhenReady && durationMs != -1 && g() >= durationMs) {
            positionMs = durationMs;
            positionSetAt = SystemClock.elapsedRealtime();
            setState(ENDED);
        }
        handler.postDelayed(() -> tick(run), TICK_MS);
    }

    private void fail(ExoPlaybackException e) {
        releaseRenderers();
        generation++;
        // The state drops to idle without onPlayerStateChanged, unlike ExoPlayer, which reports
        // the change to idle after the error.
        state = IDLE;
        // posted, as the player's events are, so events posted before the failure (a DRM session's error) come first
        handler.post(() -> {
            for (c_2 listener : listeners) {
                listener.onPlayerError(e);
            }
        });
    }

    private void setState(int newState) {
        positionMs = g();
        positionSetAt = SystemClock.elapsedRealtime();
        state = newState;
        for (c_2 listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public int a(int renderer) {
        return renderer < renderers.length && state > PREPARING ? renderers[renderer].getTrackCount() : 0;
    }

    @Override
    public MediaFormat a(int renderer, int track) {
        return renderers[renderer].getFormat(track);
    }

    @Override
    public int b(int renderer) {
        return selectedTracks[renderer];
    }

    @Override
    public void b(int renderer, int track) {
        if (selectedTracks[renderer] == track) {
            return;
        }
        selectedTracks[renderer] = track;
        if (renderer < renderers.length && state > PREPARING) {
            renderers[renderer].disable();
            renderers[renderer].enable(track, g() * 1000);
        }
    }

    @Override
    public void a(boolean play) {
        if (playWhenReady == play) {
            return;
        }
        positionMs = g();
        positionSetAt = SystemClock.elapsedRealtime();
        playWhenReady = play;
        for (c_2 listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        handler.post(() -> {
            for (c_2 listener : listeners) {
                listener.onPlayWhenReadyCommitted();
            }
        });
    }

    @Override
    public boolean c() {
        return playWhenReady;
    }

    @Override
    public void a(long position) {
        positionMs = durationMs == -1 ? Math.max(0, position) : Math.max(0, Math.min(position, durationMs));
        positionSetAt = SystemClock.elapsedRealtime();
        if (state == READY || state == ENDED) {
            setState(BUFFERING);
            setState(READY);
        }
    }

    @Override
    public void d() {
        generation++;
        releaseRenderers();
        if (state != IDLE) {
            setState(IDLE);
        }
    }

    private void releaseRenderers() {
        for (u renderer : renderers) {
            renderer.release();
        }
        renderers = new u[0];
    }

    @Override
    public void e() {
        generation++;
        releaseRenderers();
        state = IDLE;
        playbackThread.quit();
    }

    @Override
    public void a(a_2 target, int messageType, Object message) {
        handler.post(() -> deliver(target, messageType, message));
    }

    @Override
    public void b(a_2 target, int messageType, Object message) {
        // Runs on the calling thread; ExoPlayer's blocking send runs the message on its playback
        // thread and waits.
        deliver(target, messageType, message);
    }

    private void deliver(a_2 target, int messageType, Object message) {
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            fail(e);
        }
    }

    @Override
    public long f() {
        return durationMs;
    }

    @Override
    public long g() {
        long position = positionMs;
        if (state == READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - positionSetAt;
        }
        return durationMs == -1 ? position : Math.min(position, durationMs);
    }

    @Override
    public long h() {
        // The whole duration counts as buffered, as nothing loads here.
        return durationMs == -1 ? g() : durationMs;
    }

    @Override
    public int i() {
        // Zero duration gives 0, where ExoPlayer gives 100.
        return durationMs <= 0 ? 0 : (int) (h() * 100 / durationMs);
    }
}
