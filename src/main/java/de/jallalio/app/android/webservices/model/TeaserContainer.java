/*
 * Builds a teaser group from a JSON object: the constructor reads "teaserType" and turns each
 * element of the "teaserSlots" array into a TeaserData, in array order, then logs the raw JSON.
 * TeaserData holds the fields of one slot and is Parcelable, so a single teaser can be passed
 * through Android bundles or intents. Its writeToParcel and Parcel constructor must keep the same
 * field order. The container itself is not Parcelable and hands out its list directly.
 */
package de.jallalio.app.android.webservices.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeaserContainer {

    private String teaserType;
    private List<TeaserData> teaserList;
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    public TeaserContainer(JSONObject inJsonObject) {
        // The list is created before parsing, so getTeaserList returns an empty list rather than
        // null when "teaserSlots" is missing or is not an array.
        teaserList = new ArrayList<>();

        // optString gives an empty string for a missing key, so teaserType is not null from this
        // path.
        teaserType = inJsonObject.optString("teaserType");
        JSONArray inJsonArray = inJsonObject.optJSONArray("teaserSlots");
        if (inJsonArray != null) {
            for (int i = 0; i < inJsonArray.length(); i++) {
                teaserList.add(new TeaserData(inJsonArray.optJSONObject(i)));
            }
        }
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "TeaserContainer: " + inJsonObject.toString());
    }

    public List<TeaserData> getTeaserList() {
        return teaserList;
    }

    public String getTeaserType() {
        return teaserType;
    }

    public static class TeaserData implements Parcelable{
        private String teaserId;
        private String teaserName;
        private String teaserImage1;
        private String teaserImage2;
        private String teaserText;
        private String clickTargetType;
        private int clickTargetValue;

        /**
         * Missing keys default to an empty string for the text fields and to 0 for
         * clickTargetValue, so a sparse slot still yields an object with every getter usable.
         */
        public TeaserData(JSONObject inJsonObject) {
            teaserId = inJsonObject.optString("teaserId");
            teaserName = inJsonObject.optString("teaserName");
            teaserImage1 = inJsonObject.optString("image1");
            teaserImage2 = inJsonObject.optString("image2");
            teaserText = inJsonObject.optString("text");
            clickTargetType = inJsonObject.optString("clickTargetType");
            clickTargetValue = inJsonObject.optInt("clickTargetValue");
        }

        public String getTeaserImage1() {
            return teaserImage1;
        }

        public String getTeaserImage2() {
            return teaserImage2;
        }

        public String getClickTargetType() {
            return clickTargetType;
        }

        public int getClickTargetValue() {
            return clickTargetValue;
        }

        public String getTeaserName() {
            return teaserName;
        }

        public String getTeaserText() {
            return teaserText;
        }

        public String getTeaserId() {
            return teaserId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.teaserId);
            dest.writeString(this.teaserName);
            dest.writeString(this.teaserImage1);
            dest.writeString(this.teaserImage2);
            dest.writeString(this.teaserText);
            dest.writeString(this.clickTargetType);
            dest.writeInt(this.clickTargetValue);
        }

        /**
         * Android calls this creator to rebuild a TeaserData, or an array of them, from a Parcel.
         */
        public static final Parcelable.Creator<TeaserData> CREATOR = new Parcelable.Creator<TeaserData>() {
            @Override
            public TeaserData createFromParcel(Parcel source) {
                return new TeaserData(source);
            }

            @Override
            public TeaserData[] newArray(int size) {
                return new TeaserData[size];
            }
        };

        /**
         * Private so that only CREATOR builds instances from a Parcel; the reads mirror
         * writeToParcel one for one, ending with the int.
         */
        private TeaserData(Parcel in) {
            this.teaserId = in.readString();
            this.teaserName = in.readString();
            this.teaserImage1 = in.readString();
            this.teaserImage2 = in.readString();
            this.teaserText = in.readString();
            this.clickTargetType = in.readString();
            this.clickTargetValue = in.readInt();
        }
    }
}
