/*
 * Models an episode detail asset that parseSushiAsset creates for "AssetVideoFilmTvSeriesDetail".
 * It keeps all parsing and parcelling of VideoFilmTvSeriesSushiAsset and only adds isEpisode.
 */
package de.jallalio.app.android.webservices.model.sushibar;

import android.os.Parcel;

import org.json.JSONObject;

public class VideoFilmTvSeriesDetailSushiAsset extends VideoFilmTvSeriesSushiAsset {

    VideoFilmTvSeriesDetailSushiAsset(JSONObject jsonObject) {
        super(jsonObject);
    }

    VideoFilmTvSeriesDetailSushiAsset(Parcel in) {
        super(in);
    }

    public static final Creator<VideoFilmTvSeriesDetailSushiAsset> CREATOR =
            new Creator<VideoFilmTvSeriesDetailSushiAsset>() {
        @Override
        public VideoFilmTvSeriesDetailSushiAsset createFromParcel(Parcel in) {
            return new VideoFilmTvSeriesDetailSushiAsset(in);
        }

        @Override
        public VideoFilmTvSeriesDetailSushiAsset[] newArray(int size) {
            return new VideoFilmTvSeriesDetailSushiAsset[size];
        }
    };

    /**
     * Constant true for every instance of this class.
     */
    public boolean isEpisode() {
        return true;
    }

}
