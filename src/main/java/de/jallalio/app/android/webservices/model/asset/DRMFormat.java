/*
 * Declares the DRM format constants PLAYREADY and CLEARTEXT.
 */
package de.jallalio.app.android.webservices.model.asset;

public enum DRMFormat {
    // only 2 formats
    PLAYREADY,
    CLEARTEXT
}
