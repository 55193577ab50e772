/*
 * Parses one license entry from the server JSON into a video version id, a validity end date and a
 * state string. LicenseRefreshController compares that string with the STATE_ constants. Missing
 * fields fall back to optInt's 0 and optString's empty string.
 */
package de.jallalio.app.android.drm;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class LicenseStatus {
    private Integer videoVersionId;
    private Date validityEndDate;
    private String state;

    private static final String TAG_NEW_PARSER_CONVERSION_ERROR = "ConversionError";
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    /**
     * Values of the "status" field. Okay updates the stored validity date, and the other four lead
     * to the download being deleted.
     */
    public final static String STATE_OK = "okay";
    public final static String STATE_EXPIRED = "expired";
    public final static String STATE_PACKAGE_EXPIRED = "packageExpired";
    public final static String STATE_PACKAGE_NOT_AVAILABLE = "packageNotAvailable";
    public final static String STATE_VIDEO_NOT_AVAILABLE = "videoNoLongerAvailable";

    public LicenseStatus(JSONObject jsonObject) {
        videoVersionId = jsonObject.optInt("videoVersionId");
        String date = jsonObject.optString("validityEndDate");
        // The pattern needs a numeric zone offset such as +0100 right after the seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

        validityEndDate = null;
        // An empty or unparsable date leaves validityEndDate null and is logged, but the object is
        // still built.
        try {
            validityEndDate = simpleDateFormat.parse(date);
        }
        catch (ParseException pe) {
            String error = "LicenseStatus conversion of date did not work: " + date;
            Log.e(TAG_NEW_PARSER_CONVERSION_ERROR, error);
        }
        finally {
        if (validityEndDate == null) {
            Log.e(TAG_NEW_PARSER_CONVERSION_ERROR, " finally LicenseStatus conversion of date did not work: " + date);
        }
    }

        // A missing status becomes "", which matches no STATE_ constant, so the controller only
        // logs it.
        state = jsonObject.optString("status");
        Log.d(TAG_NEW_PARSER_CONTENT, "LicenseStatus: " + jsonObject.toString());
    }

    public String getState() {
        return state;
    }

    public Date getValidityEndDate() {
        return validityEndDate;
    }

    public Integer getVideoVersionId() {
        return videoVersionId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setValidityEndDate(Date validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVideoVersionId(Integer videoVersionId) {
        this.videoVersionId = videoVersionId;
    }
}
