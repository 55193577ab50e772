// Stand-in for the DRM agent SDK's error codes.
package com.obmelia.drmagent.v2;

public enum DRMError {
    GENERAL_DRM_ERROR,
    INVALID_STATE,
    NO_RIGHTS,
    UNTRUSTED_TIME,
    POLICY_CHECK_FAILURE,
    STREAM_BLACKOUT,
    UNEXPECTED_CONTENT_ERROR,
    CONTENT_DOWNLOAD_PLAY_BITRATE_MISMATCH,
    IO_HTTP_ERROR,
    IO_HTTP_READ_ERROR,
    IO_HTTP_OFFLINE_MODE_ERROR;

    public String getMessage() {
        return name();
    }
}
