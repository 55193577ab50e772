/*
 * TV series episode asset that adds nothing beyond FilmTvSeriesVideoAsset; its constructors
 * delegate upward, and CREATOR restores this subtype so parceled instances keep their class.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import org.json.JSONObject;

public class FilmTvSeriesDetailVideoAsset extends FilmTvSeriesVideoAsset {
    public static final Creator<FilmTvSeriesDetailVideoAsset> CREATOR = new Creator<FilmTvSeriesDetailVideoAsset>() {
        @Override
        public FilmTvSeriesDetailVideoAsset createFromParcel(Parcel in) {
            return new FilmTvSeriesDetailVideoAsset(in);
        }

        @Override
        public FilmTvSeriesDetailVideoAsset[] newArray(int size) {
            return new FilmTvSeriesDetailVideoAsset[size];
        }
    };

    /**
     * Package-private; episode fields and the "-1" defaults come from the parent JSON constructor.
     */
    FilmTvSeriesDetailVideoAsset(JSONObject json) {
        super(json);
    }

    FilmTvSeriesDetailVideoAsset(Parcel in) {
        super(in);
    }

    /**
     * TV Series
     */
    @Override
    public boolean isEpisode() {
        return true;
    }
}
