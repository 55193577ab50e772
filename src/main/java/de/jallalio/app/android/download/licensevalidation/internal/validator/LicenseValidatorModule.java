/*
 * Declares two methods that each accept a concrete validator, SVOD or EST, and return it as the
 * LicenseValidator base type.
 */
package de.jallalio.app.android.download.licensevalidation.internal.validator;

import de.jallalio.app.android.download.licensevalidation.LicenseValidator;

public interface LicenseValidatorModule {
    LicenseValidator svodLicenseValidator(SvodLicenseValidator licenseValidator);

    LicenseValidator estLicenseValidator(EstLicenseValidator licenseValidator);
}
