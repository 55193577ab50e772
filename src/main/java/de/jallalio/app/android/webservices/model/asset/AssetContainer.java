/*
 * Holds one page of a video asset listing. The JSON constructor parses paging info, the asset
 * list, the last watched asset and whether a facet list is present; the Parcel constructor and
 * writeToParcel move the same state across Android parcels. Each section stays null when its JSON
 * key is missing, and the parcel format keeps that null-versus-present difference with flag bytes.
 * Facets are a map from facet name to value-to-count maps, read through the genre, actor and
 * director getters, which fall back to empty results. PageInfo and LastWatchedAsset are small
 * Parcelable parts that are written and read as values.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.retrofit.WebserviceFactory;
import de.jallalio.app.android.utils.DebuggingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetContainer implements Parcelable {

    private List<VideoAsset> mVideoAssetList;
    private PageInfo mPageInfo;
    /**
     * Outer keys are facet names such as the three constants below; each inner map goes from a
     * facet value to its count.
     */
    private Map<String, Map<String, Integer>> mFacetList;
    private LastWatchedAsset mLastWatchedAsset;
    private static final String ACTOR_LIST = "actor_list_facet";
    private static final String DIRECTOR_LIST = "director_list_facet";
    private static final String GENRE_LIST = "genre_list_facet";
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    public AssetContainer(JSONObject inJsonObject, WebserviceFactory webserviceFactory) {

        JSONObject inJsonObjectPageInfo = inJsonObject.optJSONObject("pageInfo");
        if (inJsonObjectPageInfo != null) {
            mPageInfo = new PageInfo(inJsonObjectPageInfo);
        }

        // The list is created only when the array exists: an empty array gives an empty list,
        // while a missing one leaves getAssetList returning null.
        JSONArray inJsonArrayAssetList = inJsonObject.optJSONArray("assetList");
        if (inJsonArrayAssetList != null) {
            mVideoAssetList = new ArrayList<>();
            for (int i = 0; i < inJsonArrayAssetList.length(); i++) {
                // Each element goes through VideoAsset.parseVideoAsset with the factory passed in,
                // keeping array order.
                mVideoAssetList.add(VideoAsset.parseVideoAsset(inJsonArrayAssetList.optJSONObject(i), webserviceFactory));
            }
        }

        JSONObject inJsonObjectLastWatchedAsset = inJsonObject.optJSONObject("lastWatchedAsset");
        if (inJsonObjectLastWatchedAsset != null) {
            mLastWatchedAsset = new LastWatchedAsset(inJsonObjectLastWatchedAsset);
        }

        JSONObject inJsonObjectFacetList = inJsonObject.optJSONObject("facetList");
        if (inJsonObjectFacetList != null) {
            // facet entries are not parsed, only an empty map is created
            mFacetList = new HashMap<>();
        }
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "AssetContainer: " + inJsonObject.toString());
    }

    public List<VideoAsset> getAssetList() {
        return mVideoAssetList;
    }

    public Map<String, Map<String, Integer>> getFacetList() {
        return mFacetList;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public LastWatchedAsset getLastWatchedAsset() {
        return mLastWatchedAsset;
    }

    public Collection<String> getGenreFacetList() {
        return getFacetList(GENRE_LIST);
    }

    /**
     * Unlike the name-only getters, this returns the stored inner map itself, or an immutable
     * empty map when the facet map or the genre entry is missing.
     */
    public Map<String, Integer> getGenreFacetListWithCount() {
        if (mFacetList != null) {
            final Map<String, Integer> retMap = mFacetList.get(GENRE_LIST);
            if (retMap != null) {
                return retMap;
            }
        }
        return Collections.emptyMap();
    }

    public Collection<String> getActorFacetList() {
        return getFacetList(ACTOR_LIST);
    }

    public Collection<String> getDirectorFacetList() {
        return getFacetList(DIRECTOR_LIST);
    }

    /**
     * Returns the key set of the named facet, or a new empty list when the map or that facet is
     * missing. For {"genre_list_facet": {"Drama": 3, "Comedy": 1}}, the genre getter yields Drama
     * and Comedy. The key set is backed by the map, so removing from it changes the facet map.
     */
    private Collection<String> getFacetList(final String listname) {
        if (mFacetList != null) {
            final Map<String, Integer> retMap = mFacetList.get(listname);
            if (retMap != null) {
                return retMap.keySet();
            }
        }
        return new ArrayList<>(0);
    }

    /**
     * Counts from the "pageInfo" object, each 0 when its key is missing; written to a parcel as
     * total, then size.
     */
    public static class PageInfo implements Parcelable {

        private int total;
        private int size;

        public PageInfo(JSONObject inJsonObject) {
            total = inJsonObject.optInt("total");
            size = inJsonObject.optInt("size");
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        /**
         * Reads in the order writeToParcel writes: total, then size.
         */
        protected PageInfo(Parcel in) {
            total = in.readInt();
            size = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeInt(size);
        }

        public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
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

    /**
     * The id defaults to 0 and the title to an empty string when their keys are missing; written
     * to a parcel as id, then title.
     */
    public static class LastWatchedAsset implements Parcelable {
        private int id;
        private String title;

        public LastWatchedAsset(JSONObject inJsonObject) {
            id = inJsonObject.optInt("id");
            title = inJsonObject.optString("title");
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        protected LastWatchedAsset(Parcel in) {
            id = in.readInt();
            title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }

        public static final Parcelable.Creator<LastWatchedAsset> CREATOR = new Parcelable.Creator<LastWatchedAsset>() {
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
     * Must read exactly in the order writeToParcel writes: list flag and list, page info, last
     * watched asset, then facet flag and bundle. A flag byte of 0x01 means a value follows; any
     * other byte leaves that field null.
     */
    protected AssetContainer(Parcel in) {
        if (in.readByte() == 0x01) {
            mVideoAssetList = new ArrayList<>();
            Thread t = Thread.currentThread();
            // The context class loader is passed so Parcel can find the element classes while
            // rebuilding the list.
            in.readList(mVideoAssetList, t.getContextClassLoader());
        } else {
            mVideoAssetList = null;
        }
        Thread t = Thread.currentThread();
        // readValue returns null when null was written, so missing parts stay null; the casts rely
        // on writeToParcel having written these two types in this order.
        mPageInfo = (PageInfo) in.readValue(t.getContextClassLoader());
        mLastWatchedAsset = (LastWatchedAsset) in.readValue(t.getContextClassLoader());

        // the facet map is stored as nested bundles
        if (in.readByte() == 0x01) {
            mFacetList = new HashMap<>();

            Bundle bundle = in.readBundle();
            for (String mainKey : bundle.keySet()) {

                Map<String, Integer> tmpMap = new HashMap<>();

                // Each outer key holds an inner Bundle of facet counts; entries whose value is
                // null are skipped.
                Bundle tmpBundle = (Bundle) bundle.get(mainKey);
                for (String subKey : tmpBundle.keySet()) {
                    if (tmpBundle.get(subKey) != null) {
                        tmpMap.put(subKey, (Integer) tmpBundle.get(subKey));
                    }
                }
                mFacetList.put(mainKey, tmpMap);
            }

        } else {
            mFacetList = null;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0x00 marks a null list, so the reader can restore null instead of an empty list.
        if (mVideoAssetList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element with writeValue, so the elements must be of a type
            // Parcel can write.
            dest.writeList(mVideoAssetList);
        }
        // writeValue also records the type, so a null PageInfo or LastWatchedAsset is written as
        // null and read back as null.
        dest.writeValue(mPageInfo);
        dest.writeValue(mLastWatchedAsset);

        // the facet map is stored as nested bundles
        if (mFacetList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Example: {"genre_list_facet": {"Drama": 3}} becomes a Bundle whose key
            // genre_list_facet holds a Bundle with Drama mapped to 3; the Parcel constructor turns
            // this back into HashMaps.
            Bundle bundle = new Bundle();

            for (String mainKey : mFacetList.keySet()) {
                Bundle tmpBundle = new Bundle();
                Map<String, Integer> tmpMap = mFacetList.get(mainKey);
                for (String subKey : tmpMap.keySet()) {
                    if (tmpMap.get(subKey) != null) {
                        // Null counts are dropped because putInt needs a primitive value, so the
                        // reader never sees them.
                        tmpBundle.putInt(subKey, (Integer) tmpMap.get(subKey));
                    }
                }
                bundle.putBundle(mainKey, tmpBundle);
            }

            dest.writeBundle(bundle);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AssetContainer> CREATOR = new Parcelable.Creator<AssetContainer>() {
        @Override
        public AssetContainer createFromParcel(Parcel in) {
            return new AssetContainer(in);
        }

        @Override
        public AssetContainer[] newArray(int size) {
            return new AssetContainer[size];
        }
    };


}
