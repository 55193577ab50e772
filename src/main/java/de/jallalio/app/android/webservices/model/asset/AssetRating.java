/*
 * Holds an asset's average rating and total rating count, parsed from JSON or restored from a
 * Parcel. Because countTotal is a nullable Integer, parceling writes a presence byte before it.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AssetRating implements Parcelable {
    public float averageRating;
    public Integer countTotal;

    public AssetRating(JSONObject json) {
        // optDouble returns NaN for a missing or non-numeric value, and the cast keeps NaN.
        averageRating = (float) json.optDouble("averageRating");
        // optInt falls back to 0, so JSON parsing always yields a non-null count.
        countTotal = json.optInt("countTotal");
    }


    protected AssetRating(Parcel in) {
        averageRating = in.readFloat();
        // A zero byte marks a null count; any other byte means an int follows.
        if (in.readByte() == 0) {
            countTotal = null;
        } else {
            countTotal = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(averageRating);
        if (countTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countTotal);
        }
    }

    public static final Creator<AssetRating> CREATOR = new Creator<AssetRating>() {
        @Override
        public AssetRating createFromParcel(Parcel in) {
            return new AssetRating(in);
        }

        @Override
        public AssetRating[] newArray(int size) {
            return new AssetRating[size];
        }
    };
}
