/*
 * Callback contract with a single onResume hook for page components.
 */
package de.jallalio.app.android.clean.page;

public interface PageCallbacks {
    void onResume();
}
