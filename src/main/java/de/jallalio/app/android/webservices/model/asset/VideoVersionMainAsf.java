/*
 * Holds license data for one video version: an id, a price, a media usage string and a license
 * start and end date. The JSON constructor parses both dates with one SimpleDateFormat and leaves
 * a date null when it is missing or does not parse. The Parcel constructor and writeToParcel carry
 * the same five fields and encode a null date as -1 milliseconds. All fields are public and
 * mutable.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class VideoVersionMainAsf implements Parcelable {

    public int id;
    public String activeLicensePrice;
    public Date activeLicenseStartDate;
    public Date activeLicenseEndDate;
    public String activeLicenseMediaUsage;


    public VideoVersionMainAsf(JSONObject inJsonObject) {

        SimpleDateFormat sdf = null;
        String dateString;

        id = inJsonObject.optInt("id");
        activeLicensePrice = inJsonObject.optString("activeLicensePrice");
        activeLicenseMediaUsage = inJsonObject.optString("activeLicenseMediaUsage");

        dateString = inJsonObject.optString("activeLicenseStartDate");
        // The pattern needs the full date and time followed by a numeric zone offset;
        // Locale.ENGLISH keeps parsing the same whatever the device locale is. The same formatter
        // is reused for the end date below.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        // Set before the try, so a failed parse leaves the date null.
        activeLicenseStartDate = null;
        try {
            activeLicenseStartDate = sdf.parse(dateString);
        }
        catch (Exception e) {
            // A missing key gives an empty string, which also fails to parse; only non-empty
            // strings that fail are logged as errors.
            if (!dateString.equalsIgnoreCase("")) {
                String errorText = "VideoVersionMainAsf conversion of date did not work: " + dateString;
                DebuggingUtils.e("NewParserConversionError", errorText);
            }
        }

        // The end date gets the same handling as the start date: null when it is missing or
        // malformed, with a log entry only for a non-empty string.
        dateString = inJsonObject.optString("activeLicenseEndDate");
        activeLicenseEndDate = null;
        try {
            activeLicenseEndDate = sdf.parse(dateString);
        }
        catch (Exception e) {
            if (!dateString.equalsIgnoreCase("")) {
                String errorText = "VideoVersionMainAsf conversion of date did not work: " + dateString;
                DebuggingUtils.e("NewParserConversionError", errorText);
            }
        }

        DebuggingUtils.d("NewParserContent", "VideoVersionMainAsf: " + inJsonObject.toString());
    }

    /**
     * Reads in the order writeToParcel writes: id, price, start millis, end millis, media usage.
     */
    protected VideoVersionMainAsf(Parcel in) {
        id = in.readInt();
        activeLicensePrice = in.readString();

        // -1 marks a missing date
        long tmpActiveLicenseStartDate = in.readLong();
        activeLicenseStartDate = tmpActiveLicenseStartDate != -1 ? new Date(tmpActiveLicenseStartDate) : null;
        long tmpActiveLicenseEndDate = in.readLong();
        activeLicenseEndDate = tmpActiveLicenseEndDate != -1 ? new Date(tmpActiveLicenseEndDate) : null;

        activeLicenseMediaUsage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(activeLicensePrice);

        // getTime gives milliseconds since the epoch; -1 stands for null and is turned back into
        // null by the Parcel constructor.
        dest.writeLong(activeLicenseStartDate != null ? activeLicenseStartDate.getTime() : -1);
        dest.writeLong(activeLicenseEndDate != null ? activeLicenseEndDate.getTime() : -1);

        dest.writeString(activeLicenseMediaUsage);

    }

    public static final Parcelable.Creator<VideoVersionMainAsf> CREATOR = new Parcelable.Creator<VideoVersionMainAsf>() {
        @Override
        public VideoVersionMainAsf createFromParcel(Parcel in) {
            return new VideoVersionMainAsf(in);
        }

        @Override
        public VideoVersionMainAsf[] newArray(int size) {
            return new VideoVersionMainAsf[size];
        }
    };

}
