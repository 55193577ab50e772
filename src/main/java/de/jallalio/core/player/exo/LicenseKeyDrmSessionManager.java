/*
 * Serves a DRM session from a license key obtained beforehand, building its DRM objects from the
 * key's UUID and session id instead of requesting keys. open and close are reference counted: only
 * the first open does any work, and only the close that brings the count to zero releases
 * resources. Failures set the error state, keep the exception for getError and post it to the
 * listener on the given handler. getMediaCrypto and requiresSecureDecoderComponent throw unless
 * open has succeeded.
 */
package de.jallalio.core.player.exo;

import android.os.Handler;

import com.google.android.exoplayer.drm.a_2;
import com.google.android.exoplayer.drm.b_2;
import com.google.android.exoplayer.drm.c_2;
import com.google.android.exoplayer.drm.e;
import com.google.android.exoplayer.drm.f;
import com.google.android.exoplayer.drm.h;

import de.jallalio.core.player.drm.NonPersistentLicenseKey;
import de.jallalio.core.player.exceptions.MediaLicenseException;

public class LicenseKeyDrmSessionManager implements b_2 {

    private static final int STATE_ERROR = 0;
    private static final int STATE_CLOSED = 1;
    /**
     * The state field starts at 0, the value of STATE_ERROR, until open or close changes it.
     */
    private static final int STATE_OPENED_WITH_KEYS = 4;

    private final h.a_2 eventListener;
    private final Handler eventListenerHandler;

    private f mediaDrm;
    private e mediaCrypto;
    private int openCount;
    private int state;
    private Exception error;

    private final NonPersistentLicenseKey licenseKey;

    public LicenseKeyDrmSessionManager(final NonPersistentLicenseKey licenseKey,
                                       final h.a_2 eventListener,
                                       final Handler eventListenerHandler) {
        this.licenseKey = licenseKey;
        this.eventListener = eventListener;
        this.eventListenerHandler = eventListenerHandler;
    }

    @Override
    public void open(final a_2 drmInitData) {
        // The count rises on every call, even one that then fails, so each open needs a matching
        // close.
        openCount++;
        if (openCount > 1) {
            // Already opened
            return;
        }

        if (state == STATE_OPENED_WITH_KEYS) {
            // Already correctly opened
            return;
        }

        if (licenseKey.getError() != null) {
            notifyOnError(licenseKey.getError());
            return;
        }

        // check if license has expired
        if (licenseKey.getSessionsId() == null) {
            notifyOnError(new MediaLicenseException("Fetched license has expired. Fetch a new one."));
            return;
        }

        try {
            // Any exception while creating either object goes to notifyOnError; the state becomes
            // STATE_OPENED_WITH_KEYS only if both are created.
            mediaDrm = new f(licenseKey.getUUID());
            mediaCrypto = mediaDrm.b(licenseKey.getUUID(), licenseKey.getSessionsId());
            state = STATE_OPENED_WITH_KEYS;
        } catch (final Exception e) {
            notifyOnError(e);
        }

    }

    @Override
    public void close() {
        // Only the last close releases anything; earlier closes just lower the count.
        openCount--;
        if (openCount > 0) {
            return;
        }

        if (state == STATE_CLOSED) {
            // Already closed
            return;
        }

        // The crypto object is released before the DRM object it was obtained from. Both fields
        // are cleared so that a later open creates new ones.
        if (mediaCrypto != null) {
            mediaCrypto.a().release();
            mediaCrypto = null;
        }

        if (mediaDrm != null) {
            mediaDrm.c();
            mediaDrm = null;
        }

        state = STATE_CLOSED;
        // Closing clears any stored error, so getError returns null afterwards.
        error = null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public c_2 getMediaCrypto() {
        assertOpenWithKeys();
        return mediaCrypto;
    }

    @Override
    public boolean requiresSecureDecoderComponent(final String mime) {
        assertOpenWithKeys();
        return mediaCrypto.a(mime);
    }

    @Override
    public Exception getError() {
        return error;
    }

    public String getPropertyString(final String propertyName) {
        // Properties come from the license key's own media DRM, not from the one this manager
        // opens, so they can be read before open.
        if (licenseKey.getMediaDrm() == null) {
            return null;
        } else {
            return licenseKey.getMediaDrm().getPropertyString(propertyName);
        }
    }


    private void assertOpenWithKeys() {
        if (state == STATE_OPENED_WITH_KEYS) {
            return;
        }
        throw new IllegalStateException("Unexpected method call before open(DrmInitData) gets called");
    }

    private void notifyOnError(final Exception e) {
        state = STATE_ERROR;
        error = e;
        // The listener is called on the handler's thread, not on the thread that hit the error.
        eventListenerHandler.post(() -> eventListener.onDrmSessionManagerError(error));
    }

}
