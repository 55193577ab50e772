/*
 * Requests license data for all given asset ids in one backend call, wraps that call with the
 * injected RetryStrategy, and turns each returned asset license into a LicenseCheckResult. The ids
 * are gathered into a single list, the response body is checked for content, and each license is
 * matched back to its Metadata through the input map. Each result gets a refresh deadline one week
 * after the moment it is mapped.
 */
package de.jallalio.app.android.download.licensevalidation.internal.interactor;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.licensevalidation.LicenseCheckResult;
import de.jallalio.app.android.download.licensevalidation.LicenseValidationException;
import de.jallalio.app.android.download.licensevalidation.internal.network.AssetLicenseService;
import de.jallalio.app.android.download.licensevalidation.model.AssetLicenseContainer;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Observable;

class AssetLicenseInteractorImpl implements AssetLicenseInteractor {

    private final AssetLicenseService statusService;

    private final RetryStrategy retryStrategy;

    /** 1 week */
    private static final long REFRESH_LICENSE_AFTER_MILLIS = 7 * 24 * 60 * 60 * 1000;

    AssetLicenseInteractorImpl(AssetLicenseService statusService,
                               @AutoLogin RetryStrategy retryStrategy) {
        this.statusService = statusService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Observable<LicenseCheckResult> getLicenseData(long customerId,
                                                         Map<Long, Metadata> assets) {
        // toList gathers every key into one list so a single request covers all assets; an empty
        // map still emits an empty list, which is passed on to the service.
        Single<Response<AssetLicenseContainer>> licenseDataSingle = Observable.from(assets.keySet())
                .observeOn(Schedulers.io())
                .toList()
                .toSingle()
                .flatMap((List<Long> assetIds) -> statusService.getLicenseDataFromAssetIds(customerId, assetIds))
                .compose(Transformers.applyHttpErrorOperatorSingle());
        return retryStrategy.addRetryLogic(licenseDataSingle)
                .map(Response::body)
                .flatMap(applyLicenseValidationException())
                .flatMapObservable(assetLicenseContainer -> Observable.from(
                        assetLicenseContainer.getAssetLicenseList()))
                .map(assetLicense -> {
                    // The cast makes the key box as a Long to match the map's keys; a license
                    // whose id has no entry gets null metadata in its result.
                    Metadata metadata = assets.get((long) assetLicense.getAssetId());
                    // Example: mapped at 1,000,000 ms, the deadline is 1,000,000 + 604,800,000 =
                    // 605,800,000 ms.
                    long needsLicenseRefreshBeforeTS
                            = System.currentTimeMillis() + REFRESH_LICENSE_AFTER_MILLIS;
                    return new LicenseCheckResult(metadata, assetLicense,
                            needsLicenseRefreshBeforeTS);
                });
    }

    private Func1<AssetLicenseContainer,
            Single<? extends AssetLicenseContainer>> applyLicenseValidationException() {
        return assetLicenseContainer -> {
            // A null container or an empty license list becomes a LicenseValidationException, so
            // subscribers get an error instead of an empty stream.
            if (assetLicenseContainer == null || assetLicenseContainer.getAssetLicenseList()
                    .isEmpty()) {
                return Single.error(new LicenseValidationException(
                        "LicenseValidation: Empty result from backend."));
            }
            return Single.just(assetLicenseContainer);
        };
    }
}
