/*
 * Holds the numeric id of a trailer video version, read from the JSON key "id" (0 when it is
 * missing) and carried through Android parcels as a single int by writeToParcel and the Parcel
 * constructor.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONObject;

public class VideoVersionTrailer implements Parcelable  {

    private int id;

    public VideoVersionTrailer(JSONObject inJsonObject) {
        id = inJsonObject.optInt("id");
        Log.d("NewParserContent", "VideoVersionTrailer: " + inJsonObject.toString());
    }

    public int getId() {
        return id;
    }

    protected VideoVersionTrailer(Parcel in) {
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    /**
     * Android calls this creator to rebuild a trailer, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<VideoVersionTrailer> CREATOR = new Parcelable.Creator<VideoVersionTrailer>() {
        @Override
        public VideoVersionTrailer createFromParcel(Parcel in) {
            return new VideoVersionTrailer(in);
        }

        @Override
        public VideoVersionTrailer[] newArray(int size) {
            return new VideoVersionTrailer[size];
        }
    };
}
