// Stand-in for the DRM agent SDK's HDMI output policy of a piece of content.
package com.obmelia.drmagent.v2;

public enum HDMIControl {
    DEFAULT
}
