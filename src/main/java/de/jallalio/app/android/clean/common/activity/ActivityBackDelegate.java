/*
 * Lets components register handlers that BaseActivity consults, in order, on back presses.
 */
package de.jallalio.app.android.clean.common.activity;

public interface ActivityBackDelegate {
    void registerBackHandler(ActivityBackHandler handler);
}
