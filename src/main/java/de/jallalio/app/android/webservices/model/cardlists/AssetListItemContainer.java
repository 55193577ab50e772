/*
 * Builds a page of video assets, optional paging counts and an optional last-watched entry from a
 * JSON object, and carries them between Android components as a Parcelable. The JSON constructor
 * takes the asset array from the first of three keys that is present and turns each element into a
 * VideoAsset through VideoAsset.parseVideoAsset. writeToParcel and the Parcel constructor are a
 * pair that must handle fields in the same order: list marker and list, then PageInfo, then
 * LastWatchedAsset. The nested PageInfo and LastWatchedAsset classes follow the same write and
 * read pairing for their own fields.
 */
package de.jallalio.app.android.webservices.model.cardlists;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetListItemContainer implements Parcelable {

    /**
     * Stays null, not empty, when the JSON has none of the three array keys; the parcel format
     * keeps that null apart from an empty list.
     */
    private List<VideoAsset> mAssetList;
    private LastWatchedAsset mLastWatchedAsset;
    private PageInfo mPageInfo;

    public AssetListItemContainer(JSONObject jObject) {
        JSONObject pageInfo = jObject.optJSONObject("pageInfo");
        if (pageInfo != null) {
            mPageInfo = new PageInfo(pageInfo);
        }
        // Key fallback: "assetList" wins, and "lastWatchedBundleList" is tried only if it is
        // absent, then "multiassetBundleList". A present but empty array gives an empty list, not
        // null.
        JSONArray assetListJson = jObject.optJSONArray("assetList");
        if (assetListJson == null) {
            assetListJson = jObject.optJSONArray("lastWatchedBundleList");
        }
        if (assetListJson == null) {
            assetListJson = jObject.optJSONArray("multiassetBundleList");
        }
        if (assetListJson != null) {
            mAssetList = new ArrayList<>();
            for (int i = 0; i < assetListJson.length(); i++) {
                mAssetList.add(VideoAsset.parseVideoAsset(assetListJson.optJSONObject(i)));
            }
        }
        JSONObject lastWatchedAsset = jObject.optJSONObject("lastWatchedAsset");
        if (lastWatchedAsset != null) {
            mLastWatchedAsset = new LastWatchedAsset(lastWatchedAsset);
        }
    }

    public List<VideoAsset> getAssetList() {
        return mAssetList;
    }

    public LastWatchedAsset getLastWatchedAsset() {
        return mLastWatchedAsset;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One marker byte, 0x00 for null and 0x01 for present, comes before the list so the reader
        // can restore null rather than an empty list.
        if (mAssetList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mAssetList);
        }
        // writeValue writes a type tag plus the object, or a null tag, so either nested object may
        // be absent. The order here must match the reads in the Parcel constructor.
        dest.writeValue(mPageInfo);
        dest.writeValue(mLastWatchedAsset);
    }

    /**
     * Parcel uses CREATOR to rebuild this class, and it hands off to the Parcel constructor.
     */
    public static final Creator<AssetListItemContainer> CREATOR
        = new Creator<AssetListItemContainer>() {
        public AssetListItemContainer createFromParcel(Parcel in) {
            return new AssetListItemContainer(in);
        }

        public AssetListItemContainer[] newArray(int size) {
            return new AssetListItemContainer[size];
        }
    };

    public AssetListItemContainer(Parcel in) {
        // Mirrors writeToParcel: the marker byte decides whether a list follows, and the elements
        // are rebuilt with the current thread's context class loader.
        if (in.readByte() == 0x01) {
            mAssetList = new ArrayList<>();
            in.readList(mAssetList, Thread.currentThread().getContextClassLoader());
        } else {
            mAssetList = null;
        }
        mPageInfo = (PageInfo) in.readValue(Thread.currentThread().getContextClassLoader());
        mLastWatchedAsset =
                (LastWatchedAsset) in.readValue(Thread.currentThread().getContextClassLoader());
    }

    /**
     * Paging counts read from "pageInfo"; optInt leaves either one at 0 when its key is missing or
     * not numeric.
     */
    public static class PageInfo implements Parcelable {

        private int total;
        private int size;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public PageInfo(JSONObject jObject) {
            total = jObject.optInt("total");
            size = jObject.optInt("size");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes total then size, and PageInfo(Parcel) reads them back in that order.
            dest.writeInt(this.total);
            dest.writeInt(this.size);
        }

        public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
            public PageInfo createFromParcel(Parcel in) {
                return new PageInfo(in);
            }

            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        };

        protected PageInfo(Parcel in) {
            this.total = in.readInt();
            this.size = in.readInt();
        }

    }

    /**
     * Last-watched entry: a missing "id" gives 0, and a missing "title" gives an empty string
     * through optString.
     */
    public static class LastWatchedAsset implements Parcelable {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public LastWatchedAsset(JSONObject jObject) {
            id = jObject.optInt("id");
            title = jObject.optString("title");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id then title, matching the read order in LastWatchedAsset(Parcel).
            dest.writeInt(this.id);
            dest.writeString(this.title);
        }

        protected LastWatchedAsset(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
        }

        public static final Creator<LastWatchedAsset> CREATOR = new Creator<LastWatchedAsset>() {
            @Override
            public LastWatchedAsset createFromParcel(Parcel source) {
                return new LastWatchedAsset(source);
            }

            @Override
            public LastWatchedAsset[] newArray(int size) {
                return new LastWatchedAsset[size];
            }
        };
    }
}
