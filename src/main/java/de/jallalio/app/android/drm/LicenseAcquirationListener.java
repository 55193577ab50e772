/*
 * Turns the asynchronous license callback into a blocking result. Either callback records success
 * or failure and counts down the shared latch, so a thread waiting on the latch can then read
 * getState.
 */
package de.jallalio.app.android.drm;

import de.jallalio.app.android.drm.interfaces.LicenseAcquirationCallback;

import java.util.concurrent.CountDownLatch;

class LicenseAcquirationListener implements LicenseAcquirationCallback {

    /**
     * Stays false until licenseInstalled runs. The latch's countDown and await pair makes the
     * write visible to the waiting thread.
     */
    private boolean state;

    private final CountDownLatch latch;

    public LicenseAcquirationListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void error() {
        state = false;
        latch.countDown();
    }

    public boolean getState() {
        return state;
    }

    @Override
    public void licenseInstalled() {
        state = true;
        latch.countDown();
    }
}
