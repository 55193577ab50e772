/*
 * A video asset variant that adds no fields and leaves all JSON and Parcel handling to VideoAsset,
 * so both constructors only delegate.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ThemeSpecialMultiVideoAsset extends VideoAsset  {
    public static final Parcelable.Creator<ThemeSpecialMultiVideoAsset> CREATOR = new Parcelable.Creator<ThemeSpecialMultiVideoAsset>() {
        public ThemeSpecialMultiVideoAsset createFromParcel(Parcel in) {
            return new ThemeSpecialMultiVideoAsset(in);
        }

        public ThemeSpecialMultiVideoAsset[] newArray(int size) {
            return new ThemeSpecialMultiVideoAsset[size];
        }
    };

    ThemeSpecialMultiVideoAsset(Parcel in) {
        super(in);
    }

    public ThemeSpecialMultiVideoAsset(JSONObject json) {
        super(json);
    }

    /**
     * Reports false whatever the JSON contained.
     */
    public boolean isStreamAllowed() {
        return false;
    }
}
