/*
 * Adapts a platform MediaDrm.ProvisionRequest to d.c_2. getData and getDefaultUrl forward to the
 * wrapped request, so they return exactly what the platform request returns, and the wrapper keeps
 * only that reference.
 */
package de.jallalio.core.player.exo.wrappers;

import android.media.MediaDrm;

import com.google.android.exoplayer.drm.d;

/**
 * The platform's provision request in the player's DRM callback type.
 */
public class ExoProvisionRequest implements d.c_2 {

    private final MediaDrm.ProvisionRequest provisionRequest;

    public ExoProvisionRequest(MediaDrm.ProvisionRequest provisionRequest) {
        this.provisionRequest = provisionRequest;
    }

    @Override
    public byte[] getData() {
        return provisionRequest.getData();
    }

    @Override
    public String getDefaultUrl() {
        return provisionRequest.getDefaultUrl();
    }
}
