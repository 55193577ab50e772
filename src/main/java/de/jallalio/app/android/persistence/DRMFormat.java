/*
 * Names the two DRM formats a stored download or a task can carry.
 */
package de.jallalio.app.android.persistence;

public enum DRMFormat {
    PLAYREADY,
    CLEARTEXT
}
