/*
 * Shows the casting notice as an OkDialogFragment through the fragment manager given at
 * construction.
 */
package de.jallalio.app.android.ui.downloads;

import android.support.v4.app.FragmentManager;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.dialog.OkDialogFragment;

/**
 * Tells the user that downloads play only on this device while a cast device is connected.
 */
public class CastingNotAllowedErrorImpl implements CastingNotAllowedError {

    /**
     * Used as the fragment tag. Each show call adds a new dialog under this tag, since nothing
     * checks whether one is already showing.
     */
    private static final String TAG = CastingNotAllowedErrorImpl.class.getSimpleName();

    private final FragmentManager fragmentManager;

    public CastingNotAllowedErrorImpl(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void show() {
        OkDialogFragment.newInstance(R.string.casting_not_allowed_title, R.string.casting_not_allowed_message)
                .show(fragmentManager, TAG);
    }
}
