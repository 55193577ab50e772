// Stand-in for the DRM agent SDK's cache state of one piece of content.
package com.obmelia.drmagent.v2;

public enum DRMCacheState {
    NOT_CACHED,
    PARTIALLY_CACHED,
    FULLY_CACHED
}
