/*
 * Parses the server step that grants a download. After the parent reads baseData and
 * resumePosition, the constructor reads ids, file details, texts, the list of video version ids
 * and the license end date. Missing scalars default to 0 or empty strings, a missing list leaves
 * the list empty, and a date that cannot be parsed leaves licenseEndDate null.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadStep extends VideoOrderProcessContainer
{
    private static final String TAG_NEW_PARSER_CONVERSION_ERROR = "NewParserConversionError";
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    /**
     * It is initialized at declaration, so getVideoVersionIdList returns an empty list rather than
     * null when the JSON has no array.
     */
    private List<Integer> videoVersionIdList = new ArrayList<Integer>();
    private int vodId;
    private int orderId;
    private String checksum;
    private String basename;
    private String contentChannel;
    private String buttonText;
    private String title;
    private Date licenseEndDate;

    public DownloadStep(JSONObject jsonObject)
    {
        super(jsonObject);

        vodId = jsonObject.optInt("vodId");
        orderId = jsonObject.optInt("orderId");
        checksum = jsonObject.optString("checksum");
        basename = jsonObject.optString("basename");
        contentChannel = jsonObject.optString("contentChannel");
        buttonText = jsonObject.optString("buttonText");
        title = jsonObject.optString("title");

        JSONArray jsonArray = jsonObject.optJSONArray("videoVersionIdList");
        if (jsonArray != null)
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                // optInt gives 0 for an entry that cannot be read as a number, so [5, "x", 7]
                // becomes [5, 0, 7].
                videoVersionIdList.add(jsonArray.optInt(i));
            }
        }

        String licenseEndDateString = jsonObject.optString("licenseEndDate");
        // The pattern expects a numeric zone offset such as +0100 after the seconds; text that
        // does not match makes parse throw ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        // It is set to null so the finally check can detect a failure; a missing key gives an
        // empty string, which also fails to parse.
        this.licenseEndDate = null;
        try
        {
            this.licenseEndDate = sdf.parse(licenseEndDateString);
        }
        catch (ParseException e)
        {
            DebuggingUtils.e(TAG_NEW_PARSER_CONVERSION_ERROR, "DownloadStep conversion of date did not work: " + licenseEndDateString);
        }
        finally
        {
            // The finally block runs after a successful parse too, so this logs only when no date
            // was obtained.
            if (this.licenseEndDate == null)
            {
                DebuggingUtils.e(TAG_NEW_PARSER_CONVERSION_ERROR, " finally DownloadStep conversion of date did not work: " + licenseEndDateString);
            }
        }

        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "CheckAvsPinAnswerStep: " + jsonObject.toString());

    }

    @Override public int getContainerType()
    {
        return TYPE_DOWNLOADSTEP;
    }


    public Date getLicenseEndDate()
    {
        return licenseEndDate;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public List<Integer> getVideoVersionIdList()
    {
        return videoVersionIdList;
    }
}
