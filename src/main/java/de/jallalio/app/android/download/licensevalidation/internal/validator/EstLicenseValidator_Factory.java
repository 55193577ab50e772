/*
 * Supplies EstLicenseValidator instances: get and newEstLicenseValidator each build a fresh
 * validator, while create always returns the one shared factory, which holds no state.
 */
package de.jallalio.app.android.download.licensevalidation.internal.validator;

import dagger.internal.Factory;

public final class EstLicenseValidator_Factory implements Factory<EstLicenseValidator> {
  private static final EstLicenseValidator_Factory INSTANCE = new EstLicenseValidator_Factory();

  @Override
  public EstLicenseValidator get() {  
    return new EstLicenseValidator();
  }

  public static Factory<EstLicenseValidator> create() {
    return INSTANCE;
  }

  public static EstLicenseValidator newEstLicenseValidator() {
    return new EstLicenseValidator();
  }
}
