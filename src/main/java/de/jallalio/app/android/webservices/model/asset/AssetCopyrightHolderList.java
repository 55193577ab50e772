package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AssetCopyrightHolderList implements Parcelable {


    public static final Creator<AssetCopyrightHolderList> CREATOR = new Creator<AssetCopyrightHolderList>() {
        @Override
        public AssetCopyrightHolderList createFromParcel(Parcel in) {
            return new AssetCopyrightHolderList(in);
        }

        @Override
        public AssetCopyrightHolderList[] newArray(int size) {
            return new AssetCopyrightHolderList[size];
        }
    };
    public String id;
    public String name;

    /**
     * optString gives an empty string for a missing key, so neither field is null after JSON
     * parsing.
     */
    public AssetCopyrightHolderList(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
    }

    /**
     * Reads id then name, matching the order writeToParcel writes them.
     */
    protected AssetCopyrightHolderList(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
