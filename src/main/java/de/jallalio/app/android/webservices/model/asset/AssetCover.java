/*
 * Describes one image of an asset as a usage type and a base URL, parsed from JSON or a Parcel.
 * The getUrlWithSize overloads hand the stored URL and the requested dimensions to ImageUtils,
 * which builds the sized URL.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.utils.ImageUtils;

import org.json.JSONObject;

public class AssetCover implements Parcelable {

    public static final Creator<AssetCover> CREATOR = new Creator<AssetCover>() {
        @Override
        public AssetCover createFromParcel(Parcel in) {
            return new AssetCover(in);
        }

        @Override
        public AssetCover[] newArray(int size) {
            return new AssetCover[size];
        }
    };

    public String usageType;
    public String url;

    public AssetCover(JSONObject json) {
        usageType = json.optString("usageType");
        url = json.optString("url");
    }

    public String getUrlWithSize(int size) {
        // Single-size form: passes the size as width and 0 as height.
        return getUrlWithSize(size, 0);
    }

    public String getUrlWithSize(int width, int height) {
        return ImageUtils.getFormattedImageUrl(url, width, height);
    }

    /**
     * Reads usageType then url, the order writeToParcel uses.
     */
    protected AssetCover(Parcel in) {
        usageType = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(usageType);
        dest.writeString(url);
    }
}
