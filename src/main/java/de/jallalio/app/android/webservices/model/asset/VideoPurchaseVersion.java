/*
 * Holds one purchase option of a video: price text, green and multi-asset flags, availability
 * status and its languages. It is built from JSON or restored from a Parcel through CREATOR.
 * writeToParcel writes the same five fields in the order the Parcel constructor reads them, so the
 * two must change together.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import timber.log.Timber;

import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPurchaseVersion implements Parcelable {

    public static final Parcelable.Creator<VideoPurchaseVersion> CREATOR = new Parcelable.Creator<VideoPurchaseVersion>() {
        @Override
        public VideoPurchaseVersion createFromParcel(Parcel source) {
            return new VideoPurchaseVersion(source);
        }

        @Override
        public VideoPurchaseVersion[] newArray(int size) {
            return new VideoPurchaseVersion[size];
        }
    };
    private String priceInfo;
    private boolean green;
    private boolean multiAssetIncluded;
    private String availableStatus;
    /**
     * Starts empty; the JSON constructor appends to it, while the Parcel constructor replaces it
     * with the list created from the parcel.
     */
    private List<Language> languageList = new ArrayList<>();


    public boolean isGreen() {
        return green;
    }

    public List<Language> getLanguageList() {
        return languageList;
    }

    protected VideoPurchaseVersion(Parcel in) {
        this.priceInfo = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.green = in.readByte() != 0;
        this.multiAssetIncluded = in.readByte() != 0;
        this.availableStatus = in.readString();
        // Pairs with writeTypedList below, so Language must be Parcelable with a matching CREATOR.
        this.languageList = in.createTypedArrayList(Language.CREATOR);
    }

    public VideoPurchaseVersion(JSONObject json) {

        priceInfo = json.optString("priceInfo");
        // Absent keys default to false, availableStatus to "notavailable", and priceInfo to an
        // empty string.
        green = json.optBoolean("green", false);
        multiAssetIncluded = json.optBoolean("multiAssetIncluded", false);
        availableStatus = json.optString("availableStatus", "notavailable");

        JSONArray languageArr = json.optJSONArray("languageList");
        if (languageArr != null) {
            for (int i = 0; i < languageArr.length(); i++) {
                try {
                    // The code "mu" is skipped and never becomes a Language. An entry that
                    // getString cannot read is logged and skipped, and the loop carries on with
                    // the next index.
                    if (!languageArr.getString(i).equals("mu")) {
                        languageList.add(new Language(languageArr.getString(i)));
                    }
                } catch (JSONException e) {
                    Timber.w(e, "json error");
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceInfo);
        dest.writeByte(this.green ? (byte) 1 : (byte) 0);
        dest.writeByte(this.multiAssetIncluded ? (byte) 1 : (byte) 0);
        dest.writeString(this.availableStatus);
        dest.writeTypedList(this.languageList);
    }
}
