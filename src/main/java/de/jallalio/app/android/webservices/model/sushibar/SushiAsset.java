/*
 * Turns one sushi-bar JSON entry into a SushiAsset or one of its subclasses, picking the class
 * from the "@class" tag. The JSON constructor fills id, title, covers, markings, duration and, if
 * present, resume data. The Parcel constructor and writeToParcel move the same fields in one fixed
 * order, and subclasses append their own fields after them. The image getters choose a poster or a
 * cover by runtime type and fall back to the first cover when BaseAsset finds no image.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.MxdLayoutConfiguration;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.webservices.model.asset.AssetCover;
import de.jallalio.app.android.webservices.model.asset.BaseAsset;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SushiAsset extends BaseAsset implements Parcelable {

    public static SushiAsset parseSushiAsset(JSONObject jsonObject) {
        // Some entries wrap the real asset in "multiAssetBundle"; when that key is absent, the
        // object itself is parsed.
        JSONObject strippedJsonObject = jsonObject.optJSONObject("multiAssetBundle");
        if (strippedJsonObject == null) {
            strippedJsonObject = jsonObject;
        }
        SushiAsset result = null;
        // The tag is compared ignoring case. "AssetVideoFilm", "AssetVideoFilmDetail" and
        // "MultiAssetThemeSpecial" all map to a plain SushiAsset.
        String javaClass = strippedJsonObject.optString("@class");
        if (javaClass.equalsIgnoreCase("AssetVideoFilm")) {
            result = new SushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("AssetVideoFilmTvSeries")) {
            result = new VideoFilmTvSeriesSushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("AssetVideoFilmTvSeriesDetail")) {
            result = new VideoFilmTvSeriesDetailSushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("AssetVideoFilmDetail")) {
            result = new SushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("MultiAssetTvSeriesSeason")) {
            result = new TvSeriesSeasonMultiSushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("MultiAssetBundleTvSeries")) {
            result = new BundleTvSeriesMultiSushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("MultiAssetBundleTvShow")) {
            result = new BundleTvShowMultiSushiAsset(strippedJsonObject);
        } else if (javaClass.equalsIgnoreCase("MultiAssetThemeSpecial")) {
            result = new SushiAsset(strippedJsonObject);
        } else {
            // The whole JSON object is logged so the unmatched tag can be seen; no exception is
            // thrown.
            String errorMessage = "Did not find type: " + strippedJsonObject.toString();
            DebuggingUtils.d("NewParserConversionError",
                    errorMessage);
        }
        return result;
    }


    // ********************************
    // Constructor.
    // ********************************
    public SushiAsset(JSONObject jsonObject) {
        // optInt gives 0 when "id" is missing or not numeric, so this path never leaves mId null,
        // unlike the Parcel path.
        mId = jsonObject.optInt("id");
        mTitle = jsonObject.optString("title");
        // mCoverList stays null when the JSON has no "coverList", and an empty array gives an
        // empty list, so callers tell the two cases apart by null.
        JSONArray coverListArray = jsonObject.optJSONArray("coverList");
        if (coverListArray != null) {
            mCoverList = new ArrayList<>();
            for (int i = 0; i < coverListArray.length(); i++) {
                mCoverList.add(new AssetCover(coverListArray.optJSONObject(i)));
            }
        }
        JSONArray fullMarkingListArray = jsonObject.optJSONArray("fullMarkingList");
        if (fullMarkingListArray != null) {
            mFullMarkingList = new ArrayList<>();
            for (int i = 0; i < fullMarkingListArray.length(); i++) {
                mFullMarkingList.add(fullMarkingListArray.optString(i));
            }
        }
        // optString gives "" for a missing key and the text "null" for a JSON null; getDurationInt
        // filters both.
        mDuration = jsonObject.optString("duration");

        // Resume state is set only when the key exists, so an asset without it keeps BaseAsset's
        // defaults.
        JSONObject resumeContainerObject = jsonObject.optJSONObject("resumeContainer");
        if (resumeContainerObject != null) {
            initialiseResume(resumeContainerObject);
        }
    }


    // ********************************
    // Public general asset methods.
    // ********************************
    public String getPosterOrCoverUrl(int width) {
        // Bundle and season assets show a poster, and every other asset shows BaseAsset's cover.
        // getBackgroundCoverUrl makes the same choice, with its width taken from the layout
        // configuration.
        return ((this instanceof BundleTvSeriesMultiSushiAsset)
                || (this instanceof BundleTvShowMultiSushiAsset)
                || (this instanceof TvSeriesSeasonMultiSushiAsset)) ?
                getPosterUrl(width) : getCoverUrl(width);
    }

    @Override
    protected String getImageUrl(String usageType, int width){
        // If BaseAsset finds no image for the usage type, the first cover at the requested width
        // is used. With an empty or null cover list, the result stays null.
        String imageUrl = super.getImageUrl(usageType, width);
        if (imageUrl == null && getCoverList() != null && getCoverList().size() > 0){
            imageUrl = getCoverList().get(0).getUrlWithSize(width);
        }
        return imageUrl;
    }

    public String getBackgroundCoverUrl(Context context) {
        // The application context must be a JallalioApplication, otherwise this cast throws
        // ClassCastException.
        JallalioApplication jallalioApplication = (JallalioApplication) context.getApplicationContext();
        MxdLayoutConfiguration mxdLayoutConfiguration = jallalioApplication.getMxdLayoutConfiguration();
        int width = mxdLayoutConfiguration.getCoverWidth();
        return ((this instanceof BundleTvSeriesMultiSushiAsset)
                || (this instanceof BundleTvShowMultiSushiAsset)
                || (this instanceof TvSeriesSeasonMultiSushiAsset)) ?
                getPosterUrl(width) : getCoverUrl(width);
    }

    /**
     * Goes through the overridden getImageUrl, so a missing poster falls back to the first cover.
     */
    public String getPosterUrl(int width) {
        return  getImageUrl("poster", width);
    }

    public String getDuration() {
        return mDuration;
    }


    @Override
    public int getDurationInt() {
        String duration = getDuration();
        int result = 0;
        /* check for junk values such as "null" and so on */
        if (StringUtils.isNotEmpty(duration) && !"null".equalsIgnoreCase(duration)){
            result = Integer.parseInt(duration);
        }
        return result;
    }


    // ********************************
    // Parcelable.
    // ********************************
    protected SushiAsset(Parcel in) {
        // Each nullable field is written as a 0x00/0x01 flag followed by its value. The read order
        // here must exactly match writeToParcel: resume, markings, title, id, covers, duration.
        mResumePercentage = (in.readByte() == 0x00) ? null : in.readInt();
        if (in.readByte() == 0x01) {
            mFullMarkingList = new ArrayList<>();
            in.readList(mFullMarkingList, Thread.currentThread().getContextClassLoader());
        } else {
            mFullMarkingList = null;
        }
        mTitle = in.readString();
        mId = (in.readByte() == 0x00) ? null : in.readInt();
        if (in.readByte() == 0x01) {
            mCoverList = new ArrayList<>();
            in.readList(mCoverList, Thread.currentThread().getContextClassLoader());
        } else {
            mCoverList = null;
        }
        mDuration = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and then append their own fields, so changing the order or
        // count here also shifts what every subclass reads.
        if (mResumePercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mResumePercentage);
        }
        if (mFullMarkingList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mFullMarkingList);
        }
        dest.writeString(mTitle);
        if (mId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mId);
        }
        if (mCoverList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mCoverList);
        }
        dest.writeString(mDuration);
    }

    /**
     * Always rebuilds a plain SushiAsset. Subclass instances are restored through their own
     * CREATOR fields.
     */
    public static final Creator<SushiAsset> CREATOR = new Creator<SushiAsset>() {
        @Override
        public SushiAsset createFromParcel(Parcel in) {
            return new SushiAsset(in);
        }

        @Override
        public SushiAsset[] newArray(int size) {
            return new SushiAsset[size];
        }
    };

    public boolean isPackageAvailable() {
        boolean isPackageAvailable;
        // Requires mFullMarkingList to be non-null, which happens only when the JSON had
        // "fullMarkingList" or the parcel flag was 0x01. The result is false only when the list
        // holds "buyOnly".
        isPackageAvailable = !mFullMarkingList.contains("buyOnly");
        return isPackageAvailable;
    }
}
