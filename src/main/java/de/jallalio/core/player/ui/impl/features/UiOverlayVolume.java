/*
 * Volume overlay: the tile bar mirrors the music stream volume, one tile per volume step, and
 * selecting a tile sets that volume. It also records the full-screen state from onFullScreen to
 * decide whether to re-apply the window attributes after a change.
 */
package de.jallalio.core.player.ui.impl.features;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;

public class UiOverlayVolume extends UiOverlayFeature {
    private boolean fullScreen;
    private AudioManager audioManager;

    public UiOverlayVolume(Window window) {
        super(R.drawable.vd_volume_24dp, R.id.mdp_end_overlay, window);
    }

    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters parameters, VideoPlayerCallbacks videoPlayerCallbacks, boolean restoreState) {
        setEnabled(parameters.isUiControlVisible(4));
    }

    @Override
    protected void onCreate(View playerLayout, Bundle videoPlayerParameters) {
        super.onCreate(playerLayout, videoPlayerParameters);

        audioManager = (AudioManager) playerLayout.getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Example: a maximum of 15 gives 15 tiles, and a current volume of 7 selects tile 7.
        getTileProgressBar().setTileCount(maxVolume);
        getTileProgressBar().setSelectedTileIndex(currentVolume);
    }


    @Override
    public void onTileSelected(int tileStep) {
        // Flag 0 changes the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, tileStep, 0);
        if (fullScreen) {
            // Re-apply the window attributes while in full screen.
            getWindow().setAttributes(getWindow().getAttributes());
        }
    }


    @Override
    public void onFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
