/*
 * Checked exception the manifest selectors throw when required representations are missing.
 */
package de.jallalio.app.android.download.manifest;

public class ManifestFormatException extends Exception {
    public ManifestFormatException(final String detailMessage) {
        super(detailMessage);
    }
}
