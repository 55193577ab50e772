// Stand-in for the DRM agent SDK's DRM scheme of a piece of content.
package com.obmelia.drmagent.v2;

public enum DRMScheme {
    CLEARTEXT,
    PLAYREADY
}
