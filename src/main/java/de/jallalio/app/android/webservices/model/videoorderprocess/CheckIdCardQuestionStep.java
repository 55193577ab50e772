package de.jallalio.app.android.webservices.model.videoorderprocess;

import org.json.JSONObject;

public class CheckIdCardQuestionStep extends VideoOrderProcessContainer
{
    public CheckIdCardQuestionStep(JSONObject jsonRepresentaion)
    {
        super(jsonRepresentaion);
    }

    @Override
    public int getContainerType()
    {
        return TYPE_CHECK_ID_CARD_QUESTION_STEP;
    }
}
