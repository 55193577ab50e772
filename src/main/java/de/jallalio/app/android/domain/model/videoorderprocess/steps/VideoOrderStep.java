/*
 * Base type for video order steps that Jackson reads polymorphically, with the "@class" property
 * choosing the class. PlayStep and DownloadStep map to their own subclasses, and every other
 * listed name maps to this plain base class. Because the type id is marked visible, Jackson also
 * stores it in className, and getType maps it back to a StepType constant. Steps that share the
 * base class differ only by that name.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With visible = true, Jackson passes the type id on to the className property instead of
 * consuming it. Without it, className would stay null and getType would throw.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@class",
        visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = PlayStep.class, name = "PlayStep"),
        @JsonSubTypes.Type(value = DownloadStep.class, name = "DownloadStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "CreateAvsPinQuestionStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "AvsStateErrorStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "AvsInvalidPinStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "AvsInvalidPasswordStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "CheckIdCardQuestionStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "CheckAvsPinQuestionStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "AvsInvalidIdCardStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "AvsUnderageIdCardStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "ConfirmReLicenseQuestionStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "SvodLockStep"),
        @JsonSubTypes.Type(value = VideoOrderStep.class, name = "TvodLockStep")
})
public class VideoOrderStep {

    @JsonProperty(value = "@class")
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    // Marked JsonIgnore because the value is derived from className and is never read from or
    // written to JSON.
    @JsonIgnore
    public StepType getType() {
        // Throws NullPointerException when className is null, and returns null for a name that has
        // no constant.
        return StepType.byClassName(className);
    }

    public enum StepType {

        PLAY("PlayStep"),
        DOWNLOAD("DownloadStep"),
        CREATE_AVS_PIN_QUESTION("CreateAvsPinQuestionStep"),
        AVS_STATE_ERROR("AvsStateErrorStep"),
        AVS_INVALID_PIN("AvsInvalidPinStep"),
        AVS_INVALID_PASSWORD("AvsInvalidPasswordStep"),
        CHECK_ID_CARD_QUESTION("CheckIdCardQuestionStep"),
        CHECK_AVS_PIN_QUESTION("CheckAvsPinQuestionStep"),
        AVS_INVALID_ID_CARD("AvsInvalidIdCardStep"),
        AVS_UNDERAGE_ID_CARD("AvsUnderageIdCardStep"),
        CONFIRM_RE_LICENSE_QUESTION("ConfirmReLicenseQuestionStep"),
        SVOD_LOCK("SvodLockStep"),
        TVOD_LOCK("TvodLockStep");


        private String mClassName;

        StepType(String className) {
            mClassName = className;
        }

        /**
         * Linear scan with an exact, case-sensitive match: "PlayStep" gives PLAY, while "playstep"
         * gives null. The className argument must not be null.
         */
        public static StepType byClassName(String className) {
            for(StepType type : StepType.values()) {
                if(className.equals(type.mClassName)) {
                    return type;
                }
            }

            return null;
        }

        /**
         * Returns the same string used as the JSON type id; all names are distinct, so
         * byClassName(t.stepName()) gives t back.
         */
        public String stepName() {
            return mClassName;
        }
    }
}
