// Stand-in for the DRM agent SDK's unchecked failure, carrying a DRMError.
package com.obmelia.drmagent.v2;

public class DRMAgentException extends RuntimeException {

    private final DRMError mDRMError;

    public DRMAgentException(String message) {
        this(message, DRMError.GENERAL_DRM_ERROR);
    }

    public DRMAgentException(String message, DRMError error) {
        this(message, error, null);
    }

    public DRMAgentException(String message, DRMError error, Throwable cause) {
        super(message, cause);
        mDRMError = error;
    }

    public DRMError getDRMError() {
        return mDRMError;
    }
}
