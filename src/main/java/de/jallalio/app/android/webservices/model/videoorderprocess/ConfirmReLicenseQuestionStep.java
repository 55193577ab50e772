/*
 * Parses the server step that asks to confirm a re-license; it reads nothing beyond the parent's
 * baseData and resumePosition.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONObject;

public class ConfirmReLicenseQuestionStep extends VideoOrderProcessContainer
{
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    public ConfirmReLicenseQuestionStep(JSONObject jsonObject)
    {
        super(jsonObject);
        // Only logs the raw step JSON under the shared NewParserContent tag.
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "CheckAvsPinQuestionStep: " + jsonObject.toString());
    }

    @Override
    public int getContainerType()
    {
        return TYPE_CONFIRM_RE_LICENSE_STEP;
    }
}
