/*
 * Models a sushi-bar asset that SushiAsset.parseSushiAsset creates for the
 * "MultiAssetBundleTvSeries" class tag. It adds no fields, so both constructors hand off to
 * SushiAsset. Its type alone makes getPosterOrCoverUrl and getBackgroundCoverUrl choose the poster
 * image.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;

import org.json.JSONObject;

public class BundleTvSeriesMultiSushiAsset extends SushiAsset {

    BundleTvSeriesMultiSushiAsset(JSONObject jsonObject) {
        super(jsonObject);
    }

    BundleTvSeriesMultiSushiAsset(Parcel in) {
        super(in);
    }

    public static final Creator<BundleTvSeriesMultiSushiAsset> CREATOR = new Creator<BundleTvSeriesMultiSushiAsset>() {
        @Override
        public BundleTvSeriesMultiSushiAsset createFromParcel(Parcel in) {
            return new BundleTvSeriesMultiSushiAsset(in);
        }

        @Override
        public BundleTvSeriesMultiSushiAsset[] newArray(int size) {
            return new BundleTvSeriesMultiSushiAsset[size];
        }
    };
}
