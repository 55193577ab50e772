package de.jallalio.core.player.exo;

import android.annotation.SuppressLint;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.drm.KeysExpiredException;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.a_2;
import com.google.android.exoplayer.drm.b_2;
import com.google.android.exoplayer.drm.c_2;
import com.google.android.exoplayer.drm.d;
import com.google.android.exoplayer.drm.f;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.util.v;

import de.jallalio.core.player.MediaResourceLocator;

import java.util.HashMap;
import java.util.UUID;

/**
 * An abstract base class for {@link b_2} implementations that use Android's
 * {@link MediaDrm}.
 */
public abstract class AbstractDrmSessionManager implements b_2 {

    /**
     * Listener of events coming from a {@link AbstractDrmSessionManager}.
     */
    public interface EventListener {

        void onDrmPersisted();

        /**
         * Called when an error has occurred.
         *
         * @param e The corresponding exception.
         */
        void onDrmSessionManagerError(Exception e);
    }

    /**
     * Used as msg.what both for the request and for its response, so the response handler
     * dispatches on the code the request was sent with.
     */
    protected static final int MSG_PROVISION = 0;
    protected static final int MSG_KEYS = 1;

    protected final d exoMediaDrm;
    protected final EventListener eventListener;
    protected final Handler eventHandler;
    protected final HashMap<String, String> optionalKeyRequestParameters;

    // 0 error, 1 closed, 2 opening, 3 opened, 4 opened with keys
    protected int state;
    protected byte[] sessionId;
    protected Handler postRequestHandler;
    protected a_2.b_2 schemeInitData;

    private final UUID uuid;
    private final MediaDrmHandler mediaDrmHandler;
    private final PostResponseHandler postResponseHandler;
    private final g mediaDrmCallback;

    private HandlerThread requestHandlerThread;
    private boolean provisioningInProgress;
    private c_2 exoMediaCrypto;
    private Exception lastException;
    /**
     * Reference count: only the first open() does work, and only the close() that brings it back
     * to zero releases.
     */
    private int openCount;

