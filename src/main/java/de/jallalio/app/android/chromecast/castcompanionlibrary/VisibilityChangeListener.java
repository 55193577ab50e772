package de.jallalio.app.android.chromecast.castcompanionlibrary;

/**
 * A callback interface to communicate the visibility state of Casting Controller dialog
 */
public interface VisibilityChangeListener {
    /**
     * Receives true when the dialog becomes visible, false when hidden.
     */
    public void uiVisibilityChanged(boolean visible);
}
