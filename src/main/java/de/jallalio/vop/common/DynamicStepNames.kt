/*
 * Each constant holds one fixed text in stepName, which differs in form from the constant name:
 * STEP_PLAY holds "PlayStep". Matching a received class name therefore works on stepName, since
 * name() gives STEP_PLAY.
 */
package de.jallalio.vop.common

/**
 * Names of the steps that the media authorisation asks for while it runs. Where the backend names
 * the next step, the name is the class name it sends.
 */
enum class DynamicStepNames(val stepName: String) {
    STEP_PLAY("PlayStep"),
    STEP_DOWNLOAD("DownloadStep"),
    STEP_CREATE_AVS_PIN_QUESTION("CreateAvsPinQuestionStep"),
    STEP_CHECK_AVS_PIN_QUESTION("CheckAvsPinQuestionStep"),
    STEP_CHECK_ID_CARD_QUESTION("CheckIdCardQuestionStep"),
    STEP_AVS_INVALID_ID_CARD("AvsInvalidIdCardStep"),
    STEP_AVS_UNDERAGE_ID_CARD("AvsUnderageIdCardStep"),
    STEP_CONFIRM_RE_LICENSE_QUESTION("ConfirmReLicenseQuestionStep"),
    STEP_SVOD_LOCK("SvodLockStep"),
    STEP_TVOD_LOCK("TvodLockStep"),
    STEP_FORGOT_AVS_PIN("ForgotAvsPinStep"),
    STEP_RESOLVE_GEORESTRICTIONS("ResolveGeoRestrictionsStep"),
    STEP_GREEN_PATH_ERROR("GreenPathErrorStep"),
    STEP_STREAM_ON_TWO_DEVICES("StreamOnTwoDevicesStep"),
    STEP_DEVICE_SUBSTITUTION("DeviceSubstitutionStep"),
    /**
     * A new step needs a stepName identical to the received name, case included.
     */
    STEP_DEVICE_MANAGER_GENERAL_ERROR("DeviceManagerGeneralErrorStep")
}
