/*
 * Models a sushi-bar asset that SushiAsset.parseSushiAsset creates for the
 * "MultiAssetBundleTvShow" class tag. It adds no fields and hands both constructors to SushiAsset.
 * Being this type is what makes the URL getters return the poster rather than the cover.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;

import org.json.JSONObject;

public class BundleTvShowMultiSushiAsset extends SushiAsset {

    BundleTvShowMultiSushiAsset(JSONObject jsonObject) {
        super(jsonObject);
    }

    BundleTvShowMultiSushiAsset(Parcel in) {
        super(in);
    }

    public static final Creator<BundleTvShowMultiSushiAsset> CREATOR = new Creator<BundleTvShowMultiSushiAsset>() {
        @Override
        public BundleTvShowMultiSushiAsset createFromParcel(Parcel in) {
            return new BundleTvShowMultiSushiAsset(in);
        }

        @Override
        public BundleTvShowMultiSushiAsset[] newArray(int size) {
            return new BundleTvShowMultiSushiAsset[size];
        }
    };
}
