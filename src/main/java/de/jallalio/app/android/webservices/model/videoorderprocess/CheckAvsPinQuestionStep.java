/*
 * Parses the server step that asks for a PIN. The parent constructor runs first and reads baseData
 * and resumePosition. This constructor then reads the display texts and two flags: absent strings
 * become empty and absent flags become false.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONObject;

public class CheckAvsPinQuestionStep extends VideoOrderProcessContainer
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    private String title;
    private String pinLabel;
    private String buttonText;
    private boolean freeForCustomer;
    private boolean avs16only;
    private String hintMessage;
    //baseData is in superclass

    public CheckAvsPinQuestionStep(JSONObject jsonObject)
    {
        super(jsonObject);
        // Each opt call tolerates a missing key, so a sparse step still constructs without an
        // exception.
        title = jsonObject.optString("title");
        pinLabel = jsonObject.optString("pinLabel");
        buttonText = jsonObject.optString("buttonText");
        freeForCustomer = jsonObject.optBoolean("freeForCustomer");
        avs16only = jsonObject.optBoolean("avs16only");
        hintMessage = jsonObject.optString("hintMessage");
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "CheckAvsPinQuestionStep: " + jsonObject.toString());
    }

    @Override
    public int getContainerType()
    {
        return TYPE_CHECK_AVS_PIN_QUESTION;
    }
}
