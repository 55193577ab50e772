/*
 * Mutable result of one order flow, shared by the step controllers and read by the end step. Only
 * same-package code can create it; the constructor fixes whether it is a stream and kids content
 * and sets defaults that mark an order not yet placed. The quality and language getters turn raw
 * fields into values, with fallbacks.
 */
package de.jallalio.app.android.videoorderprocess;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.drm.MxdDrmConstants;
import de.jallalio.app.android.webservices.model.asset.BundleType;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.model.devicemanager.DeviceManagerError;

import java.util.List;
import java.util.Locale;

public class MxdResultOrderProcess {

    private HeartbeatConfiguration mHeartbeatConfiguration;
    private DeviceManagerError mDeviceManagerError;
    /**
     * Marks that no order exists yet; the stream end step treats it as failure.
     */
    public static final int EMPTY_ORDER_ID = -1;

    public final boolean isStream;
    public boolean hdSelected;
    public final boolean isKidsContent;

    /**
     * Starts at EMPTY_ORDER_ID.
     */
    public int orderId;
    public String resumeSessionToken;
    public List<Language> availableLanguagesForSelectedQuality;
    /**
     * Starts at 0; the stream end step uses it as start position unless saved resume data is
     * recent or later.
     */
    public int playbackPosition;
    public Language selectedLanguage;
    public String videoUrlLocal;
    public boolean doIdCardCheck;
    public BundleType bundleType;
    public long resumeTimestamp;

    public String licenseUrl;
    /**
     * Video version the download is stored under. No current step sets it, so it stays 0.
     */
    public int mVersionId;
    @Deprecated
    private String cdnName;

    MxdResultOrderProcess(boolean isStream, boolean isKidsContent) {
        hdSelected = false;
        orderId = EMPTY_ORDER_ID;
        playbackPosition = 0;

        this.isStream = isStream;

        cdnName = "akamai";

        this.isKidsContent = isKidsContent;
    }

    public void setBundleType(BundleType type) {
        bundleType = type;
    }

    public BundleType getBundleType() {
        return bundleType;
    }

    public DeviceManagerError getDeviceManagerError() {
        return mDeviceManagerError;
    }

    public void setDeviceManagerError(DeviceManagerError deviceManagerError) {
        mDeviceManagerError = deviceManagerError;
    }

    /**
     * hdSelected starts false, so quality stays SD until something sets it.
     */
    public VideoQuality getQuality() {
        if (hdSelected) {
            return VideoQuality.HD;
        } else {
            return VideoQuality.SD;
        }
    }

    /**
     * The selected quality as stored with a download: MxdDrmConstants.VIDEO_QUALITY_HD or _SD.
     */
    public int getQualityInteger() {
        return hdSelected ? MxdDrmConstants.VIDEO_QUALITY_HD : MxdDrmConstants.VIDEO_QUALITY_SD;
    }

    public Language getLanguage() {
        // A null language logs an error and returns a new German Language on each call, so callers
        // never get null.
        if (selectedLanguage != null) {
            return selectedLanguage;
        } else {
            Timber.e("OrderProcess - Something went wrong we don't have a language... Fallback german");
            return new Language(Locale.GERMAN);
        }
    }

    public String getCdnName() {
        return cdnName;
    }

    public void setCdnName(String cdnName) {
        this.cdnName = cdnName;
    }

    public HeartbeatConfiguration getHeartbeatConfiguration() {
        return mHeartbeatConfiguration;
    }

    public void setHeartbeatConfiguration(HeartbeatConfiguration heartbeatConfiguration) {
        mHeartbeatConfiguration = heartbeatConfiguration;
    }
}
