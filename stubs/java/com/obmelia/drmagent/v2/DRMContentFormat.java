// Stand-in for the DRM agent SDK's stream format of a piece of content.
package com.obmelia.drmagent.v2;

public enum DRMContentFormat {
    HTTP_LIVE_STREAMING,
    SMOOTH_STREAMING
}
