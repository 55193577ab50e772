/*
 * Brightness overlay: selecting a tile in the shared overlay bar sets the window's screen
 * brightness, and isUiControlVisible(2) decides whether the overlay is enabled.
 */
package de.jallalio.core.player.ui.impl.features;

import android.view.Window;
import android.view.WindowManager;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;

public class UiOverlayBrightness extends UiOverlayFeature {

    public UiOverlayBrightness(Window window) {
        super(R.drawable.vd_brightness_24dp, R.id.mdp_start_overlay, window);
    }


    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters parameters, VideoPlayerCallbacks videoPlayerCallbacks, boolean restoreState) {
        setEnabled(parameters.isUiControlVisible(2));
    }

    @Override
    public void onTileSelected(int tileStep) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Maps the tile to a brightness fraction from 0 to 1, e.g. tile 3 of 10 gives 0.3; the
        // float cast avoids integer division, which would give 0 for every tile below the last.
        layoutParams.screenBrightness = tileStep / (float)getTileProgressBar().getTileCount();
        getWindow().setAttributes(layoutParams);
    }
}
