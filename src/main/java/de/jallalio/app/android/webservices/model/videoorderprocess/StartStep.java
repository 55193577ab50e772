/*
 * Builds the start request: base data wrapped under baseData, tagged with @class StartStep. The
 * base data can be given as separate values, as a ready BaseDataSend, or read from the baseData
 * entry of a JSON object.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StartStep
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    public BaseDataSend baseDataSend;

    public StartStep(String clientIp, String deliveryType, String licenseType, int stbId, int quality)
    {
        baseDataSend = new BaseDataSend(clientIp, deliveryType, licenseType, stbId, quality);
    }

    public StartStep(BaseDataSend inBaseDataSend)
    {
        baseDataSend = inBaseDataSend;
    }

    public StartStep(JSONObject startStepJson)
    {
        // If the JSON has no baseData object, optJSONObject returns null and the BaseDataSend
        // constructor throws NullPointerException.
        baseDataSend = new BaseDataSend(startStepJson.optJSONObject("baseData"));
    }

    public String toJsonString()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("@class", StartStep.class.getSimpleName());
            jsonObject.put("baseData", baseDataSend.toJsonObject());
        }
        catch (JSONException e)
        {
            DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "##### Error in StartStep");
        }
        return jsonObject.toString();
    }
}
