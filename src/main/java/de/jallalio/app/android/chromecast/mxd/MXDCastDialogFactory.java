package de.jallalio.app.android.chromecast.mxd;

import android.support.v7.app.MediaRouteChooserDialogFragment;
import android.support.v7.app.MediaRouteControllerDialog;
import android.support.v7.app.MediaRouteControllerDialogFragment;
import android.support.v7.app.MediaRouteDialogFactory;

import de.jallalio.app.android.chromecast.CastTrackingCallback;

/**
 * MXD specific MediaRouteDialogFactory
 */

public class MXDCastDialogFactory extends MediaRouteDialogFactory {

    private Class<? extends MediaRouteControllerDialog> miniPlayer;

    private CastTrackingCallback trackingCallback;

    /**
     * Executed every time we open the device list.
     */
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        // The tracking callback is optional; without one the chooser opens untracked.
        if (trackingCallback != null) {
            trackingCallback.onDeviceSelectionOpened();
        }

        return super.onCreateChooserDialogFragment();
    }

    /**
     * The MediaRouteControllerDialogFragment which we change for including a mini-controller version.
     * @return MediaRouteControllerDialogFragment with mini-player (if miniPlayer not set, just default MediaRouteControllerDialogFragment)
     */
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        // A null miniPlayer is passed through, and the fragment then falls back to the default
        // controller dialog.
        return MXDMediaRouteControllerDialogFragment.newInstance(miniPlayer);
    }

    /**
     * Affects only controller dialogs created after the call; an open dialog keeps its class.
     */
    public void setMiniPlayer(Class<? extends MediaRouteControllerDialog> miniPlayer) {
        this.miniPlayer = miniPlayer;
    }

    public void setTrackingCallback(CastTrackingCallback trackingCallback) {
        this.trackingCallback = trackingCallback;
    }

}
