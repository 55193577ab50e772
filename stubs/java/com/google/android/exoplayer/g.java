// Stand-in for the ExoPlayer interface, its Factory (b_2), Listener (c_2) and ExoPlayerComponent (a_2).
package com.google.android.exoplayer;

import android.os.Looper;

public interface g {
    /** getPlaybackLooper */
    Looper a();

    /** addListener */
    void a(c_2 listener);

    /** removeListener */
    void b(c_2 listener);

    /** getPlaybackState: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended */
    int b();

    /** prepare */
    void a(u... renderers);

    /** getTrackCount */
    int a(int renderer);

    /** getTrackFormat */
    MediaFormat a(int renderer, int track);

    /** getSelectedTrack */
    int b(int renderer);

    /** setSelectedTrack */
    void b(int renderer, int track);

    /** setPlayWhenReady */
    void a(boolean playWhenReady);

    /** getPlayWhenReady */
    boolean c();

    /** seekTo */
    void a(long positionMs);

    /** stop */
    void d();

    /** release */
    void e();

    /** sendMessage */
    void a(a_2 target, int messageType, Object message);

    /** blockingSendMessage */
    void b(a_2 target, int messageType, Object message);

    /** getDuration, -1 when unknown */
    long f();

    /** getCurrentPosition */
    long g();

    /** getBufferedPosition */
    long h();

    /** getBufferedPercentage */
    int i();

    interface a_2 {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    final class b_2 {
        private b_2() {
        }

        /** newInstance(rendererCount, minBufferMs, minRebufferMs) */
        public static g a(int rendererCount, int minBufferMs, int minRebufferMs) {
            // Both buffer durations are ignored; ExoPlayer's factory passes them to its player.
            return new ExoPlayerImpl(rendererCount);
        }
    }

    interface c_2 {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }
}
