/*
 * Adds offline-license handling to AbstractDrmSessionManager by overriding its two key steps.
 * postKeyRequest asks the media DRM for a key request and hands it to the request handler.
 * onKeyResponse passes the returned bytes back to the media DRM and moves the session to state 4.
 * Errors at either step go to onKeysError.
 */
package de.jallalio.core.player.exo;

import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.d;
import com.google.android.exoplayer.drm.g;

import java.util.HashMap;
import java.util.UUID;

/**
 * A DRM session manager that supports offline licenses.
 */
public class OfflineDrmSessionManager extends AbstractDrmSessionManager {

    OfflineDrmSessionManager(UUID uuid, Looper playbackLooper, g callback,
            HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
            AbstractDrmSessionManager.EventListener eventListener) throws UnsupportedDrmException {
        super(uuid, playbackLooper, callback, optionalKeyRequestParameters, eventHandler,
                eventListener);
    }

    @Override
    protected void postKeyRequest() {
        try {
            // key type 2: offline license
            d.a_2 keyRequest = exoMediaDrm.a(sessionId,
                    schemeInitData.b, schemeInitData.a, 2,
                    optionalKeyRequestParameters);
            // The request is handed off as a message with code 1 rather than executed here; a
            // NotProvisionedException from building it goes to onKeysError instead.
            postRequestHandler.obtainMessage(1, keyRequest).sendToTarget();
        } catch (NotProvisionedException e) {
            onKeysError(e);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onKeyResponse(Object response) {
        // only handled while opening keys (3) or opened with keys (4)
        if (state != 3 && state != 4) {
            // This event is stale.
            return;
        }
        // The response is either an Exception or the key bytes; any other type fails the cast
        // inside the try and also ends in onKeysError.
        if (response instanceof Exception) {
            onKeysError((Exception) response);
        } else {
            try {
                byte[] keys = (byte[]) response;
                exoMediaDrm.b(sessionId, keys);
                // State changes only after the keys were applied without throwing.
                state = 4;
            } catch (Exception e) {
                onKeysError(e);
            }
        }

    }

}
