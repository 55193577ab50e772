/*
 * Tags a step that reads nothing beyond the parent's baseData and resumePosition with the
 * underage-ID-card type code.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class AvsUnderageIdCardStep extends VideoOrderProcessContainer
{
    public AvsUnderageIdCardStep(JSONObject jsonRepresentaion)
    {
        super(jsonRepresentaion);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_AVS_UNDERAGE_ID_CARD_STEP;
    }

}
