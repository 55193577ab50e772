/*
 * Value type for a deep link, built with AutoValue. Callers create it through builder(), read it
 * through the abstract getters, and derive a changed copy with withAssetAction. The nested enums
 * turn text into AssetType and AssetAction by case-insensitive match on each constant's lower-case
 * label, with fixed fallbacks for missing or unmatched text.
 */
package de.jallalio.app.android.clean.deeplinking;

import com.google.auto.value.AutoValue;

@SuppressWarnings("MagicNumber")
@AutoValue
public abstract class DeepLink {
    /**
     * Sentinels for "no position" and "no asset id"; because build() requires every property to be
     * set, a caller stores one of these rather than leaving the field empty.
     */
    public static final int NO_POSITION = -1;
    public static final int NO_ASSET_ID = -1;

    /**
     * Returns a new link and leaves this one unchanged; passing null throws NullPointerException
     * from the builder setter.
     */
    public DeepLink withAssetAction(AssetAction assetAction) {
        return toBuilder()
                .setAssetAction(assetAction)
                .build();
    }

    /**
     * The returned builder starts with every property unset, so all five setters must be called
     * before build().
     */
    public static Builder builder() {
        return new AutoValue_DeepLink.Builder();
    }

    public abstract AssetType getAssetType();
    public abstract int getAssetId();
    public abstract AssetAction getAssetAction();
    public abstract int getPlaybackPosition();
    public abstract boolean isValid();
    abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAssetType(AssetType assetType);
        public abstract Builder setAssetId(int assetId);
        public abstract Builder setAssetAction(AssetAction assetAction);
        public abstract Builder setPlaybackPosition(int position);
        public abstract Builder setValid(boolean valid);

        public abstract DeepLink build();
    }

    @SuppressWarnings("unused")
    public enum AssetType {
        UNKNOWN("unknown"),
        EMPTY("empty"),
        HOME("home"),
        MOVIE("movie"),
        SERIES("series"),
        EPISODE("episode"),
        SEASON("season");

        private final String assetType;

        /**
         * Null or empty text gives EMPTY, and text that matches no label gives UNKNOWN. For
         * example, "Movie" gives MOVIE and "film" gives UNKNOWN.
         */
        public static AssetType fromString(String s) {
            if (s == null || s.length() == 0) {
                return EMPTY;
            }

            for (AssetType assetType : values()) {
                if (assetType.toString().equalsIgnoreCase(s)) {
                    return assetType;
                }
            }
            return UNKNOWN;
        }

        AssetType(String assetType) {
            this.assetType = assetType;
        }

        @Override
        public String toString() {
            return assetType;
        }
    }


    public enum AssetAction {
        VIEW("view"),
        PLAY("play");

        private final String assetAction;

        /**
         * Unlike AssetType, both missing and unmatched text fall back to VIEW, so PLAY results
         * only when the text equals "play", ignoring case.
         */
        public static AssetAction fromString(String s) {
            if (s == null || s.length() == 0) {
                return VIEW;
            }

            for (AssetAction assetAction : values()) {
                if (assetAction.toString().equalsIgnoreCase(s)) {
                    return assetAction;
                }
            }
            return VIEW;
        }

        AssetAction(String assetAction) {
            this.assetAction = assetAction;
        }

        @Override
        public String toString() {
            return assetAction;
        }
    }
}
