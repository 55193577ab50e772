// Stand-in for ExoPlayer's MediaDrmCallback: the app's bridge to its provisioning and licence servers.
package com.google.android.exoplayer.drm;

import java.util.UUID;

public interface g {
    byte[] executeProvisionRequest(UUID uuid, d.c_2 request) throws Exception;

    byte[] executeKeyRequest(UUID uuid, d.a_2 request) throws Exception;
}
