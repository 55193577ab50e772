// Stand-in for the DRM agent SDK's listener wiring for the NXP_LIFEVIBES player: the inner player's events reach the caller's listener with the outer player.
package com.obmelia.drmagent.v2.internal.nativeplayer;

import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.mediaplayer.MediaPlayer;

final class LVMediaPlayerHelper {

    private LVMediaPlayerHelper() {
    }

    static void setOnPreparedListener(MediaPlayer inner, final MediaPlayer outer, final MediaPlayer.OnPreparedListener listener) {
        inner.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(outer));
    }

    static void setOnErrorListener(MediaPlayer inner, final MediaPlayer outer, final DRMContentImpl content,
                                   final MediaPlayer.OnErrorListener listener) {
        inner.setOnErrorListener(listener == null ? null : (mp, what, extra) -> {
            content.stopPlayback();
            return listener.onError(outer, what, extra);
        });
    }

    static void setOnCompletionListener(MediaPlayer inner, final MediaPlayer outer, final MediaPlayer.OnCompletionListener listener) {
        inner.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(outer));
    }

    static void setOnVideoSizeChangedListener(MediaPlayer inner, final MediaPlayer outer,
                                              final MediaPlayer.OnVideoSizeChangedListener listener) {
        inner.setOnVideoSizeChangedListener(listener == null ? null : (mp, w, h) -> listener.onVideoSizeChanged(outer, w, h));
    }

    static void setOnBufferingUpdateListener(MediaPlayer inner, final MediaPlayer outer,
                                             final MediaPlayer.OnBufferingUpdateListener listener) {
        inner.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(outer, percent));
    }

    static void setOnInfoListener(MediaPlayer inner, final MediaPlayer outer, final MediaPlayer.OnInfoListener listener) {
        inner.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(outer, what, extra));
    }

    static void setOnSeekCompleteListener(MediaPlayer inner, final MediaPlayer outer, final MediaPlayer.OnSeekCompleteListener listener) {
        inner.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(outer));
    }

    static void setOnTimedTextListener(MediaPlayer inner, final MediaPlayer outer, final MediaPlayer.OnTimedTextListener listener) {
        inner.setOnTimedTextListener(listener == null ? null : (mp, subtitle) -> listener.onSubtitle(outer, subtitle));
    }
}
