/*
 * Film asset subtype with no added fields or behavior; both constructors pass straight to
 * FilmVideoAsset, and its CREATOR keeps the subtype across parceling.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;

import org.json.JSONObject;

public class FilmDetailVideoAsset extends FilmVideoAsset {
    private static final long serialVersionUID = 6265338977125270212L;

    public static final Creator<FilmDetailVideoAsset> CREATOR = new Creator<FilmDetailVideoAsset>() {
        @Override
        public FilmDetailVideoAsset createFromParcel(Parcel in) {
            return new FilmDetailVideoAsset(in);
        }

        @Override
        public FilmDetailVideoAsset[] newArray(int size) {
            return new FilmDetailVideoAsset[size];
        }
    };

    /**
     * Package-private, so only this package can build it from JSON.
     */
    FilmDetailVideoAsset(JSONObject json) {
        super(json);
    }

    FilmDetailVideoAsset(Parcel in) {
        super(in);
    }
}
