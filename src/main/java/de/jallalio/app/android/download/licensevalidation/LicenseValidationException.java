/*
 * Checked exception for license validation failures, with constructors taking a message, a cause,
 * or both.
 */
package de.jallalio.app.android.download.licensevalidation;

public class LicenseValidationException extends Exception {

    public LicenseValidationException(String detailMessage) {
        super(detailMessage);
    }

    public LicenseValidationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public LicenseValidationException(Throwable throwable) {
        super(throwable);
    }
}
