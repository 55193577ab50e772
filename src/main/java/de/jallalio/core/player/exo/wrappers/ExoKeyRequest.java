/*
 * Adapts a platform MediaDrm.KeyRequest to d.a_2. Both getters forward to the wrapped request, so
 * the wrapper keeps no state beyond that one reference.
 */
package de.jallalio.core.player.exo.wrappers;

import android.media.MediaDrm;

import com.google.android.exoplayer.drm.d;

/**
 * The platform's key request in the player's DRM callback type.
 */
public class ExoKeyRequest implements d.a_2 {

    private final MediaDrm.KeyRequest keyRequest;

    public ExoKeyRequest(MediaDrm.KeyRequest keyRequest) {
        this.keyRequest = keyRequest;
    }

    @Override
    public byte[] getData() {
        return keyRequest.getData();
    }

    @Override
    public String getDefaultUrl() {
        return keyRequest.getDefaultUrl();
    }
}
