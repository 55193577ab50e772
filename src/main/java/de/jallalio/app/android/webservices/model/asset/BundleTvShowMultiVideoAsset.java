/*
 * Video asset for a TV show bundle that keeps all VideoAsset parsing and parceling and only
 * overrides isStreamAllowed.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import org.json.JSONObject;

public class BundleTvShowMultiVideoAsset extends VideoAsset {


    public static final Creator<BundleTvShowMultiVideoAsset> CREATOR = new Creator<BundleTvShowMultiVideoAsset>() {
        @Override
        public BundleTvShowMultiVideoAsset createFromParcel(Parcel in) {
            return new BundleTvShowMultiVideoAsset(in);
        }

        @Override
        public BundleTvShowMultiVideoAsset[] newArray(int size) {
            return new BundleTvShowMultiVideoAsset[size];
        }
    };

    /**
     * Package-private; outside code gets instances from a Parcel through CREATOR.
     */
    BundleTvShowMultiVideoAsset(Parcel in) {
        super(in);
    }

    public BundleTvShowMultiVideoAsset(JSONObject json) {
        super(json);
    }

    @Override
    public boolean isStreamAllowed() {
        // Always false, independent of the parsed JSON.
        return false;
    }

}
