/*
 * Builds SvodLicenseValidator objects from an injected Provider of AssetLicenseInteractor. The
 * provider is stored, not resolved, at construction, so create only wraps it and no interactor
 * exists until get is called.
 */
package de.jallalio.app.android.download.licensevalidation.internal.validator;

import dagger.internal.Factory;

import de.jallalio.app.android.download.licensevalidation.internal.interactor.AssetLicenseInteractor;

import javax.inject.Provider;

public final class SvodLicenseValidator_Factory implements Factory<SvodLicenseValidator> {
  private final Provider<AssetLicenseInteractor> assetLicenseInteractorProvider;

  public SvodLicenseValidator_Factory(
      Provider<AssetLicenseInteractor> assetLicenseInteractorProvider) {  
    this.assetLicenseInteractorProvider = assetLicenseInteractorProvider;
  }

  @Override
  public SvodLicenseValidator get() {  
    // The provider is queried on every call, so each validator gets whatever interactor the
    // provider returns at that moment.
    return new SvodLicenseValidator(assetLicenseInteractorProvider.get());
  }

  public static Factory<SvodLicenseValidator> create(
      Provider<AssetLicenseInteractor> assetLicenseInteractorProvider) {
    return new SvodLicenseValidator_Factory(assetLicenseInteractorProvider);
  }

  /**
   * Skips the provider entirely and passes the given interactor straight to the constructor.
   */
  public static SvodLicenseValidator newSvodLicenseValidator(AssetLicenseInteractor assetLicenseInteractor) {
    return new SvodLicenseValidator(assetLicenseInteractor);
  }
}
