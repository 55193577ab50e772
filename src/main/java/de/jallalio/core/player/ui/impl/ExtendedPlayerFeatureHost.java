/*
 * Counts nested user-activity starts and ends so registered features get one started event for the
 * outermost start and one ended event when it closes.
 */
package de.jallalio.core.player.ui.impl;

import android.content.Context;

/**
 * Host for player controller features.
 */
public class ExtendedPlayerFeatureHost extends PlayerFeatureHost  {

    private int userActivityStarted;

    public ExtendedPlayerFeatureHost(Context host) {
        super(host);
    }

    @Override
    public void dispatchOnUserActivityStarted() {
        userActivityStarted++;
        // Example: start, start, end, end forwards only the first start and the last end.
        if (userActivityStarted > 1) return;
        super.dispatchOnUserActivityStarted();
    }

    @Override
    public void dispatchOnUserActivityEnded() {
        userActivityStarted--;
        if (userActivityStarted > 0) return;
        super.dispatchOnUserActivityEnded();
    }
}
