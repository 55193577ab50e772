/*
 * Holds what the player needs for one movie, series episode or trailer: titles, cover URLs,
 * locators for local and Chromecast playback, start position, and order and session data.
 * Instances come either from Builder, which fills one private instance field by field and refuses
 * to build without a player locator, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor handle the same fields in the same order, so the two must change together.
 * The getters only read fields.
 */
package de.jallalio.app.android.clean.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An asset which can be used by the player.
 */
public class PlayableAsset implements Parcelable {

    /**
     * Values for assetType, checked by lint through the AssetType annotation; TYPE_MOVIE is the
     * default.
     */
    public static final int TYPE_MOVIE   = 0;
    public static final int TYPE_SERIES  = 1;
    public static final int TYPE_TRAILER = 2;

    /**
     * Values for orderType, checked through OrderType; ORDER_TYPE_NONE stays in place until
     * withOrderType is called.
     */
    public static final int ORDER_TYPE_NONE = 0;
    public static final int ORDER_TYPE_SVOD = 1;
    public static final int ORDER_TYPE_TVOD = 2;
    public static final int ORDER_TYPE_EST = 3;

    /**
     * Marks an unset customer or order id. The private constructor starts both ids at -1, so a 0
     * passed to the builder counts as a real id.
     */
    private static int NONE = -1;

    @OrderType
    private int orderType = ORDER_TYPE_NONE;
    @AssetType
    private int assetType = TYPE_MOVIE;

    private int assetId;
    private int customerId;
    private int orderId;
    private int defaultPosition;
    private int seasonNumber;
    private int episodeNumber;
    private int duration;

    private boolean defaultPlaying;

    private String title;
    private String episodeTitle;
    private String description;
    private String largeCoverUrl;
    private String smallCoverUrl;
    private String cdnName;
    /**
     * Starts as a non-null string, so getSessionId returns a string even when withSessionId is
     * never called.
     */
    private String sessionId = "";
    private String heartbeatServiceUrl;
    private String heartbeatServiceData;

    private Language defaultLanguage;

    /**
     * Defaults to SD. withVideoQuality can replace it with any value, including null, which the
     * parcel code encodes as -1.
     */
    private VideoQuality videoQuality = VideoQuality.SD;

    private MediaResourceLocator playerLocator;
    private MediaResourceLocator chromeCastLocator;

    /**
     * Only Builder calls this. The ids start at NONE, while other numeric fields the builder
     * leaves unset stay at 0.
     */
    private PlayableAsset() {
        customerId = NONE ;
        orderId = NONE;
    }

