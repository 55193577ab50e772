/*
 * Wraps a single tag text of an asset, read from the JSON key tagText or from a Parcel and written
 * back as one string.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AssetTagList implements Parcelable {
    public static final Creator<AssetTagList> CREATOR = new Creator<AssetTagList>() {
        @Override
        public AssetTagList createFromParcel(Parcel in) {
            return new AssetTagList(in);
        }

        @Override
        public AssetTagList[] newArray(int size) {
            return new AssetTagList[size];
        }
    };
    public String tagText;

    public AssetTagList(JSONObject json) {
        // A missing tagText key yields an empty string.
        tagText = json.optString("tagText");
    }


    /**
     * Reads the one string writeToParcel writes.
     */
    protected AssetTagList(Parcel in) {
        tagText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagText);
    }
}
