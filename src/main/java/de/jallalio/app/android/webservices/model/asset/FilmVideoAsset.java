/*
 * Plain film asset that relies entirely on VideoAsset for JSON parsing and parceling; CREATOR
 * rebuilds instances of this exact class from a Parcel.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import org.json.JSONObject;

public class FilmVideoAsset extends VideoAsset {
    private static final long serialVersionUID = 5286716269319281166L;
    public static final Creator<FilmVideoAsset> CREATOR = new Creator<FilmVideoAsset>() {
        @Override
        public FilmVideoAsset createFromParcel(Parcel in) {
            return new FilmVideoAsset(in);
        }

        @Override
        public FilmVideoAsset[] newArray(int size) {
            return new FilmVideoAsset[size];
        }
    };

    /**
     * Package-private; outside the package, Parcel restoration goes through CREATOR.
     */
    FilmVideoAsset(Parcel in) {
        super(in);
    }

    public FilmVideoAsset(JSONObject json) {
        super(json);
    }
}
