// Stand-in for ExoPlayer's MediaCodecAudioTrackRenderer: plays the audio track.
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.drm.b_2;

public class l extends MediaCodecTrackRenderer {
    public l(SampleSource source, m codecSelector, b_2 drmSessionManager, boolean playClearSamplesWithoutKeys,
             Handler eventHandler, a_2 eventListener, com.google.android.exoplayer.audio.a_2 audioCapabilities,
             int streamType) {
        // Keeps only source and DRM manager; ExoPlayer also uses selector, listener, capabilities
        // and stream type.
        super(source, drmSessionManager);
    }

    @Override
    protected boolean handles(String mimeType) {
        return mimeType.startsWith("audio/");
    }

    public interface a_2 extends MediaCodecTrackRenderer.EventListener {
        void onAudioTrackInitializationError(AudioTrack.InitializationException e);

        void onAudioTrackWriteError(AudioTrack.WriteException e);

        void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    }
}
