/*
 * Carries one credit entry of an asset as three strings, id, creditType and value, loaded from
 * JSON or a Parcel and parceled back in that fixed order.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AssetCredit implements Parcelable {

    public String id;
    public String creditType;
    public String value;

    public static final Creator<AssetCredit> CREATOR = new Creator<AssetCredit>() {
        @Override
        public AssetCredit createFromParcel(Parcel in) {
            return new AssetCredit(in);
        }

        @Override
        public AssetCredit[] newArray(int size) {
            return new AssetCredit[size];
        }
    };

    /**
     * Missing keys become empty strings through optString rather than null.
     */
    public AssetCredit(JSONObject json) {
        id = json.optString("id");
        creditType = json.optString("creditType");
        value = json.optString("value");
    }

    /**
     * Field order here must stay identical to writeToParcel, since Parcel strings are read by
     * position.
     */
    protected AssetCredit(Parcel in) {
        id = in.readString();
        creditType = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(creditType);
        dest.writeString(value);
    }
}
