/*
 * Holds one genre of an asset as value, genreType and id strings. Instances come from JSON via
 * optString or from a Parcel through CREATOR, and writeToParcel emits the three strings in the
 * order the Parcel constructor reads them.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AssetGenre implements Parcelable{


    public static final Creator<AssetGenre> CREATOR = new Creator<AssetGenre>() {
        @Override
        public AssetGenre createFromParcel(Parcel in) {
            return new AssetGenre(in);
        }

        @Override
        public AssetGenre[] newArray(int size) {
            return new AssetGenre[size];
        }
    };

    /**
     * Reads value, genreType then id, the same three strings in the same order that writeToParcel
     * writes.
     */
    protected AssetGenre(Parcel in) {
        value = in.readString();
        genreType = in.readString();
        id = in.readString();
    }

    public String value;
    public String genreType;
    public String id;

    /**
     * Each absent key leaves its field as an empty string, not null.
     */
    public AssetGenre(JSONObject json) {
        value = json.optString("value");
        genreType = json.optString("genreType");
        id = json.optString("id");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would swap fields when
        // unparceling.
        dest.writeString(value);
        dest.writeString(genreType);
        dest.writeString(id);
    }
}
