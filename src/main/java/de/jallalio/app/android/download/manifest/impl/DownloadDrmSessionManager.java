/*
 * Runs a DRM session for a download and persists its key set to disk. postKeyRequest posts a
 * request to postRequestHandler. onKeyResponse then receives either an Exception or the response
 * bytes and hands the bytes to exoMediaDrm. It writes the returned key set id as license.enc in
 * the download's directory, notifies onDrmPersisted and sets state to 4. Failures on either side
 * go to onKeysError.
 */
package de.jallalio.app.android.download.manifest.impl;

import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.d;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.drm.h;

import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.core.player.exo.AbstractDrmSessionManager;

import java.util.HashMap;

public class DownloadDrmSessionManager extends AbstractDrmSessionManager {

    /**
     * Both fields are used only in onKeyResponse, to pick where license.enc is written.
     */
    private DownloadUtil downloadUtil;
    private long downloadId;

    public DownloadDrmSessionManager(long downloadId, Looper looper, g callback,
            HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
            EventListener eventListener,
            DownloadUtil downloadUtil,
            boolean enforceDrmSecurityL3) throws UnsupportedDrmException {
        super(h.a, looper, callback, optionalKeyRequestParameters, eventHandler, eventListener);
        this.downloadUtil = downloadUtil;
        this.downloadId = downloadId;
        // The securityLevel L3 pair is passed only when a media DRM object exists and the flag is
        // set. An IllegalStateException from that call is only logged, so construction still
        // succeeds.
        if (exoMediaDrm != null && enforceDrmSecurityL3) {
            try {
                exoMediaDrm.a("securityLevel", "L3");
            } catch (IllegalStateException e) {
                Timber.v(e);
            }
        }
    }

    @Override
    protected void postKeyRequest() {
        try {
            // key type 2: offline key request
            d.a_2 request = exoMediaDrm.a(sessionId, schemeInitData.b,
                    schemeInitData.a, 2, optionalKeyRequestParameters);
            // Only NotProvisionedException is caught here and routed to onKeysError. Any other
            // exception leaves this method.
            postRequestHandler.obtainMessage(1, request).sendToTarget();
        } catch (NotProvisionedException e) {
            onKeysError(e);
        }
    }

    @Override
    protected void onKeyResponse(Object response) {
        // Responses that arrive in any state other than 3 or 4 are dropped without changing state.
        if (state != 3 && state != 4) {
            // This event is stale.
            return;
        }
        if (response instanceof Exception) {
            onKeysError((Exception) response);
            return;
        }

        try {
            /* Key response data */
            byte[] keySetId = exoMediaDrm.a(sessionId, (byte[]) response);
            // An empty or null key set id throws inside the try, so the catch below turns it into
            // an onKeysError call like any other failure.
            if (keySetId == null || keySetId.length == 0) {
                String message = "offline license empty provided by media drm system";
                Timber.e("onKeyResponse: sessionId=%s, %s!", sessionId, message);
                throw new MediaDrmException(message);
            }

            // If this write throws, state is not set to 4 and the error goes to onKeysError
            // instead.
            downloadUtil.writeBytesToFileInDownloadDir(keySetId, "license.enc",
                    downloadId);

            if (eventHandler != null && eventListener != null) {
                eventHandler.post(
                        eventListener::onDrmPersisted);
            }

            /* We still have keys, but now they're persisted to disk */
            state = 4;

        } catch (Exception e) {
            onKeysError(e);
        }
    }
}
