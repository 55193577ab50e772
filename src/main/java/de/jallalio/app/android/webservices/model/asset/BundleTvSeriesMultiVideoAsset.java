/*
 * Video asset for a TV series bundle: parsing and parceling come from VideoAsset, while this
 * subclass reports itself as a series, disallows streaming and returns asset type 1.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import org.json.JSONObject;

public class BundleTvSeriesMultiVideoAsset extends VideoAsset {


    public static final Creator<BundleTvSeriesMultiVideoAsset> CREATOR = new Creator<BundleTvSeriesMultiVideoAsset>() {
        @Override
        public BundleTvSeriesMultiVideoAsset createFromParcel(Parcel in) {
            return new BundleTvSeriesMultiVideoAsset(in);
        }

        @Override
        public BundleTvSeriesMultiVideoAsset[] newArray(int size) {
            return new BundleTvSeriesMultiVideoAsset[size];
        }
    };

    BundleTvSeriesMultiVideoAsset(Parcel in) {
        super(in);
    }

    public BundleTvSeriesMultiVideoAsset(JSONObject json) {
        super(json);
    }

    /**
     * TVSeries
     */
    @Override
    public boolean isSeries() {
        return true;
    }

    @Override
    public boolean isStreamAllowed() {
        // Fixed to false for every instance, whatever the parsed data holds.
        return false;
    }

    @Override
    public int getAssetType() {
        // Differs from the 2 that FilmTvSeriesVideoAsset returns.
        return 1;
    }

}
