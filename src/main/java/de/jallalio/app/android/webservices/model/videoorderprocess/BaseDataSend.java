/*
 * Carries the base data that a request sends back to the server and serializes it as a nested JSON
 * object. Instances come from explicit values, from BaseDataGet.makeToSend or from a JSON object.
 * The answer and start steps embed the result of toJsonObject under the key baseData.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
This is a helper-class for the videoorder webservices
 */
public class BaseDataSend
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private String deliveryType;
    private String licenseType;
    private int stbId;
    private int quality;
    private String clientIp;

    public BaseDataSend(String inCLientIp, String inDeliveryType, String inLicenseType, int inStbId, int inQuality)
    {
        clientIp = inCLientIp;
        deliveryType = inDeliveryType;
        licenseType = inLicenseType;
        stbId = inStbId;
        quality = inQuality;
    }

    /**
     * Missing keys become empty strings or 0; a null baseData throws NullPointerException on the
     * first opt call.
     */
    public BaseDataSend(JSONObject baseData)
    {
        clientIp = baseData.optString("clientIp");
        deliveryType = baseData.optString("deliveryType");
        licenseType = baseData.optString("licenseType");
        stbId = baseData.optInt("stbId");
        quality = baseData.optInt("quality");
    }

    public JSONObject toJsonObject()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // The @class entry is the simple class name taken at runtime, so renaming this class
            // changes the JSON that is sent.
            jsonObject.put("@class", BaseDataSend.class.getSimpleName());
            jsonObject.put("clientIp", clientIp);
            jsonObject.put("deliveryType", deliveryType);
            jsonObject.put("licenseType", licenseType);
            jsonObject.put("stbId", stbId);
            jsonObject.put("quality", quality);
        }
        catch (JSONException e)
        {
            // A failed put is only logged, and the object is returned with whatever keys were
            // added before the failure.
            DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "##### Error in BaseDataSend");
        }
        return jsonObject;
    }
}
