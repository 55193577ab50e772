/*
 * Base for side overlays that carry an icon and a tiled progress bar. onCreate inflates a shared
 * layout into the ViewStub whose id the subclass passes. It then registers this feature as click
 * listener on the overlay and as listener on the tile bar, and sets the subclass's icon.
 * Subclasses react to selections in onTileSelected and use the window and bar accessors.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Views;
import de.jallalio.core.player.ui.impl.widgets.SlideOverlayLayout;
import de.jallalio.core.player.ui.impl.widgets.TileProgressBar;

public abstract class UiOverlayFeature extends PlayerFeature implements View.OnClickListener, TileProgressBar.TileProgressBarListener {
    private final int barIconDrawable;
    private final int overlayId;
    private final Window window;

    private SlideOverlayLayout controlOverlay;
    private TileProgressBar tileProgressBar;

    UiOverlayFeature(int barIconDrawable, int overlayId, Window window) {
        this.barIconDrawable = barIconDrawable;
        this.overlayId = overlayId;
        this.window = window;
    }

    @Override
    protected void onCreate(View playerLayout, Bundle videoPlayerParameters) {
        ViewStub slideOverlayStart = Views.findViewById(playerLayout, overlayId);
        // The layout must be set before inflate(), and a ViewStub can be inflated only once, so
        // onCreate can run only once per player layout.
        slideOverlayStart.setLayoutResource(R.layout.feature_ui_overlay);

        controlOverlay = (SlideOverlayLayout) slideOverlayStart.inflate();
        controlOverlay.setOnClickListener(this);

        tileProgressBar = Views.findViewById(controlOverlay, R.id.mdp_overlay_bar);
        tileProgressBar.setTileProgressBarListener(this);

        Views.setImage(controlOverlay, R.id.mdp_overlay_icon, barIconDrawable);
    }

    protected void setEnabled(boolean enabled) {
        controlOverlay.setEnabled(enabled);
    }

    TileProgressBar getTileProgressBar() {
        return tileProgressBar;
    }

    Window getWindow() {
        return window;
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener keeps tile selections from reaching a destroyed feature.
        tileProgressBar.setTileProgressBarListener(null);
        tileProgressBar = null;
    }


    @Override
    public void onClick(View view) {
        // A tap on the overlay is reported to the host the same way as a tap on the player layout.
        getFeatureHost().dispatchOnUserTappedScreen();
    }

}