    /**
     * Source-only int definition that lets lint flag ints outside the three type constants passed
     * to withAssetType or returned from getAssetType; it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MOVIE, TYPE_SERIES, TYPE_TRAILER})
    public @interface AssetType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ORDER_TYPE_NONE, ORDER_TYPE_SVOD, ORDER_TYPE_TVOD, ORDER_TYPE_EST})
    public @interface OrderType {
    }

    public int getAssetId() {
        return assetId;
    }

    @AssetType
    public int getAssetType() {
        return assetType;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back to the library's default language when none was set. Callers never get null here,
     * even though the field, and a parcel built from it, may hold null.
     */
    public Language getDefaultLanguage() {
        return defaultLanguage == null ? Language.DEFAULT_LIB_LANGUAGE : defaultLanguage;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public boolean getDefaultPlaying() {
        return defaultPlaying;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public String getCdnName() {
        return cdnName;
    }

    public MediaResourceLocator getPlayerLocator() {
        return playerLocator;
    }

    public MediaResourceLocator getChromeCastLocator() {
        return chromeCastLocator;
    }

    public int getDuration() {
        return duration;
    }

    public String getSmallCoverUrl() {
        return smallCoverUrl;
    }

    public String getLargeCoverUrl() {
        return largeCoverUrl;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns -1 when the builder never set a customer id.
     */
    public int getCustomerId() {
        return customerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns -1 when the builder never set an order id.
     */
    public int getOrderId() {
        return orderId;
    }

    public String getHeartbeatServiceData() {
        return heartbeatServiceData;
    }

    public String getHeartbeatServiceUrl() {
        return heartbeatServiceUrl;
    }

    @OrderType
    public int getOrderType() {
        return orderType;
    }

    /**
     * Fills a single PlayableAsset in place; each with-method writes one field and returns this
     * for chaining. build returns that same instance, so calling build twice gives the same
     * object, and a with-call made after build changes an asset already handed out.
     */
    public static class Builder {

        private final PlayableAsset instance;

        public Builder() {
            instance = new PlayableAsset();
        }

        public PlayableAsset build() {
            // The player locator is the only required field; all others keep their defaults, such
            // as TYPE_MOVIE, SD quality and -1 ids.
            if (instance.playerLocator == null) {
                throw new IllegalArgumentException("MediaLocator must be set before calling build()");
            }
            return instance;
        }

        public Builder withAssetId(int assetId) {
            instance.assetId = assetId;
            return this;
        }

        public Builder withAssetType(@AssetType int assetType) {
            instance.assetType = assetType;
            return this;
        }

        public Builder withTitle(String title) {
            instance.title = title;
            return this;
        }

        public Builder withEpisodeTitle(String episodeTitle) {
            instance.episodeTitle = episodeTitle;
            return this;
        }

        public Builder withDuration(int duration) {
            instance.duration = duration;
            return this;
        }

        public Builder withSmallCoverUrl(String smallCoverUrl) {
            // Stored through fixUrl, so blank input is kept as null.
            instance.smallCoverUrl = fixUrl(smallCoverUrl);
            return this;
        }

        public Builder withLargeCoverUrl(String largeCoverUrl) {
            instance.largeCoverUrl = fixUrl(largeCoverUrl);
            return this;
        }

        public Builder withSeasonNumber(int seasonNumber) {
            instance.seasonNumber = seasonNumber;
            return this;
        }

        public Builder withEpisodeNumber(int episodeNumber) {
            instance.episodeNumber = episodeNumber;
            return this;
        }

        /**
         * Set the locator used by the player. Required before {@link #build()}.
         *
         * @param playerLocator the player locator
         * @return the builder instance
         */
        public Builder withPlayerLocator(MediaResourceLocator playerLocator) {
            instance.playerLocator = playerLocator;
            return this;
        }

        /**
         * Set the locator used for Chromecast playback.
         *
         * @param chromeCastLocator the Chromecast locator
         * @return the builder instance
         */
        public Builder withChromeCastLocator(MediaResourceLocator chromeCastLocator) {
            instance.chromeCastLocator = chromeCastLocator;
            return this;
        }

        public Builder withVideoQuality(VideoQuality videoQuality) {
            instance.videoQuality = videoQuality;
            return this;
        }

        public Builder withDefaultLanguage(Language defaultLanguage) {
            instance.defaultLanguage = defaultLanguage;
            return this;
        }

        public Builder withDefaultPosition(int defaultPosition) {
            instance.defaultPosition = defaultPosition;
            return this;
        }

        public Builder withDefaultPlaying(boolean defaultPlaying) {
            instance.defaultPlaying = defaultPlaying;
            return this;
        }

        public Builder withDescription(String description) {
            instance.description = description;
            return this;
        }

        @Deprecated
        public Builder withCdnName(String cdnName) {
            instance.cdnName = cdnName;
            return this;
        }

        public Builder withHeartbeatServiceUrl(String url) {
            instance.heartbeatServiceUrl = url;
            return this;
        }

        public Builder withHeartbeatServiceData(String data) {
            instance.heartbeatServiceData = data;
            return this;
        }

        public Builder withCustomerId(int customerId) {
            instance.customerId = customerId;
            return this;
        }

        public Builder withSessionId(String sessionId) {
            instance.sessionId = sessionId;
            return this;
        }

        public Builder withOrderId(int orderId) {
            instance.orderId = orderId;
            return this;
        }

        public Builder withOrderType(@OrderType int orderType) {
            instance.orderType = orderType;
            return this;
        }

        /**
         * Normalises cover URLs: null stays null, surrounding whitespace is trimmed, and an empty
         * or all-whitespace value becomes null. For example, "  /img/a.jpg " is stored as
         * "/img/a.jpg", and "   " is stored as null.
         */
        private String fixUrl(String url) {
            if (url == null) {
                return null;
            }
            String trimmed = url.trim();
            if (trimmed.length() == 0) {
                return null;
            }
            return trimmed;
        }
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one to one.
     * Inserting, dropping or reordering a write without changing the read to match shifts every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.assetId);

        dest.writeInt(this.assetType);
        dest.writeInt(this.orderType);

        // Nested parcelables are written with the same flags; a null locator is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.playerLocator, flags);
        dest.writeParcelable(this.chromeCastLocator, flags);

        dest.writeString(this.title);
        dest.writeString(this.episodeTitle);
        dest.writeString(this.description);

        dest.writeInt(this.duration);

        // Stores the enum as its ordinal, with -1 standing for null, so a null quality survives
        // the round trip.
        dest.writeInt(this.videoQuality == null ? -1 : this.videoQuality.ordinal());

        dest.writeString(this.smallCoverUrl);
        dest.writeString(this.largeCoverUrl);

        dest.writeParcelable(this.defaultLanguage, flags);

        dest.writeInt(this.defaultPosition);
        // Stored as a single byte, 1 or 0; on reading, any non-zero byte means true.
        dest.writeByte(this.defaultPlaying ? (byte) 1 : (byte) 0);

        dest.writeString(this.cdnName);

        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.episodeNumber);

        dest.writeString(this.heartbeatServiceUrl);
        dest.writeString(this.heartbeatServiceData);

        dest.writeInt(this.customerId);
        dest.writeString(this.sessionId);
        dest.writeInt(this.orderId);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them. The class loaders come
     * from the nested types so readParcelable can create them. Unlike the private constructor,
     * this one sets no defaults: every field takes the value from the parcel.
     */
    protected PlayableAsset(Parcel in) {
        this.assetId = in.readInt();
        this.assetType = in.readInt();
        this.orderType = in.readInt();

        this.playerLocator = in.readParcelable(MediaResourceLocator.class.getClassLoader());
        this.chromeCastLocator = in.readParcelable(MediaResourceLocator.class.getClassLoader());

        this.title = in.readString();
        this.episodeTitle = in.readString();
        this.description = in.readString();

        this.duration = in.readInt();

        int videoQualityIndex = in.readInt();
        // -1 maps back to null; any other index selects the enum constant at that ordinal, so 0
        // gives the first declared constant.
        this.videoQuality = videoQualityIndex == -1 ? null : VideoQuality.values()[videoQualityIndex];

        this.smallCoverUrl = in.readString();
        this.largeCoverUrl = in.readString();

        this.defaultLanguage = in.readParcelable(Language.class.getClassLoader());

        this.defaultPosition = in.readInt();
        this.defaultPlaying = in.readByte() != 0;

        this.cdnName = in.readString();

        this.seasonNumber = in.readInt();
        this.episodeNumber = in.readInt();

        this.heartbeatServiceUrl = in.readString();
        this.heartbeatServiceData = in.readString();

        this.customerId = in.readInt();
        this.sessionId = in.readString();
        this.orderId = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel and create arrays of them; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static final Creator<PlayableAsset> CREATOR = new Creator<PlayableAsset>() {
        @Override
        public PlayableAsset createFromParcel(Parcel source) {
            return new PlayableAsset(source);
        }

        @Override
        public PlayableAsset[] newArray(int size) {
            return new PlayableAsset[size];
        }
    };
}
