/*
 * Each constant carries its step's text in stepName, separate from the constant name:
 * STEP_LOAD_PLAYLIST holds "LoadPlayListStep", with a capital L in List.
 */
package de.jallalio.vop.common

/**
 * Names of the steps that a sequence lists up front.
 */
enum class Names(val stepName: String) {
    STEP_CHECK_ROOTED_DEVICE("CheckRootedDeviceStep"),
    STEP_CHECK_CONNECTIVITY("CheckConnectivityStep"),
    STEP_CHECK_DATA_SAVER("CheckDataSaverStep"),
    STEP_CHECK_DOWNLOAD_STATE("CheckDownloadStateStep"),
    STEP_CHECK_DOWNLOAD_LIMIT("CheckDownloadLimitStep"),
    STEP_LOAD_ASSET("LoadAssetStep"),
    STEP_CHECK_DOWNLOAD_LICENSE("CheckDownloadLicenseStep"),
    STEP_CHECK_STORAGE_SPACE("CheckStorageSpaceStep"),
    STEP_SELECT_LANGUAGE_AND_QUALITY("SelectLanguageAndQualityStep"),
    STEP_START_MEDIA_AUTH("StartMediaAuthStep"),
    STEP_DYNAMIC("DynamicStep"),
    STEP_LOAD_PLAYLIST("LoadPlayListStep")
}
