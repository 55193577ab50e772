/*
 * Carries out the network side of DRM: provisioning requests and license key requests. Each
 * request is either handed to an optional caller callback or done through DrmIoUtils with the user
 * agent. Key requests try these sources in order: the license key callback, a stored persistent
 * key's key set id, then a DrmIoUtils query to the locator's license URI or the request's default
 * URL. Provisioning wraps any exception in a MediaLicenseException, while key requests wrap only
 * IOException.
 */
package de.jallalio.core.player.exo;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer.drm.d;
import com.google.android.exoplayer.drm.g;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.callbacks.LicenseKeyRequestCallback;
import de.jallalio.core.player.callbacks.ProvisionRequestCallback;
import de.jallalio.core.player.drm.DrmIoUtils;
import de.jallalio.core.player.drm.PersistentLicenseKey;
import de.jallalio.core.player.exceptions.MediaLicenseException;

import java.io.IOException;
import java.util.UUID;

public class JallalioMediaDrmCallback implements g {

    private final MediaResourceLocator mediaResourceLocator;
    private final String userAgent;

    private final ProvisionRequestCallback provisionRequestCallback;
    private final LicenseKeyRequestCallback licenseKeyRequestCallback;
    private final PersistentLicenseKey persistentLicenseKey;

    public JallalioMediaDrmCallback(final MediaResourceLocator mediaResourceLocator, final String userAgent,
                                   final ProvisionRequestCallback provisionRequestCallback,
                                   final LicenseKeyRequestCallback licenseKeyRequestCallback,
                                   final PersistentLicenseKey persistentLicenseKey) {
        this.mediaResourceLocator = mediaResourceLocator;
        this.userAgent = userAgent;
        this.provisionRequestCallback = provisionRequestCallback;
        this.licenseKeyRequestCallback = licenseKeyRequestCallback;
        this.persistentLicenseKey = persistentLicenseKey;

    }

    /**
     * With no callbacks and no persistent key, both kinds of request always go through DrmIoUtils.
     */
    public JallalioMediaDrmCallback(final MediaResourceLocator mediaResourceLocator, final String userAgent) {
        this(mediaResourceLocator, userAgent, null, null, null);
    }

    @Override
    public byte[] executeProvisionRequest(final UUID uuid, final d.c_2 request) throws MediaLicenseException {
        try {
            // A provisioning callback replaces the default path, and it also receives the
            // request's default URL.
            if (provisionRequestCallback != null) {
                return provisionRequestCallback.requestProvision(mediaResourceLocator, request.getData(), request.getDefaultUrl());
            }
            String url = request.getDefaultUrl();
            byte[] data = DrmIoUtils.queryProvisionCertificate(request.getData(), url, userAgent);
            return data;
        } catch (final Exception e) {
            throw new MediaLicenseException(e);
        }
    }

    @Override
    public byte[] executeKeyRequest(final UUID uuid, final d.a_2 request) throws MediaLicenseException {
        try {
            if (licenseKeyRequestCallback != null) {
                // The callback receives the locator and the raw request data, and the bytes it
                // returns are used as the response.
                return licenseKeyRequestCallback.requestLicenseKey(mediaResourceLocator, request.getData());
            } else if (persistentLicenseKey != null) {
                // The stored key set id is returned in place of a server response, and the request
                // data is not sent anywhere.
                return persistentLicenseKey.getKeySetId();
            } else {
                Uri uri = mediaResourceLocator.getLicenseUri();
                // The locator's license URI takes precedence over the request's default URL. If
                // neither exists, an IllegalArgumentException is thrown; it is not an IOException,
                // so it escapes unwrapped.
                if (uri == null) {
                    String defaultUrl = request.getDefaultUrl();
                    if (!TextUtils.isEmpty(defaultUrl)) {
                        uri = Uri.parse(defaultUrl);
                    } else {
                        throw new IllegalArgumentException("License URL is null in " + mediaResourceLocator);
                    }
                }
                return DrmIoUtils.queryLicenceKey(uri, request.getData(), userAgent);
            }
        } catch (final IOException e) {
            throw new MediaLicenseException(e);
        }
    }

}
