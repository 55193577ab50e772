/*
 * Models a series episode that parseSushiAsset creates for "AssetVideoFilmTvSeries" and that the
 * detail subclass extends. It reads an episode number and parent ids on top of the SushiAsset
 * fields. When parcelled, the parent id list and then the episode number follow the superclass
 * data.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoFilmTvSeriesSushiAsset extends SushiAsset {
    private static final long serialVersionUID = -3161373565516642727L;

    private String episodeNumber;
    /**
     * Starts as an empty list, so the JSON path never leaves it null even without "parentIdList".
     * The Parcel path can restore null only if null was written.
     */
    private List<Integer> parentIdList = new ArrayList<Integer>();

    // ********************************
    // Constructor.
    // ********************************
    VideoFilmTvSeriesSushiAsset(JSONObject jsonObject) {
        super(jsonObject);
        // Holds "" when "episodeNumber" is missing.
        episodeNumber = jsonObject.optString("episodeNumber");
        JSONArray parentIdListJsonArray = jsonObject.optJSONArray("parentIdList");
        if (parentIdListJsonArray != null) {
            for (int i = 0; i < parentIdListJsonArray.length(); i++) {
                parentIdList.add(parentIdListJsonArray.optInt(i));
            }
        }
    }


    // ********************************
    // Getters.
    // ********************************
    public String getEpisodeNumber() {
        return episodeNumber;
    }
    public int getEpisodeNumberInt() {
            // "7" gives 7. An empty or non-numeric episode number makes Integer.parseInt throw
            // NumberFormatException, so callers need digits here.
            return Integer.parseInt(getEpisodeNumber());
    }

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
        // Order is superclass fields, the list flag and list, then episode number; the Parcel
        // constructor reads them in the same order.
        super.writeToParcel(dest, flags);
        if (parentIdList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(parentIdList);
        }
        dest.writeString(episodeNumber);
    }

    protected VideoFilmTvSeriesSushiAsset(Parcel in) {
        // super(in) must run first to consume the SushiAsset fields before this class's fields.
        super(in);
        if (in.readByte() == 0x01) {
            parentIdList = new ArrayList<Integer>();
            in.readList(parentIdList, Thread.currentThread().getContextClassLoader());
        } else {
            parentIdList = null;
        }
        episodeNumber = in.readString();
    }

    public static final Creator<VideoFilmTvSeriesSushiAsset> CREATOR = new Creator<VideoFilmTvSeriesSushiAsset>() {
        @Override
        public VideoFilmTvSeriesSushiAsset createFromParcel(Parcel in) {
            return new VideoFilmTvSeriesSushiAsset(in);
        }

        @Override
        public VideoFilmTvSeriesSushiAsset[] newArray(int size) {
            return new VideoFilmTvSeriesSushiAsset[size];
        }
    };
}
