/*
 * Parses one page of a sushi bar from JSON: optional paging info, a list of assets and an optional
 * last-watched entry. Each list element goes through SushiAsset.parseSushiAsset, so the list can
 * hold subclass instances and nulls. Parcel reading and writing use one fixed order, and the
 * nested LastWatchedAsset and PageInfo classes carry their own plain int and string fields.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SushiBarItemContainer implements Parcelable {
    private List<SushiAsset> mAssetList;
    /**
     * Null when the JSON had no "pageInfo" object.
     */
    private PageInfo mPageInfo;
    /**
     * Null when the JSON had no "lastWatchedAsset" object.
     */
    private LastWatchedAsset mLastWatchedAsset;


    // ********************************
    // Constructor.
    // ********************************
    public SushiBarItemContainer(JSONObject jsonObject) {
        JSONObject pageInfoJsonObject = jsonObject.optJSONObject("pageInfo");
        if (pageInfoJsonObject != null) {
            mPageInfo = new PageInfo(pageInfoJsonObject);
        }
        JSONArray assetListJsonArray = jsonObject.optJSONArray("assetList");
        // Keys are tried in order: "assetList", then "lastWatchedBundleList", then
        // "multiassetBundleList". The first one that is present wins, even if it is empty.
        if (assetListJsonArray == null) {
            /* check if this is the special last watched asset version of the
             * sushi bar */
            assetListJsonArray = jsonObject.optJSONArray("lastWatchedBundleList");
        }
        if (assetListJsonArray == null) {
            assetListJsonArray = jsonObject.optJSONArray("multiassetBundleList");
        }
        if (assetListJsonArray != null) {
            mAssetList = new ArrayList<>();
            for (int i = 0; i < assetListJsonArray.length(); i++) {
                // List positions match the JSON array, including null results for unknown types.
                mAssetList.add(SushiAsset.parseSushiAsset(assetListJsonArray.optJSONObject(i)));
            }
        }
        JSONObject lastWatchedAssetJsonObject = jsonObject.optJSONObject("lastWatchedAsset");
        if (lastWatchedAssetJsonObject != null) {
            mLastWatchedAsset = new LastWatchedAsset(lastWatchedAssetJsonObject);
        }
    }


    // ********************************
    // Getters.
    // ********************************
    public List<SushiAsset> getAssetList() {
        // Returns the stored list itself, so changes by callers affect this container.
        return mAssetList;
    }

    public LastWatchedAsset getLastWatchedAsset() {
        return mLastWatchedAsset;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }


    // ********************************
    // Parcelable.
    // ********************************
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order as writeToParcel: list flag and list, page info, then last-watched
     * asset.
     */
    public SushiBarItemContainer(Parcel in) {
        if (in.readByte() == 0x01) {
            mAssetList = new ArrayList<>();
            // writeList stores each Parcelable with its class name, so each element comes back
            // through its own class's CREATOR. A season asset is therefore restored as
            // TvSeriesSeasonMultiSushiAsset, not as a plain SushiAsset.
            in.readList(mAssetList, Thread.currentThread().getContextClassLoader());
        } else {
            mAssetList = null;
        }
        // writeValue also records null, so a missing page info or last-watched asset round-trips
        // as null without a separate flag.
        mPageInfo = (PageInfo) in.readValue(Thread.currentThread().getContextClassLoader());
        mLastWatchedAsset = (LastWatchedAsset) in.readValue(Thread.currentThread().getContextClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mAssetList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mAssetList);
        }
        dest.writeValue(mPageInfo);
        dest.writeValue(mLastWatchedAsset);
    }

    public static final Creator<SushiBarItemContainer> CREATOR = new Creator<SushiBarItemContainer>() {
        @Override
        public SushiBarItemContainer createFromParcel(Parcel in) {
            return new SushiBarItemContainer(in);
        }

        @Override
        public SushiBarItemContainer[] newArray(int size) {
            return new SushiBarItemContainer[size];
        }
    };


    // ********************************
    // Classes.
    // ********************************
    public static class LastWatchedAsset implements Parcelable {
        /**
         * Defaults to 0 when "id" is missing or not numeric.
         */
        private int id;
        /**
         * Holds "" when "title" is missing, because optString is used.
         */
        private String title;


        // ********************************
        // Constructor.
        // ********************************
        public LastWatchedAsset(JSONObject jsonObject) {
            id = jsonObject.optInt("id");
            title = jsonObject.optString("title");
        }


        // ********************************
        // Getters.
        // ********************************
        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }


        // ********************************
        // Parcelable.
        // ********************************
        @Override
        public int describeContents() {
            return 0;
        }

        protected LastWatchedAsset(Parcel in) {
            // Must keep the same order as writeToParcel: id, then title.
            id = in.readInt();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }

        public static final Creator<LastWatchedAsset> CREATOR = new Creator<LastWatchedAsset>() {
            @Override
            public LastWatchedAsset createFromParcel(Parcel in) {
                return new LastWatchedAsset(in);
            }

            @Override
            public LastWatchedAsset[] newArray(int size) {
                return new LastWatchedAsset[size];
            }
        };
    }

    /**
     * Holds the "total" and "size" numbers of the page; each is 0 when its key is missing or not
     * numeric.
     */
    public static class PageInfo implements Parcelable {
        private int total;
        private int size;


        // ********************************
        // Constructor.
        // ********************************
        public PageInfo(JSONObject jsonObject) {
            total = jsonObject.optInt("total");
            size = jsonObject.optInt("size");
        }


        // ********************************
        // Getters.
        // ********************************
        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }


        // ********************************
        // Parcelable.
        // ********************************
        @Override
        public int describeContents() {
            return 0;
        }

        protected PageInfo(Parcel in) {
            // Read order must match writeToParcel: total, then size.
            total = in.readInt();
            size = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeInt(size);
        }

        public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
            @Override
            public PageInfo createFromParcel(Parcel in) {
                return new PageInfo(in);
            }

            @Override
            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        };
    }
}
