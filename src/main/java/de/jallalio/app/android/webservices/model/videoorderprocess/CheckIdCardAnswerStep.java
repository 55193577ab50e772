/*
 * Builds the JSON request that answers an ID card question, with the card number and base data
 * that the constructor builds itself rather than echoing from the server.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckIdCardAnswerStep
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    public BaseDataSend baseData;
    public String idCardNumber;

    public CheckIdCardAnswerStep(String inIdCardNumber, boolean isStreaming, int stbId, int quality)
    {
        idCardNumber = inIdCardNumber;

        if (isStreaming)
        {
            baseData = new BaseDataSend("127.0.0.1", "streaming", "rent", stbId, quality);
        }
        else
        {
            baseData = new BaseDataSend("127.0.0.1", "download", "rent", stbId, quality);
        }
    }

    public String toJsonString()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("@class", "CheckIdCardAnswerStep");
            jsonObject.put("idCardNumber", idCardNumber);
            // Both constructor branches assign baseData, so it is non-null here unless a caller
            // overwrote the public field.
            jsonObject.put("baseData", baseData.toJsonObject());
        }
        catch (JSONException e)
        {
            DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "##### Error in BaseDataSend");
        }
        return jsonObject.toString();
    }
}
