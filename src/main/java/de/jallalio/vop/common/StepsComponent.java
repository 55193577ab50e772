/*
 * Component interface from which callers take the common steps, each typed only as Step, plus the
 * geo restriction and device manager error holders and two interactors. Nothing here says whether
 * an accessor returns a fresh or a shared object.
 */
package de.jallalio.vop.common;

import de.jallalio.business.vop.common.VopConnectivityInteractor;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;

/**
 * The steps that streaming and downloading share, and the holders the dynamic sequence needs.
 */
public interface StepsComponent {
    Step generalErrorStep();

    Step checkConnectivityStep();

    Step checkDataSaverStep();

    Step resolveGeoRestrictionsStep();

    Step loadAssetStep();

    Step selectLanguageAndQualityStep();

    Step mediaAuthStep();

    Step checkAvsPinStep();

    Step createAvsPinStep();

    Step forgotAvsPinStep();

    Step loadPlayListStep();

    Step checkIdCardStep();

    Step svodLockStep();

    Step tvodLockStep();

    Step rootCheckStep();

    Step greenPathErrorStep();

    Step streamOnTwoDevicesStep();

    Step deviceManagerGeneralErrorStep();

    Step deviceSubstitutionStep();

    Step underAgeIdCardStep();

    /**
     * The holders and interactors come back as their own types, unlike the steps.
     */
    GeoRestrictionErrorHolder geoRestrictionErrorHolder();

    DeviceManagerErrorHolder deviceManagerErrorHolder();

    DeviceManagerInteractor deviceManagerInteractor();

    VopConnectivityInteractor vopConnectivityInteractor();
}
