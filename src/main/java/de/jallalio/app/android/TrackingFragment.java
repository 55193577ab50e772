package de.jallalio.app.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment that can track once on attach and that marks its host so the host tracks again on
 * resume after a launch or result.
 */
public abstract class TrackingFragment extends Fragment {

    private boolean mDoAutoTracking = false;

    private Bundle restoredState;

    public abstract Bundle getState();
    
    /**
     * @return return whether on Fragment.onAttach() doTracking() should be called 
     */
    public boolean doAutoTracking() {
        return mDoAutoTracking;
    }

    public void setState(Bundle state) {
        restoredState = state;
    }

    public Bundle getRestoredState() {
        return restoredState;
    }

    /**
     * Call setDoAutoTraking() to activate automatic tracking on Fragment.onAttach() 
     */
    public void setDoAutoTracking() {
        mDoAutoTracking = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host must be a TrackingActivity. Any other host makes this cast throw
        // ClassCastException.
        TrackingActivity trackingActivity = (TrackingActivity) getActivity();
        trackingActivity.saveTrackInstanceState();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof TrackingActivity && doAutoTracking()) {
            // Auto tracking is one-shot: the flag is reset, so a later attach tracks only after
            // setDoAutoTracking is called again.
            doTracking();
            mDoAutoTracking = false;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        TrackingActivity trackingActivity = (TrackingActivity) getActivity();
        trackingActivity.saveTrackInstanceState();
        super.startActivity(intent);
    }

    /**
     * Subclasses need to implement tracking code here. 
     * It gets called in Fragment.onAttach() if the user called setDoAutoTracking().
     */
    public abstract void doTracking();
}
