/*
 * Models a season asset that parseSushiAsset creates for the "MultiAssetTvSeriesSeason" tag. It
 * adds a list of parent ids read from JSON and parcelled after all SushiAsset fields. Its type
 * makes the URL getters choose the poster image.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TvSeriesSeasonMultiSushiAsset extends SushiAsset {
    /**
     * Null when the JSON lacks "parentIdList", unlike the episode class, which starts with an
     * empty list.
     */
    private List<Integer> parentIdList;


    // ********************************
    // Constructor.
    // ********************************
    TvSeriesSeasonMultiSushiAsset(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray parentIdListJsonArray = jsonObject.optJSONArray("parentIdList");
        if (parentIdListJsonArray != null) {
            parentIdList = new ArrayList<>();
            for (int i = 0; i < parentIdListJsonArray.length(); i++) {
                // optInt turns a non-numeric element into 0, so the list length always equals the
                // JSON array length.
                parentIdList.add(parentIdListJsonArray.optInt(i));
            }
        }
    }


    // ********************************
    // Getters.
    // ********************************
    public List<Integer> getParentIdList() {
        return parentIdList;
    }


    // ********************************
    // Parcelable.
    // ********************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must come first because the Parcel constructor calls super(in)
        // before reading the flag and list.
        super.writeToParcel(dest, flags);
        if (parentIdList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(parentIdList);
        }
    }

    protected TvSeriesSeasonMultiSushiAsset(Parcel in) {
        super(in);
        // 0x01 means a list follows; 0x00 restores null, matching writeToParcel.
        if (in.readByte() == 0x01) {
            parentIdList = new ArrayList<Integer>();
            in.readList(parentIdList, Thread.currentThread().getContextClassLoader());
        } else {
            parentIdList = null;
        }
    }

    public static final Creator<TvSeriesSeasonMultiSushiAsset> CREATOR = new Creator<TvSeriesSeasonMultiSushiAsset>() {
        @Override
        public TvSeriesSeasonMultiSushiAsset createFromParcel(Parcel in) {
            return new TvSeriesSeasonMultiSushiAsset(in);
        }

        @Override
        public TvSeriesSeasonMultiSushiAsset[] newArray(int size) {
            return new TvSeriesSeasonMultiSushiAsset[size];
        }
    };
}
