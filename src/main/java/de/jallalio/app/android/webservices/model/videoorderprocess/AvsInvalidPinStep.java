/*
 * Tags a step that carries no fields of its own with the invalid-PIN type code, leaving all
 * parsing to the parent.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class AvsInvalidPinStep extends VideoOrderProcessContainer
{
    public AvsInvalidPinStep(JSONObject jsonObject)
    {
        super(jsonObject);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_AVS_INVALID_PIN;
    }
}
