/*
 * Base type for the steps the server returns during a video order, with a factory that picks the
 * subclass from the JSON @class value. Each subclass calls this constructor first, which reads the
 * shared baseData and resumePosition objects and leaves each null when absent. getContainerType
 * lets callers branch on an int code, and each subclass shown overrides it with its own constant.
 */
package de.jallalio.app.android.webservices.model.videoorderprocess;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONObject;

public class VideoOrderProcessContainer
{
    /**
     * These are the codes getContainerType returns; 0 is used only by the base class itself.
     */
    public static final int TYPE_VIDEO_ORDER_PROCESS_CONTAINER = 0;
    public static final int TYPE_AVS_INVALID_PIN = 1;
    public static final int TYPE_AVS_STATE_ERROR = 2;
    public static final int TYPE_CHECK_AVS_PIN_QUESTION = 3;
    public static final int TYPE_CREATE_AVS_PIN_QUESTION = 4;
    public static final int TYPE_CHECK_ID_CARD_QUESTION_STEP = 5;
    public static final int TYPE_AVS_INVALID_ID_CARD_STEP = 6;
    public static final int TYPE_AVS_UNDERAGE_ID_CARD_STEP = 7;
    public static final int TYPE_PLAYSTEP = 8;
    public static final int TYPE_DOWNLOADSTEP = 9;
    public static final int TYPE_CONFIRM_RE_LICENSE_STEP = 10;
    public static final int TYPE_CONFIRM_RE_DOWNLOAD_STEP = 11;
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    private BaseDataGet baseDataGet = null;
    private ResumePosition resumePosition = null;

    public VideoOrderProcessContainer(JSONObject jsonObject)
    {
        // optJSONObject gives null when the key is missing or not an object, so baseDataGet stays
        // null and getBaseData returns null.
        JSONObject baseDataGetJson = jsonObject.optJSONObject("baseData");
        if (baseDataGetJson != null)
        {
            baseDataGet = new BaseDataGet(baseDataGetJson);
        }

        JSONObject resumeJson = jsonObject.optJSONObject("resumePosition");
        if (resumeJson != null)
        {
            // newInstance can itself return null, so resumePosition can be null even when the key
            // exists.
            resumePosition = ResumePosition.newInstance(resumeJson);
        }
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "VideoOrderProcessContainer: " + jsonObject.toString());
    }

    public BaseDataGet getBaseData()
    {
        return baseDataGet;
    }

    public ResumePosition getResumePosition()
    {
        return resumePosition;
    }

    public int getContainerType()
    {
        return TYPE_VIDEO_ORDER_PROCESS_CONTAINER;
    }

    public static VideoOrderProcessContainer parseJson(JSONObject jsonObject)
    {
        VideoOrderProcessContainer result = null;
        // A missing @class gives an empty string, which matches no branch.
        String className = jsonObject.optString("@class");

        // Matching ignores case, so playstep also yields a PlayStep; an unknown name falls through
        // every branch.
        if (className.equalsIgnoreCase("PlayStep"))
        {
            result = new PlayStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("CreateAvsPinQuestionStep"))
        {
            result = new CreateAvsPinQuestionStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("AvsStateErrorStep"))
        {
            result = new AvsStateErrorStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("AvsInvalidPinStep"))
        {
            result = new AvsInvalidPinStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("CheckIdCardQuestionStep"))
        {
            result = new CheckIdCardQuestionStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("CheckAvsPinQuestionStep"))
        {
            result = new CheckAvsPinQuestionStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("AvsInvalidIdCardStep"))
        {
            result = new AvsInvalidIdCardStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("AvsUnderageIdCardStep"))
        {
            result = new AvsUnderageIdCardStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("DownloadStep"))
        {
            result = new DownloadStep(jsonObject);
        }
        else if (className.equalsIgnoreCase("ConfirmReLicenseQuestionStep"))
        {
            result = new ConfirmReLicenseQuestionStep(jsonObject);
        }

        // Callers must handle null for an unrecognized step; jsonObject itself must be non-null.
        return result;
    }
}
