package de.jallalio.app.android;

import android.support.v4.app.Fragment;

/**
 * Base of the app's own list fragments (wish list grid, rented and purchased videos).
 */
public abstract class JallalioFragment extends Fragment {
}
