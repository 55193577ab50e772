/*
 * Parses the server step that grants playback. After the parent reads baseData and resumePosition,
 * the constructor reads ids, file details, DRM session and ticket values, and the list of video
 * version ids. Missing strings become empty, missing numbers become 0, and a missing list leaves
 * the list empty.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayStep extends VideoOrderProcessContainer
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    /**
     * It is never null, so callers of getVideoVersionIdList need no null check.
     */
    private List<Integer> videoVersionIdList = new ArrayList<Integer>();
    private int vodId;
    private int orderId;
    private String checksum;
    private String basename;
    private String contentChannel;
    private String drmSessionId;//Digital Rights Management
    private String licenseSessionId;
    private String ticketId;
    private String drm;

    public PlayStep(JSONObject jsonObject)
    {
        super(jsonObject);

        vodId = jsonObject.optInt("vodId");
        orderId = jsonObject.optInt("orderId");
        checksum = jsonObject.optString("checksum");
        basename = jsonObject.optString("basename");
        contentChannel = jsonObject.optString("contentChannel");
        drmSessionId = jsonObject.optString("drmSessionId");
        licenseSessionId = jsonObject.optString("licenseSessionId");
        ticketId = jsonObject.optString("ticketId");
        drm = jsonObject.optString("drm");

        JSONArray jsonArray = jsonObject.optJSONArray("videoVersionIdList");
        if (jsonArray != null)
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                // An entry that is not numeric becomes 0, so the list keeps the same length as the
                // array.
                videoVersionIdList.add(jsonArray.optInt(i));
            }
        }
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "PlayStep: " + jsonObject.toString());
    }

    @Override public int getContainerType()
    {
        return TYPE_PLAYSTEP;
    }

    /**
     * Returns the value stored under the drm key, or an empty string if the step had none.
     */
    public String getLicenceUrl()
    {
        return drm;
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
