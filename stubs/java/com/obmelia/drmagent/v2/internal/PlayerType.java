// Stand-in for the DRM agent SDK's kind of player a DRM media player delegates to.
package com.obmelia.drmagent.v2.internal;

public enum PlayerType {
    ANDROID_NATIVE,
    EXOPLAYER,
    NXP_LIFEVIBES
}
