/*
 * Tags a step that carries no fields of its own with the create-PIN question type code, leaving
 * all parsing to the parent.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class CreateAvsPinQuestionStep extends VideoOrderProcessContainer
{
    public CreateAvsPinQuestionStep(JSONObject jsonRepresentaion)
    {
        super(jsonRepresentaion);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_CREATE_AVS_PIN_QUESTION;
    }
}
