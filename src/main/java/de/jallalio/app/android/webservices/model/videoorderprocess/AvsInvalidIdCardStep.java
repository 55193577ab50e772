/*
 * Tags a step that reads nothing beyond the parent's baseData and resumePosition with the
 * invalid-ID-card type code.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class AvsInvalidIdCardStep extends VideoOrderProcessContainer
{

    public AvsInvalidIdCardStep(JSONObject jsonRepresentaion)
    {
        super(jsonRepresentaion);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_AVS_INVALID_ID_CARD_STEP;
    }


}
