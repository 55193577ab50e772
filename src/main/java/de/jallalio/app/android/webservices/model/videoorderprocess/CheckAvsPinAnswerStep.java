/*
 * Builds the JSON request that answers a PIN question: the entered PIN plus the given base data,
 * tagged with @class CheckAvsPinAnswerStep.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAvsPinAnswerStep
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    public BaseDataSend baseDataSend;
    private String pin;

    public CheckAvsPinAnswerStep(BaseDataSend inBaseDataSend, String inPin)
    {
        baseDataSend = inBaseDataSend;
        pin = inPin;
    }

    public String toJsonString()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("@class", "CheckAvsPinAnswerStep");
            jsonObject.put("pin", pin);
            // baseDataSend must be non-null here, since that exception is not caught; if a put
            // fails, the partly built object is still returned as a string.
            jsonObject.put("baseData", baseDataSend.toJsonObject());
        }
        catch (JSONException e)
        {
            DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "##### Error in BaseDataSend");
        }
        return jsonObject.toString();
    }
}
