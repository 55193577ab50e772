package de.jallalio.vop.common

import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.vop.processor.Step
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder

/**
 * The steps both the streaming and the downloading process build; CommonStepFactoryImpl creates
 * them by name.
 */
interface StepsComponent {
    fun generalErrorStep(): Step
    fun checkConnectivityStep(): Step
    fun checkDataSaverStep(): Step
    fun resolveGeoRestrictionsStep(): Step
    fun loadAssetStep(): Step
    fun selectLanguageAndQualityStep(): Step
    fun mediaAuthStep(): Step
    fun checkAvsPinStep(): Step
    fun createAvsPinStep(): Step
    fun forgotAvsPinStep(): Step
    fun loadPlayListStep(): Step
    fun checkIdCardStep(): Step
    fun svodLockStep(): Step
    fun tvodLockStep(): Step
    fun rootCheckStep(): Step
    fun greenPathErrorStep(): Step
    fun streamOnTwoDevicesStep(): Step
    fun deviceManagerGeneralErrorStep(): Step
    fun deviceSubstitutionStep(): Step
    fun underAgeIdCardStep(): Step

    /** Shared by all steps of one process, so an error one step records is read by the next. */
    fun geoRestrictionErrorHolder(): GeoRestrictionErrorHolder

    fun deviceManagerErrorHolder(): DeviceManagerErrorHolder

    fun deviceManagerInteractor(): DeviceManagerInteractor

    fun vopConnectivityInteractor(): VopConnectivityInteractor
}
