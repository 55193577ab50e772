/*
 * Holds the settings a player is created with: DRM properties, a license key, callbacks for
 * license-key and provisioning requests, and two HD/quality restriction values. Each setter stores
 * its argument and returns the same object, so calls can be chained in one expression. Each getter
 * hands the stored value back unchanged. Nothing is validated, and any field never set stays null,
 * false or 0.
 */
package de.jallalio.core.player.factory;

import de.jallalio.core.player.callbacks.LicenseKeyRequestCallback;
import de.jallalio.core.player.callbacks.ProvisionRequestCallback;
import de.jallalio.core.player.drm.LicenseKey;

import java.util.Map;

/**
 * POJO to configure all parts of {@link de.jallalio.core.player.VideoPlayer}
 */
@SuppressWarnings("WeakerAccess")
public class VideoPlayerConfiguration {

    /**
     * The map reference is kept as passed, so later changes the caller makes to that map show
     * through getDrmProperties.
     */
    private Map<String, String> drmProperties;
    private LicenseKey licenseKey;
    private LicenseKeyRequestCallback licenseKeyRequestCallback;
    private ProvisionRequestCallback provisionRequestCallback;

    /**
     * Both restriction values stay false and 0 until set; no range is enforced on the quality
     * level, so a negative value is stored as given.
     */
    private boolean hdContentRestrictedToWidevineL1Devices;
    private int restrictedQualityLevel;

    public VideoPlayerConfiguration setDrmProperties(Map<String, String> drmProperties) {
        this.drmProperties = drmProperties;
        return this;
    }

    public VideoPlayerConfiguration setLicenseKey(LicenseKey licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

    public VideoPlayerConfiguration setLicenseKeyRequestCallback(final LicenseKeyRequestCallback licenseKeyRequestCallback) {
        this.licenseKeyRequestCallback = licenseKeyRequestCallback;
        return this;
    }

    public VideoPlayerConfiguration setProvisionRequestCallback(final ProvisionRequestCallback provisionRequestCallback) {
        this.provisionRequestCallback = provisionRequestCallback;
        return this;
    }

    public VideoPlayerConfiguration setHdContentRestrictedToWidevineL1Devices(final boolean hdContentRestrictedToWidevineL1Devices) {
        this.hdContentRestrictedToWidevineL1Devices = hdContentRestrictedToWidevineL1Devices;
        return this;
    }

    public VideoPlayerConfiguration setRestrictedQualityLevel(final int restrictedQualityLevel) {
        this.restrictedQualityLevel = restrictedQualityLevel;
        return this;
    }

    public Map<String, String> getDrmProperties() {
        return drmProperties;
    }

    public LicenseKey getLicenseKey() {
        return licenseKey;
    }

    public LicenseKeyRequestCallback getLicenseKeyRequestCallback() {
        return licenseKeyRequestCallback;
    }

    public ProvisionRequestCallback getProvisionRequestCallback() {
        return provisionRequestCallback;
    }

    public boolean getHdContentRestrictedToWidevineL1Devices() {
        return hdContentRestrictedToWidevineL1Devices;
    }

    public int getRestrictedQualityLevel() {
        return restrictedQualityLevel;
    }
}
