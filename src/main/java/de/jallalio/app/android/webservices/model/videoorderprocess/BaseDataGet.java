/*
 * Holds the base data the server returns with a step. Each value is read with an opt getter, so a
 * missing key becomes an empty string or 0. makeToSend turns it into a BaseDataSend so the same
 * values can go back in the next request.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONObject;

/*
This is a helper-class for the videoorder webservices
 */
public class BaseDataGet
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private String deliveryType;
    private String licenseType;
    private int stbId;
    private int quality;
    private String clientIp;
    private int videoVersionId;

    public int getVideoVersionId()
    {
        return videoVersionId;
    }

    public BaseDataGet(JSONObject baseData)
    {
        clientIp = baseData.optString("clientIp");
        deliveryType = baseData.optString("deliveryType");
        licenseType = baseData.optString("licenseType");
        stbId = baseData.optInt("stbId");
        quality = baseData.optInt("quality");
        videoVersionId = baseData.optInt("videoVersionId");
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "BaseDataGet: " + baseData.toString());
    }

    /**
     * Copies every field except videoVersionId, because BaseDataSend has no slot for it; in must
     * be non-null or this throws NullPointerException.
     */
    public static BaseDataSend makeToSend(BaseDataGet in)
    {
        return new BaseDataSend(in.clientIp, in.deliveryType, in.licenseType, in.stbId, in.quality);
    }

}