    /**
     * @param uuid The UUID of the drm scheme.
     * @param playbackLooper The looper associated with the media playback thread.
     * @param callback Performs key and provisioning requests.
     * @param optionalKeyRequestParameters Optional parameters for key requests. May be null.
     * @param eventHandler A handler to use when delivering events to {@code eventListener}. May be
     *     null if delivery of events is not required.
     * @param eventListener A listener of events. May be null if delivery of events is not required.
     * @throws UnsupportedDrmException if the specified DRM scheme is not supported or the DRM cannot be created.
     */
    public AbstractDrmSessionManager(UUID uuid, Looper playbackLooper, g callback,
            HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
            EventListener eventListener) throws UnsupportedDrmException {
        this.uuid = uuid;
        this.mediaDrmCallback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        try {
            // UnsupportedSchemeException maps to code 1; any other failure while creating the DRM
            // maps to code 2.
            exoMediaDrm = new f(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(1, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(2, e);
        }
        exoMediaDrm.a(new MediaDrmEventListener());
        mediaDrmHandler = new MediaDrmHandler(playbackLooper);
        postResponseHandler = new PostResponseHandler(playbackLooper);
        state = 1;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public c_2 getMediaCrypto() {
        // Only valid once a session is open (state 3 or 4), so this also throws after an error.
        if (state != 3 && state != 4) {
            throw new IllegalStateException();
        }
        return exoMediaCrypto;
    }

    @Override
    public boolean requiresSecureDecoderComponent(String mimeType) {
        if (state != 3 && state != 4) {
            throw new IllegalStateException();
        }
        return exoMediaCrypto.a(mimeType);
    }

    @Override
    public final Exception getError() {
        // A manager that stays in state 4 after an error reports null here, even though
        // lastException is set.
        return state == 0 ? lastException : null;
    }

    /**
     * Returns a {@link MediaDrm} String property value.
     *
     * @param key The property to read.
     * @return The property value.
     */
    public final String getPropertyString(String key) {
        return exoMediaDrm.a(key);
    }

    /**
     * Sets a {@link MediaDrm} String property value.
     *
     * @param key The property to write.
     * @param value The value to write.
     */
    public final void setPropertyString(String key, String value) {
        // An IllegalStateException is logged with Timber.v and not rethrown; setPropertyByteArray
        // has no such guard.
        try {
            exoMediaDrm.a(key, value);
        } catch (IllegalStateException e) {
            timber.log.Timber.v(e);
        }
    }

    /**
     * Returns a {@link MediaDrm} Byte Array property value.
     *
     * @param key The property to read.
     * @return The property value.
     */
    public final byte[] getPropertyByteArray(String key) {
        return exoMediaDrm.b(key);
    }

    /**
     * Sets a {@link MediaDrm} byte[] property value.
     *
     * @param key The property to write.
     * @param value The value to write.
     */
    public final void setPropertyByteArray(String key, byte[] value) {
        exoMediaDrm.a(key, value);
    }

    @Override
    public void open(a_2 drmInitData) {
        // Nested opens only bump the count; the init data from the first call is used.
        if (++openCount != 1) {
            return;
        }

        // One request thread per open cycle; close() quits it.
        if (postRequestHandler == null) {
            requestHandlerThread = new HandlerThread("DrmRequestHandler");
            requestHandlerThread.start();
            postRequestHandler = new PostRequestHandler(requestHandlerThread.getLooper());
        }

        // Skipped if a subclass has already set schemeInitData.
        if (schemeInitData == null) {
            schemeInitData = drmInitData.a(uuid);
            if (schemeInitData == null) {
                // State becomes 0 and no session is opened, but openCount stays 1, so a later
                // close() still tears down.
                onError(new IllegalStateException("Media does not support uuid: " + uuid));
                return;
            }
            if (v.a < 21) {
                // Prior to L the Widevine CDM required data to be extracted from the PSSH atom.
                byte[] psshData = com.google.android.exoplayer.extractor.b.g.a(schemeInitData.b,
                        MediaResourceLocator.DrmScheme.WIDEVINE.getUuid());
                // If the PSSH payload cannot be extracted, the original init data is kept.
                if (psshData != null) {
                    schemeInitData = new a_2.b_2(schemeInitData.a, psshData);
                }
            }
        }

        // Set before openInternal so that a provisioning response in state 2 knows to retry
        // opening the session.
        state = 2;
        openInternal(true);
    }

    @Override
    public void close() {
        if (--openCount != 0) {
            return;
        }

        state = 1;
        provisioningInProgress = false;
        // Pending messages are dropped so that no stale request or response runs after close.
        mediaDrmHandler.removeCallbacksAndMessages(null);
        postResponseHandler.removeCallbacksAndMessages(null);
        postRequestHandler.removeCallbacksAndMessages(null);
        postRequestHandler = null;
        // A request already running on this thread may still post a response. onProvisionResponse
        // then drops it, because state is 1.
        requestHandlerThread.quit();
        requestHandlerThread = null;
        schemeInitData = null;
        exoMediaCrypto = null;
        lastException = null;
        // Also covers a session that opened when creating the media crypto then failed.
        if (sessionId != null) {
            exoMediaDrm.a(sessionId);
            sessionId = null;
        }
    }

    /**
     * The retry after provisioning passes false, so a device that still reports not provisioned
     * goes to error instead of looping.
     */
    private void openInternal(boolean allowProvisioning) {
        try {
            sessionId = exoMediaDrm.a();
            exoMediaCrypto = exoMediaDrm.a(uuid, sessionId);
            state = 3;
            postKeyRequest();
        } catch (NotProvisionedException e) {
            if (allowProvisioning) {
                postProvisionRequest();
            } else {
                onError(e);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    private void postProvisionRequest() {
        // At most one provisioning request is in flight; repeated triggers are ignored.
        if (provisioningInProgress) {
            return;
        }
        provisioningInProgress = true;
        try {
            d.c_2 request = exoMediaDrm.b();
            postRequestHandler.obtainMessage(MSG_PROVISION, request).sendToTarget();
        } catch (Exception e) {
            // Reset so that a later attempt can provision again.
            provisioningInProgress = false;
            onError(e);
        }
    }

    private void onProvisionResponse(Object response) {
        // Cleared before the staleness check so a later provisioning attempt is never blocked.
        provisioningInProgress = false;
        if (state != 2 && state != 3 && state != 4) {
            // This event is stale.
            return;
        }

        // A failed request arrives as the thrown Exception in place of the response bytes.
        if (response instanceof Exception) {
            onError((Exception) response);
            return;
        }

        try {
            exoMediaDrm.b((byte[]) response);
            if (state == 2) {
                // After provisioning completes we can try and open a session.
                openInternal(false);
            } else {
                // State 3 or 4: provisioning was triggered by a key request or a DRM event, so
                // keys are requested again.
                postKeyRequest();
            }
        } catch (DeniedByServerException e) {
            onError(e);
        } catch (Exception e) {
            // MediaDrmStateException exists only from API 21, so the SDK check guards the type
            // reference before its diagnostic info is logged.
            if (Build.VERSION.SDK_INT >= 21 && e instanceof MediaDrm.MediaDrmStateException) {
                MediaDrm.MediaDrmStateException mediaDrmStateException = (MediaDrm.MediaDrmStateException) e;
                timber.log.Timber.w(e, mediaDrmStateException.getDiagnosticInfo());
            }
            onError(e);
        }
    }

    /**
     * The key response reaches onKeyResponse on the playback looper as MSG_KEYS. It is either the
     * callback result or the Exception that was thrown.
     */
    protected abstract void postKeyRequest();
    protected abstract void onKeyResponse(Object response);

    /**
     * A NotProvisionedException during key handling starts provisioning; any other error fails the
     * session.
     */
    protected void onKeysError(Exception e) {
        if (e instanceof NotProvisionedException) {
            postProvisionRequest();
        } else {
            onError(e);
        }
    }

    private void onError(final Exception e) {
        lastException = e;
        if (eventHandler != null && eventListener != null) {
            // Delivered asynchronously on eventHandler, and only when both the handler and the
            // listener are set.
            eventHandler.post(() -> eventListener.onDrmSessionManagerError(e));
        }
        if (state != 4) {
            // A session that already has keys keeps its state.
            state = 0;
        }
    }

    @SuppressLint("HandlerLeak")
    private class PostResponseHandler extends Handler {

        public PostResponseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROVISION:
                    onProvisionResponse(msg.obj);
                    break;
                case MSG_KEYS:
                    onKeyResponse(msg.obj);
                    break;
            }
        }
    }
    @SuppressLint("HandlerLeak")
    private class PostRequestHandler extends Handler {

        public PostRequestHandler(Looper backgroundLooper) {
            super(backgroundLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the request thread. Any exception, including an unknown message code,
            // becomes the response object so the playback thread sees it.
            Object response;
            try {
                switch (msg.what) {
                    case MSG_PROVISION:
                        response = mediaDrmCallback.executeProvisionRequest(uuid, (d.c_2) msg.obj);
                        break;
                    case MSG_KEYS:
                        response = mediaDrmCallback.executeKeyRequest(uuid, (d.a_2) msg.obj);
                        break;
                    default:
                        throw new RuntimeException();
                }
            } catch (Exception e) {
                response = e;
            }
            postResponseHandler.obtainMessage(msg.what, response).sendToTarget();
        }
    }
    @SuppressLint("HandlerLeak")
    private class MediaDrmHandler extends Handler {

        public MediaDrmHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // DRM events are ignored while closed or before a session is open.
            if (openCount == 0 || (state != 3 && state != 4)) {
                return;
            }
            switch (msg.what) {
                case MediaDrm.EVENT_PROVISION_REQUIRED:
                    // Keys must be fetched again after provisioning, so the state drops back to 3.
                    state = 3;
                    postProvisionRequest();
                    break;
                case MediaDrm.EVENT_KEY_REQUIRED:
                    postKeyRequest();
                    break;
                case MediaDrm.EVENT_KEY_EXPIRED:
                    // Lowered from 4 first, so that onError moves the state to 0.
                    state = 3;
                    onError(new KeysExpiredException());
                    break;
            }
        }
    }
    private class MediaDrmEventListener implements d.b_2 {
        @Override
        public void onEvent(d md, byte[] sessionId, int event, int extra, byte[] data) {
            // Only the event code is forwarded. Session id, extra and data are dropped, so events
            // from any session are handled alike on the playback looper.
            mediaDrmHandler.sendEmptyMessage(event);
        }
    }
}
