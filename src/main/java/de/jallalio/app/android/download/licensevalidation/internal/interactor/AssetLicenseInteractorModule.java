/*
 * Declares how the license interactor and its network service are obtained.
 */
package de.jallalio.app.android.download.licensevalidation.internal.interactor;

import de.jallalio.app.android.download.licensevalidation.internal.network.AssetLicenseService;

import retrofit2.Retrofit;

public abstract class AssetLicenseInteractorModule {

    abstract AssetLicenseInteractor assetLicenseInteractor(AssetLicenseInteractorImpl assetLicenseInteractor);

    static AssetLicenseService provideAssetLicenseService(Retrofit restAdapter) {
        // Retrofit.create returns a proxy implementing the service interface from its annotated
        // methods.
        return restAdapter.create(AssetLicenseService.class);
    }
}
