/*
 * Models a TV series episode with airdate, episode and season numbers, titles and parent and
 * grandparent id lists, on top of the VideoAsset fields. The JSON constructor turns missing
 * episode and season numbers into "-1" so the int getters can parse them, and copies the id arrays
 * into the preset lists. Parceling writes the superclass state first, then the five strings and
 * each list behind a presence byte; the Parcel constructor reads them back in the same order.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilmTvSeriesVideoAsset extends VideoAsset {

    public static final Creator<FilmTvSeriesVideoAsset> CREATOR = new Creator<FilmTvSeriesVideoAsset>() {
        @Override
        public FilmTvSeriesVideoAsset createFromParcel(Parcel in) {
            return new FilmTvSeriesVideoAsset(in);
        }

        @Override
        public FilmTvSeriesVideoAsset[] newArray(int size) {
            return new FilmTvSeriesVideoAsset[size];
        }
    };
    private static final long serialVersionUID = -3161373565516642727L;
    private String airdate;
    private String episodeTitle;
    private String episodeNumber;
    private String seasonNumber;
    private String formatTitle;
    /**
     * Both lists start empty so the JSON constructor can append; only the Parcel constructor can
     * set them to null.
     */
    private List<Integer> parentIdList = new ArrayList<>();
    private List<Integer> grandParentIdList = new ArrayList<>();

    FilmTvSeriesVideoAsset(Parcel in) {
        // The superclass must consume its share of the Parcel before these reads, mirroring
        // writeToParcel.
        super(in);
        airdate = in.readString();
        episodeTitle = in.readString();
        episodeNumber = in.readString();
        seasonNumber = in.readString();
        formatTitle = in.readString();
        // A 0x01 byte means a list follows; anything else restores null, as writeToParcel writes
        // 0x00 for a null list.
        if (in.readByte() == 0x01) {
            parentIdList = new ArrayList<>();
            in.readList(parentIdList, Thread.currentThread().getContextClassLoader());
        } else {
            parentIdList = null;
        }
        if (in.readByte() == 0x01) {
            grandParentIdList = new ArrayList<>();
            in.readList(grandParentIdList, Thread.currentThread().getContextClassLoader());
        } else {
            grandParentIdList = null;
        }
    }

    FilmTvSeriesVideoAsset(JSONObject json) {
        super(json);
        airdate = json.optString("airdate");
        episodeTitle = json.optString("episodeTitle");
        episodeNumber = json.optString("episodeNumber");
        seasonNumber = json.optString("seasonNumber");
        //if API gives empty String
        if (episodeNumber.equals("") || json.isNull("episodeNumber")) {
            episodeNumber = "-1";
        }
        //make this to -1
        if (seasonNumber.equals("") || json.isNull("seasonNumber")) {
            seasonNumber = "-1";
        }
        formatTitle = json.optString("formatTitle");
        JSONArray jsonArray = json.optJSONArray("parentIdList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optInt stores 0 for entries that are not ints, so [12, "x"] becomes [12, 0].
                parentIdList.add(jsonArray.optInt(i));
            }
        }
        jsonArray = json.optJSONArray("grandParentIdList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                grandParentIdList.add(jsonArray.optInt(i));
            }
        }
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    @Override
    public int getEpisodeNumberInt() {
        // Parses the stored string; "-1" parses as -1, while a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(getEpisodeNumber());
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public List<Integer> getGrandParentIdList() {
        return grandParentIdList;
    }

    public List<Integer> getParentIdList() {
        return parentIdList;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public int getSeasonNumberInt() {
        return Integer.parseInt(getSeasonNumber());
    }

    /**
     * TV Series
     */
    @Override
    public boolean isEpisode() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first; the Parcel constructor relies on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(airdate);
        dest.writeString(episodeTitle);
        dest.writeString(episodeNumber);
        dest.writeString(seasonNumber);
        dest.writeString(formatTitle);
        // A presence byte precedes each list so null survives the round trip.
        if (parentIdList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(parentIdList);
        }
        if (grandParentIdList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(grandParentIdList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getAssetType() {
        // Returns 2 where BundleTvSeriesMultiVideoAsset returns 1.
        return 2;
    }
}
