// Stand-in for ExoPlayer's ExoMediaDrm, its KeyRequest (a_2), OnEventListener (b_2) and ProvisionRequest (c_2).
package com.google.android.exoplayer.drm;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;

import java.util.HashMap;
import java.util.UUID;

public interface d<T extends com.google.android.exoplayer.drm.c_2> {
    /** setOnEventListener */
    void a(b_2<? super T> listener);

    /** openSession */
    byte[] a() throws NotProvisionedException, ResourceBusyException;

    /** closeSession */
    void a(byte[] sessionId);

    /** getKeyRequest */
    a_2 a(byte[] scope, byte[] init, String mimeType, int keyType, HashMap<String, String> optionalParameters)
            throws NotProvisionedException;

    /** provideKeyResponse, returns the key set id of offline keys */
    byte[] a(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException;

    /** restoreKeys, or provideKeyResponse where the result is not needed */
    void b(byte[] sessionId, byte[] keys);

    /** getProvisionRequest */
    c_2 b();

    /** provideProvisionResponse */
    void b(byte[] response) throws DeniedByServerException;

    /** getPropertyString */
    String a(String key);

    /** setPropertyString */
    void a(String key, String value);

    /** getPropertyByteArray */
    byte[] b(String key);

    /** setPropertyByteArray */
    void a(String key, byte[] value);

    /** createMediaCrypto */
    T a(UUID uuid, byte[] sessionId) throws MediaCryptoException;

    interface a_2 {
        byte[] getData();

        String getDefaultUrl();
    }

    interface b_2<T extends com.google.android.exoplayer.drm.c_2> {
        void onEvent(d<? extends T> mediaDrm, byte[] sessionId, int event, int extra, byte[] data);
    }

    interface c_2 {
        byte[] getData();

        String getDefaultUrl();
    }
}
