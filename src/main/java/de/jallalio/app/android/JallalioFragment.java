package de.jallalio.app.android;

import android.support.v4.app.Fragment;

/**
 * Base of the app's list fragments.
 */
public abstract class JallalioFragment extends Fragment {
}
