/*
 * Contract for objects that build renderers for a JallalioVideoPlayer, can cancel a build, and
 * accept an audio renderer event listener.
 */
package de.jallalio.core.player.exo;

import com.google.android.exoplayer.n;

interface RendererBuilder {

    void buildRenderers(JallalioVideoPlayer player);

    void cancel();

    void setMediaCodecAudioTrackRendererEventListener(n.a_2 mediaCodecAudioTrackRendererEventListener);

}
