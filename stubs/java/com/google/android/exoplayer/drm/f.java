// Stand-in for ExoPlayer's FrameworkMediaDrm: a software DRM engine that opens sessions, builds key requests from the media's init data and keeps the keys a licence server returns.
package com.google.android.exoplayer.drm;

import android.media.DeniedByServerException;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.UnsupportedSchemeException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class f implements d<e> {
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    /** offline key sets of this process, by key set id */
    private static final Map<String, byte[]> keySets = new HashMap<>();

    private final UUID uuid;
    private final Map<String, byte[]> sessionKeys = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    private final Map<String, byte[]> byteProperties = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public f(UUID uuid) throws UnsupportedSchemeException {
        // Accepts only these two ids; ExoPlayer's FrameworkMediaDrm accepts any scheme the
        // platform MediaDrm supports.
        if (!WIDEVINE.equals(uuid) && !PLAYREADY.equals(uuid)) {
            throw new UnsupportedSchemeException("Unsupported DRM scheme " + uuid);
        }
        this.uuid = uuid;
        properties.put("vendor", "stand-in");
        properties.put("version", "1.0");
        properties.put("securityLevel", "L3");
        byte[] deviceId = new byte[16];
        random.nextBytes(deviceId);
        byteProperties.put("deviceUniqueId", deviceId);
    }

    /**
     * The listener is dropped, so no DRM event ever arrives; ExoPlayer hands it to the platform
     * MediaDrm.
     */
    @Override
    public void a(d.b_2<? super e> listener) {
    }

    @Override
    public byte[] a() {
        byte[] sessionId = new byte[16];
        random.nextBytes(sessionId);
        sessionKeys.put(key(sessionId), null);
        return sessionId;
    }

    @Override
    public void a(byte[] sessionId) {
        sessionKeys.remove(key(sessionId));
    }

    @Override
    public d.a_2 a(byte[] scope, byte[] init, String mimeType, int keyType, HashMap<String, String> optionalParameters) {
        // The request data is the init data itself with an empty URL; ExoPlayer returns the
        // platform MediaDrm's key request.
        final byte[] data = init == null ? new byte[0] : init.clone();
        return new d.a_2() {
            @Override
            public byte[] getData() {
                return data;
            }

            @Override
            public String getDefaultUrl() {
                return "";
            }
        };
    }

    @Override
    public byte[] a(byte[] scope, byte[] response) throws DeniedByServerException {
        if (response == null || response.length == 0) {
            throw new DeniedByServerException("Empty licence response");
        }
        sessionKeys.put(key(scope), response.clone());
        byte[] keySetId = new byte[8];
        random.nextBytes(keySetId);
        synchronized (keySets) {
            keySets.put(key(keySetId), response.clone());
        }
        return keySetId;
    }

    @Override
    public void b(byte[] sessionId, byte[] keySetId) {
        byte[] keys;
        synchronized (keySets) {
            keys = keySetId == null ? null : keySets.get(key(keySetId));
        }
        if (keys == null) {
            throw new IllegalStateException("Unknown key set");
        }
        sessionKeys.put(key(sessionId), keys);
    }

    @Override
    public d.c_2 b() {
        return new d.c_2() {
            @Override
            public byte[] getData() {
                return new byte[0];
            }

            @Override
            public String getDefaultUrl() {
                return "";
            }
        };
    }

    /**
     * Provisioning does nothing here, where ExoPlayer passes the response to the platform
     * MediaDrm.
     */
    @Override
    public void b(byte[] response) {
    }

    @Override
    public String a(String key) {
        String value = properties.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Unknown property " + key);
        }
        return value;
    }

    @Override
    public void a(String key, String value) {
        properties.put(key, value);
    }

    @Override
    public byte[] b(String key) {
        byte[] value = byteProperties.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Unknown property " + key);
        }
        return value;
    }

    @Override
    public void a(String key, byte[] value) {
        byteProperties.put(key, value);
    }

    @Override
    public e a(UUID uuid, byte[] sessionId) throws MediaCryptoException {
        return b(uuid, sessionId);
    }

    /** createMediaCrypto */
    public e b(UUID uuid, byte[] sessionId) throws MediaCryptoException {
        return new e(new MediaCrypto(uuid, sessionId));
    }

    /** release */
    public void c() {
        sessionKeys.clear();
    }

    private static String key(byte[] bytes) {
        return java.util.Arrays.toString(bytes);
    }
}
