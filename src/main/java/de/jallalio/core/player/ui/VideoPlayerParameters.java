/*
 * Holds the settings a video player screen is started with: the media to play, connection
 * requirements, a default language, start position and autoplay flag, a license key, a bitmask of
 * visible UI controls, optional DRM properties and a quality limit. Instances come only from the
 * nested Builder, which fills one private instance field by field and checks it in build().
 * Instances move between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must write and read the fields in exactly the same order. The Builder's copy
 * constructor reuses that same round trip to clone an existing instance.
 */
package de.jallalio.core.player.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.drm.LicenseKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class VideoPlayerParameters implements Parcelable {

    /**
     * Source-retention marker for int parameters that take the CTRL_ flags; it is gone after
     * compilation and puts no limit of its own on the values passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UiControl {
    }

    /**
     * Each flag is a distinct power of two, so they combine with OR into one int; for example 1 |
     * 8 = 9 (binary 1001) shows the playback position and DRM mode and hides brightness and
     * volume.
     */
    public static final int CTRL_PLAYBACK_POSITION = 1,
            CTRL_BRIGHTNESS = 2,
            CTRL_VOLUME = 4,
            CTRL_DRM_MODE = 8;

    private MediaMetadata mediaMetadata;
    private String implRegistryName;
    private boolean wiFiConnectionRequired;
    /**
     * Boxed so it can hold three states, with null meaning not set; the parcel encodes them as -1,
     * 1 or 0.
     */
    private Boolean otaEnabled;
    private boolean onlineConnectionRequired;
    private boolean menuLanguageEnabled;
    private boolean compatibilityModeFeatureEnabled;
    private String defaultLanguageCode;
    private int defaultPosition;
    /**
     * Playback starts by default unless the builder turns it off with withDefaultPlaying(false).
     */
    private boolean defaultPlaying = true;
    private LicenseKey licenseKey;
    /**
     * Starts as 9, the position and DRM mode controls; withUiControl sets or clears single bits
     * from there.
     */
    private int uiControlsVisibilities = VideoPlayerParameters.CTRL_PLAYBACK_POSITION |
            VideoPlayerParameters.CTRL_DRM_MODE;
    /**
     * Stays null until the first withDrmProperty call, and build() rejects a non-null map when the
     * media's DRM scheme is NONE.
     */
    private Map<String, String> drmProperties;
    private boolean hdContentRestrictedToWidevineL1Devices = true;
    private int restrictedQualityLevel;

    private VideoPlayerParameters() {
        // instances are created through VideoPlayerParameters.Builder
    }

    public MediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }

    public String getImplRegistryName() {
        return implRegistryName;
    }

    public boolean isWiFiConnectionRequired() {
        return wiFiConnectionRequired;
    }

    public Boolean isOtaEnabled() {
        return otaEnabled;
    }

    public void setOtaEnabled(Boolean otaEnabled) {
        this.otaEnabled = otaEnabled;
    }

    public boolean isOnlineConnectionRequired() {
        return onlineConnectionRequired;
    }

    public boolean isMenuLanguageEnabled() {
        return menuLanguageEnabled;
    }

    public String getDefaultLanguageCode() {
        return defaultLanguageCode;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public boolean isDefaultPlaying() {
        return defaultPlaying;
    }

    public LicenseKey getLicenseKey() {
        return licenseKey;
    }

    public int getUiControlVisibilities() {
        return uiControlsVisibilities;
    }

    /**
     * True if any bit of the mask is also set in the stored value, so against the default 9 a mask
     * of 6 (brightness | volume) gives false, while 3 (position | brightness) gives true through
     * the shared bit 1.
     */
    public boolean isUiControlVisible(int uiControlBitmask) {
        return (uiControlBitmask & uiControlsVisibilities) != 0;
    }

    public Map<String, String> getDrmProperties() {
        return drmProperties;
    }

    public String getDrmProperty(String propertyName) {
        // Returns null both when no property was ever added and when this name is absent.
        return drmProperties != null ? drmProperties.get(propertyName) : null;
    }

    public boolean isHdContentRestrictedToWinevineL1Devices() {
        return hdContentRestrictedToWidevineL1Devices;
    }

    public int getRestrictedQualityLevel() {
        return restrictedQualityLevel;
    }

    @Override
    public String toString() {
        // The control bitmask is printed in binary, so the default shows as 1001.
        return "VideoPlayerParameters{" +
                "mediaMetadata=" + mediaMetadata +
                ", implRegistryName='" + implRegistryName + '\'' +
                ", wiFiConnectionRequired=" + wiFiConnectionRequired +
                ", onlineConnectionRequired=" + onlineConnectionRequired +
                ", menuLanguageEnabled=" + menuLanguageEnabled +
                ", defaultLanguageCode='" + defaultLanguageCode + '\'' +
                ", defaultPosition=" + defaultPosition +
                ", defaultPlaying=" + defaultPlaying +
                ", licenseKey=" + licenseKey +
                ", uiControlsVisibilities=" + Integer.toBinaryString(uiControlsVisibilities) +
                ", hdContentRestrictedToWidevineL1Devices=" + hdContentRestrictedToWidevineL1Devices +
                ", restrictedQualityLevel=" + restrictedQualityLevel +
                '}';
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; the Parcel constructor reads the same
        // fields in the same order, and changing one side alone would shift every later field.
        dest.writeParcelable(mediaMetadata, flags);
        dest.writeString(implRegistryName);
        dest.writeByte((byte) (wiFiConnectionRequired ? 1 : 0));
        // null becomes -1, true 1 and false 0; the constructor turns -1 back into null and any
        // other non-zero byte into true.
        dest.writeByte((byte) (otaEnabled == null ? -1 : otaEnabled ? 1 : 0));
        dest.writeByte((byte) (onlineConnectionRequired ? 1 : 0));
        dest.writeByte((byte) (menuLanguageEnabled ? 1 : 0));
        dest.writeByte((byte) (compatibilityModeFeatureEnabled ? 1 : 0));
        dest.writeString(defaultLanguageCode);
        dest.writeInt(defaultPosition);
        dest.writeByte((byte) (defaultPlaying ? 1 : 0));
        dest.writeParcelable(licenseKey, flags);
        dest.writeInt(uiControlsVisibilities);

        // since java.util.Map isn't parcelable we write the size first
        // and then each key and value pair is written as a string
        dest.writeInt(drmProperties != null ? drmProperties.size() : 0);
        // The count is followed by alternating key and value strings, in the map's iteration
        // order.
        if (drmProperties != null) {
            for (Map.Entry<String, String> entry : drmProperties.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeByte((byte) (hdContentRestrictedToWidevineL1Devices ? 1 : 0));
        dest.writeInt(restrictedQualityLevel);
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them; both CREATOR and the
     * Builder's copy constructor build instances through it.
     */
    protected VideoPlayerParameters(Parcel in) {
        this();
        mediaMetadata = in.readParcelable(MediaMetadata.class.getClassLoader());
        implRegistryName = in.readString();
        wiFiConnectionRequired = in.readByte() != 0;
        byte otaEnabledByte = in.readByte();
        // The signed byte -1 compares equal to the int -1, so the null case written as -1 comes
        // back as null.
        otaEnabled = otaEnabledByte == -1 ? null : otaEnabledByte != 0;
        onlineConnectionRequired = in.readByte() != 0;
        menuLanguageEnabled = in.readByte() != 0;
        compatibilityModeFeatureEnabled = in.readByte() != 0;
        defaultLanguageCode = in.readString();
        defaultPosition = in.readInt();
        defaultPlaying = in.readByte() != 0;
        licenseKey = in.readParcelable(LicenseKey.class.getClassLoader());
        uiControlsVisibilities = in.readInt();

        // since java.util.Map isn't parcelable we read the size first
        // and each key and value pair is read as a String
        int size = in.readInt();
        // A count of 0 leaves drmProperties null, so an empty map and a missing map both come back
        // as null.
        if (size > 0) {
            drmProperties = new ArrayMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                drmProperties.put(key, value);
            }
        }
        hdContentRestrictedToWidevineL1Devices = in.readByte() != 0;
        restrictedQualityLevel = in.readInt();
    }

    public static class Builder {

        /**
         * The setters write straight into this one instance, and build() returns this same object
         * rather than a copy.
         */
        private VideoPlayerParameters instance = new VideoPlayerParameters();

        /**
         * The metadata must be non-null by the time build() is called, or build() throws.
         */
        public Builder(MediaMetadata mediaMetadata) {
            this.instance.mediaMetadata = mediaMetadata;
        }

        /**
         * Going through a parcel gives the new instance its own fields, including a freshly
         * created DRM property map, so later withDrmProperty calls on this builder do not change
         * the map held by copyFrom.
         */
        public Builder(VideoPlayerParameters copyFrom) {
            // copy all values using a parcel
            Parcel parcel = Parcel.obtain();
            copyFrom.writeToParcel(parcel, 0);
            // Rewinds to the start so the constructor reads from the first written field; without
            // it, reading would begin after the data.
            parcel.setDataPosition(0);
            this.instance = new VideoPlayerParameters(parcel);
        }

        public Builder withImplRegistryName(String value) {
            instance.implRegistryName = value;
            return this;
        }

        public Builder withWiFiConnectionRequired(boolean isRequired) {
            instance.wiFiConnectionRequired = isRequired;
            return this;
        }

        public Builder withOtaEnabled(Boolean isOtaEnabled) {
            instance.otaEnabled = isOtaEnabled;
            return this;
        }

        public Builder withOnlineConnectionRequired(boolean isRequired) {
            instance.onlineConnectionRequired = isRequired;
            return this;
        }

        public Builder withMenuLanguageItem(boolean isVisible) {
            instance.menuLanguageEnabled = isVisible;
            return this;
        }

        public Builder withDefaultLanguage(String languageCode) {
            instance.defaultLanguageCode = languageCode;
            return this;
        }

        public Builder withDefaultPosition(int position) {
            instance.defaultPosition = position;
            return this;
        }

        public Builder withDefaultPlaying(boolean autoPlay) {
            instance.defaultPlaying = autoPlay;
            return this;
        }

        public Builder withLicenseKey(LicenseKey value) {
            instance.licenseKey = value;
            return this;
        }

        /**
         * A visible flag is ORed in and a hidden one is masked out; from the default 9,
         * withUiControl(CTRL_VOLUME, true) gives 13, and then withUiControl(CTRL_DRM_MODE, false)
         * gives 13 & ~8 = 5.
         */
        public Builder withUiControl(@VideoPlayerParameters.UiControl int uiControlBitmask, boolean isVisible) {
            if (isVisible) {
                instance.uiControlsVisibilities |= uiControlBitmask;
            } else {
                instance.uiControlsVisibilities &= ~uiControlBitmask;
            }
            return this;
        }

        public Builder withDrmProperty(String name, String value) {
            if (instance.drmProperties == null) {
                // Created on first use with a small capacity; putting a name a second time
                // replaces its earlier value.
                instance.drmProperties = new ArrayMap<>(3);
            }
            instance.drmProperties.put(name, value);
            return this;
        }

        public Builder withHdContentRestrictedToWidevineL1Devices(boolean value) {
            instance.hdContentRestrictedToWidevineL1Devices = value;
            return this;
        }

        public Builder withRestrictedMaxQualityLevel(int value) {
            instance.restrictedQualityLevel = value;
            return this;
        }

        public VideoPlayerParameters build() {
            // Metadata is the only required value, and it is also needed for the DRM check below.
            if (instance.mediaMetadata == null) {
                throw new IllegalArgumentException("MediaMetadata must not be null");
            }
            // Runs only once at least one DRM property was added, and then looks at the DRM scheme
            // of the metadata's resource locator.
            if (instance.drmProperties != null
                    && instance.mediaMetadata.getMediaResourceLocator().getDrmScheme()
                    == MediaResourceLocator.DrmScheme.NONE){
                throw new IllegalArgumentException("DRM properties cannot be applied to a DRM-free media resource");
            }
            return instance;
        }
    }

    /**
     * Android rebuilds instances from a parcel through this static CREATOR, which Parcelable
     * requires.
     */
    public static final Parcelable.Creator<VideoPlayerParameters> CREATOR =
            new Parcelable.Creator<VideoPlayerParameters>() {
                @Override
                public VideoPlayerParameters createFromParcel(Parcel in) {
                    return new VideoPlayerParameters(in);
                }

                @Override
                public VideoPlayerParameters[] newArray(int size) {
                    // Returns an array of the given size with every element null.
                    return new VideoPlayerParameters[size];
                }
            };
}
