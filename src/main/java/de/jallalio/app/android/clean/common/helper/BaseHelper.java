package de.jallalio.app.android.clean.common.helper;

import android.support.v4.app.Fragment;

/**
 * Helpers are used to create self contained UI logic. Like the navigation drawer as example.
 */
public abstract class BaseHelper extends Fragment {
}
