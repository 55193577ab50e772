package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;

/**
 * Interact with the player's shutter view which completely covers the player surface. It is
 * visible by default and will disappear by itself during state changes described below. The
 * behaviour can be described by a finite set of states:
 *
 * <ul>
 * <li>RELEASED - player has been initialized but no data is available
 * <li>RENDERED - player rendered data to the surface for the first time
 * </ul>
 *
 * Transitions between RELEASED and RENDERED will be triggered by receiving {@link #onVideoSizeChanged(int, int, float)}.
 */
public class UiShutterViewFeature extends PlayerFeature {

    private View shutterView;

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        // Fails fast when the layout has no shutter view.
        shutterView = Preconditions.checkNotNull(Views.findViewById(contentView, R.id.mdp_shutter),
                "feature requires View with @id:mdp_shutter");
    }

    /**
     * Each new player starts covered until it reports a video size.
     */
    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        // reset shutter view visibility on player initialization
        shutterView.setVisibility(View.VISIBLE);
    }

    /**
     * Any size report hides the shutter; later reports have no visible effect until the next
     * player is created.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // hide shutter view when player rendered data for the first time
        shutterView.setVisibility(View.GONE);
    }
}
