/*
 * Builds the JSON request that confirms a re-license, with the given base data under baseData and
 * @class ConfirmReLicenseAnswerStep.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmReLicenseAnswerStep
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    public BaseDataSend baseDataSend;

    public ConfirmReLicenseAnswerStep(BaseDataSend inBaseDataSend)
    {
        // The argument must be non-null by the time toJsonString runs.
        baseDataSend = inBaseDataSend;
    }

    public String toJsonString()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("@class", "ConfirmReLicenseAnswerStep");
            jsonObject.put("baseData", baseDataSend.toJsonObject());
            // fraudCheckboxChecked is sent as true on every call; no constructor argument controls
            // it.
            jsonObject.put("fraudCheckboxChecked", true);
        }
        catch (JSONException e)
        {
            DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "##### Error in BaseDataSend");
        }
        return jsonObject.toString();
    }
}
