// Stand-in for ExoPlayer's MediaCodecVideoTrackRenderer: plays the video track and reports its size when enabled.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer.drm.b_2;

public class n extends MediaCodecTrackRenderer {
    private final Handler eventHandler;
    private final a_2 eventListener;

    public n(Context context, SampleSource source, m codecSelector, int scalingMode, long allowedJoiningTimeMs,
             b_2 drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, a_2 eventListener,
             int maxDroppedFramesToNotify) {
        super(source, drmSessionManager);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    protected boolean handles(String mimeType) {
        return mimeType.startsWith("video/");
    }

    @Override
    protected void onEnabled(MediaFormat format) {
        // Reports the track format's size at enable with rotation 0 and ratio 1; ExoPlayer reports
        // the decoder's output size.
        if (eventHandler != null && eventListener != null && format.d > 0 && format.e > 0) {
            eventHandler.post(() -> eventListener.onVideoSizeChanged(format.d, format.e, 0, 1f));
        }
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        // Fires as soon as a surface is set; ExoPlayer fires once a frame is rendered to it.
        if (messageType == 1 && message != null && eventHandler != null && eventListener != null) {
            eventHandler.post(() -> eventListener.onDrawnToSurface((Surface) message));
        }
    }

    public interface a_2 extends MediaCodecTrackRenderer.EventListener {
        void onDroppedFrames(int count, long elapsed);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onDrawnToSurface(Surface surface);
    }
}
