/*
 * Carries the media locator plus an optional title and subtitle for playback, and can be passed
 * between Android components as a Parcelable. Instances come only from the Builder, which requires
 * a locator, or from a Parcel.
 */
package de.jallalio.core.player.ui;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.core.player.MediaResourceLocator;

public class MediaMetadata implements Parcelable {

    private MediaResourceLocator mediaResourceLocator;
    private String title;
    private String subtitle;

    private MediaMetadata() {
    }

    public MediaResourceLocator getMediaResourceLocator() {
        return mediaResourceLocator;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static class Builder {

        private MediaMetadata instance;

        /**
         * The builder fills one instance in place and build returns that same instance, so further
         * with-calls on this builder also change the object already returned.
         */
        public Builder() {
            instance = new MediaMetadata();
        }

        public Builder withMediaResourceLocator(MediaResourceLocator mediaResourceLocator) {
            instance.mediaResourceLocator = mediaResourceLocator;
            return this;
        }

        public Builder withTitle(String title) {
            instance.title = fixText(title);
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            instance.subtitle = fixText(subtitle);
            return this;
        }

        public MediaMetadata build() {
            if (instance.mediaResourceLocator == null) {
                throw new IllegalArgumentException("MediaLocator must not be null");
            }
            return instance;
        }

        /**
         * Trims surrounding whitespace and turns blank text into null, so "  News " becomes "News"
         * and "   " becomes null.
         */
        private String fixText(String text) {
            if (text == null) {
                return null;
            }
            text = text.trim();
            return (text.length() == 0) ? null : text;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The write order of locator, title and subtitle must match the read order in the Parcel
        // constructor.
        out.writeParcelable(mediaResourceLocator, flags);
        out.writeString(title);
        out.writeString(subtitle);
    }

    public static final Creator<MediaMetadata> CREATOR = new Creator<MediaMetadata>() {
        @Override
        public MediaMetadata createFromParcel(final Parcel source) {
            return new MediaMetadata(source);
        }

        @Override
        public MediaMetadata[] newArray(final int size) {
            return new MediaMetadata[size];
        }
    };

    /**
     * Unlike build, this path does not check the locator for null.
     */
    protected MediaMetadata(final Parcel in) {
        mediaResourceLocator = in.readParcelable(MediaResourceLocator.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
    }
}
