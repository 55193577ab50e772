package de.jallalio.app.android.utils;

import android.view.View;

/**
 * Ignores clicks, only to prevent android.view.WindowManager$BadTokenException: Unable to add window for IconSpinner
 */
public class SpinnerOnClickListener implements View.OnClickListener {
    /**
     * Intentionally empty; attaching it replaces any other click handling on the view.
     */
    @Override
    public void onClick(View v) {
        // ignore click events to prevent exception android.view.WindowManager$BadTokenException: Unable to add window for IconSpinner
    }
}
