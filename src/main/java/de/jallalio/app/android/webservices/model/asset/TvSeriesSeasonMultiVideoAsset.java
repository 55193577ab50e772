/*
 * A video asset for a TV series season. It adds a season number, stored as a string, and an
 * optional list of parent asset ids to what VideoAsset keeps. Its Parcel layout appends the
 * number, then a presence byte, then the list, after the VideoAsset data.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TvSeriesSeasonMultiVideoAsset extends VideoAsset {

    public static final Parcelable.Creator<TvSeriesSeasonMultiVideoAsset> CREATOR = new Parcelable.Creator<TvSeriesSeasonMultiVideoAsset>() {
        public TvSeriesSeasonMultiVideoAsset createFromParcel(Parcel in) {
            return new TvSeriesSeasonMultiVideoAsset(in);
        }

        public TvSeriesSeasonMultiVideoAsset[] newArray(int size) {
            return new TvSeriesSeasonMultiVideoAsset[size];
        }
    };
    private String number;
    private List<Integer> parentIdList;

    public TvSeriesSeasonMultiVideoAsset(JSONObject json) {
        super(json);
        this.number = json.optString("number");
        // a missing season number is stored as "-1"
        if (this.number.equals("") || json.isNull("number")) {
            this.number = "-1";
        }
        // parentIdList stays null when the key is missing, and the Parcel code keeps that apart
        // from an empty list; elements that are not numbers become 0 through optInt.
        JSONArray parentIds = json.optJSONArray("parentIdList");
        if (parentIds != null) {
            this.parentIdList = new ArrayList<>();
            for (int i = 0; i < parentIds.length(); i++) {
                this.parentIdList.add(parentIds.optInt(i));
            }
        }
    }

    private TvSeriesSeasonMultiVideoAsset(Parcel in) {
        super(in);
        this.number = in.readString();
        // A byte of 1 means a list follows; any other value leaves the list null, matching what
        // writeToParcel writes.
        if (in.readByte() == 1) {
            this.parentIdList = new ArrayList<>();
            in.readList(this.parentIdList, Thread.currentThread().getContextClassLoader());
        } else {
            this.parentIdList = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAssetType() {
        return 1;
    }

    public boolean isSeason() {
        return true;
    }

    public boolean isStreamAllowed() {
        return false;
    }

    @Override
    public int getSeasonNumberInt(){
        // Parses the stored string: "3" gives 3 and the default "-1" gives -1; a number string
        // that is not numeric makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(number);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.number);
        // The presence byte lets the reader tell a null list from an empty one.
        if (this.parentIdList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.parentIdList);
        }
    }

    /**
     * A list of asset ids of TV Series that this TV series season belongs to.
     */
    public List<Integer> getParentIdList() {
        // A null list is replaced once by an empty list that is kept, so a later writeToParcel
        // writes presence byte 1 with an empty list.
        if(parentIdList == null) {
            parentIdList = new ArrayList<>(0);
        }
        return parentIdList;
    }

    /**
     * @return general season number of TV series season
     */
    public String getSeasonNumber() {
        return this.number;
    }


}
