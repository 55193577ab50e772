/*
 * Result reporting that validation of one download failed, keeping its Metadata and the Throwable
 * that caused the failure.
 */
package de.jallalio.app.android.download.licensevalidation;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.utils.Utils;

public class ErrorResult extends AbstractResult {

    private Throwable exception;

    public ErrorResult(Metadata metadata, Throwable exception) {
        this.metadata = metadata;
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ErrorResult) {
            ErrorResult other = (ErrorResult) o;
            // Throwable does not override equals, so an exception only equals itself unless both
            // sides hold null.
            return metadata.equals(other.metadata)
                    && Utils.equalsRespectingNull(exception, other.exception);
        }
        return false;
    }
}
