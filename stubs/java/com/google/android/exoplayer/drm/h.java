// Stand-in for ExoPlayer's StreamingDrmSessionManager: opens a session on the stand-in DRM engine and fetches its keys through the app's MediaDrmCallback.
package com.google.android.exoplayer.drm;

import android.media.UnsupportedSchemeException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class h<T extends c_2> implements b_2<T> {
    /** WIDEVINE_UUID */
    public static final UUID a = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private final UUID uuid;
    private final f mediaDrm;
    private final g callback;
    private final HashMap<String, String> optionalKeyRequestParameters;
    private final Handler playbackHandler;
    private final Handler eventHandler;
    private final a_2 eventListener;
    private HandlerThread requestThread;
    private int openCount;
    private int state = 1;
    private byte[] sessionId;
    private T mediaCrypto;
    private Exception error;

    private h(UUID uuid, Looper playbackLooper, g callback, HashMap<String, String> optionalKeyRequestParameters,
              Handler eventHandler, a_2 eventListener) throws UnsupportedDrmException {
        this.uuid = uuid;
        this.callback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
        this.playbackHandler = new Handler(playbackLooper);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        try {
            // No event listener is set on the engine, so keys never expire or get requested again,
            // unlike ExoPlayer, which reacts to MediaDrm key events.
            mediaDrm = new f(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(1, e);
        }
    }

    /** newWidevineInstance */
    public static h<e> a(Looper playbackLooper, g callback, HashMap<String, String> optionalKeyRequestParameters,
                         Handler eventHandler, a_2 eventListener) throws UnsupportedDrmException {
        return new h<>(a, playbackLooper, callback, optionalKeyRequestParameters, eventHandler, eventListener);
    }

    /** getPropertyString */
    public final String a(String key) {
        return mediaDrm.a(key);
    }

    /** setPropertyString */
    public final void a(String key, String value) {
        mediaDrm.a(key, value);
    }

    @Override
    public void open(com.google.android.exoplayer.drm.a_2 drmInitData) {
        if (++openCount != 1) {
            return;
        }
        com.google.android.exoplayer.drm.a_2.b_2 schemeData = drmInitData.a(uuid);
        if (schemeData == null) {
            onError(new IllegalStateException("Media does not support uuid: " + uuid));
            return;
        }
        state = 2;
        // Nothing is provisioned: a failure here goes straight to onError, where ExoPlayer first
        // runs a provisioning request when allowed.
        try {
            sessionId = mediaDrm.a();
            @SuppressWarnings("unchecked")
            T crypto = (T) mediaDrm.b(uuid, sessionId);
            mediaCrypto = crypto;
            state = 3;
            final d.a_2 request = mediaDrm.a(sessionId, schemeData.b, schemeData.a, 1, optionalKeyRequestParameters);
            requestThread = new HandlerThread("DrmRequestHandler");
            requestThread.start();
            new Handler(requestThread.getLooper()).post(() -> {
                Object response;
                try {
                    response = callback.executeKeyRequest(uuid, request);
                } catch (Exception e) {
                    response = e;
                }
                final Object result = response;
                playbackHandler.post(() -> onKeyResponse(result));
            });
        } catch (Exception e) {
            onError(e);
        }
    }

    private void onKeyResponse(Object response) {
        // Only state 3 takes a response; ExoPlayer also takes one in state 4.
        if (state != 3) {
            return;
        }
        if (response instanceof Exception) {
            onError((Exception) response);
            return;
        }
        try {
            mediaDrm.a(sessionId, (byte[]) response);
            state = 4;
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(eventListener::onDrmKeysLoaded);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Always ends in state 0; ExoPlayer keeps a session that already has keys in state 4.
     */
    private void onError(final Exception e) {
        error = e;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(() -> eventListener.onDrmSessionManagerError(e));
        }
        // the error state shows only once the error event is posted, so a renderer that fails on it reports after it
        state = 0;
    }

    @Override
    public void close() {
        if (--openCount != 0) {
            return;
        }
        state = 1;
        error = null;
        if (requestThread != null) {
            requestThread.quit();
            requestThread = null;
        }
        if (sessionId != null) {
            mediaDrm.a(sessionId);
            sessionId = null;
        }
        mediaCrypto = null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public T getMediaCrypto() {
        if (state != 3 && state != 4) {
            throw new IllegalStateException();
        }
        return mediaCrypto;
    }

    @Override
    public boolean requiresSecureDecoderComponent(String mimeType) {
        if (state != 3 && state != 4) {
            throw new IllegalStateException();
        }
        return mediaCrypto.a(mimeType);
    }

    @Override
    public Exception getError() {
        return state == 0 ? error : null;
    }

    public interface a_2 {
        void onDrmKeysLoaded();

        void onDrmSessionManagerError(Exception e);
    }
}
