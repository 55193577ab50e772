/*
 * Tags a step that carries no fields of its own with the AVS state error code, leaving all parsing
 * to the parent.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class AvsStateErrorStep extends VideoOrderProcessContainer
{
    public AvsStateErrorStep(JSONObject jsonObject)
    {
        super(jsonObject);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_AVS_STATE_ERROR;
    }
}
