package de.jallalio.app.android.download.licensevalidation.internal.validator;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.licensevalidation.AbstractResult;
import de.jallalio.app.android.download.licensevalidation.ErrorResult;
import de.jallalio.app.android.download.licensevalidation.LicenseCheckResult;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.app.android.download.licensevalidation.internal.interactor.AssetLicenseInteractor;
import de.jallalio.app.android.webservices.model.asset.BundleType;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;
import timber.log.Timber;

class SvodLicenseValidator extends LicenseValidator {
    /**
     * 2 days × 24 h = 48 h = 172,800,000 ms. This is used only when no validity end is known.
     */
    private static final long LICENSE_VALID_UNTIL_AFTER_PLAYBACK_SVOD_MILLIS = TimeUnit.HOURS.toMillis(24 * 2);
    private final AssetLicenseInteractor assetLicenseInteractor;

    SvodLicenseValidator(AssetLicenseInteractor assetLicenseInteractor) {
        this.assetLicenseInteractor = assetLicenseInteractor;
    }

    @Override
    public void validate(long customerId, Metadata... metadata) {
        // Empty input returns before anything is scheduled, so no result and no error is emitted.
        if (metadata.length == 0) {
            return;
        }

        // This returns at once. Filtering and the batch lookup run on the io scheduler, and
        // results and errors arrive on the Android main thread. If two entries share an asset id,
        // toMap keeps the last one.
        Observable.from(Arrays.asList(metadata))
                  .subscribeOn(Schedulers.io())
                  .filter(e -> e.getBundleType() == BundleType.SVOD
                               && e.getCustomerId() == customerId)
                  // all matching entries are checked in one batch, keyed by asset id
                  .toMap(Metadata::getAssetId)
                  .flatMap(metadataByAssetId -> assetLicenseInteractor.getLicenseData(customerId, metadataByAssetId))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(licenseCheckResult -> getEventBus().onNext(licenseCheckResult),
                             throwable -> {
                                 // Every passed entry gets an ErrorResult here, including entries
                                 // the filter dropped.
                                 Timber.e("License status exception: %s", throwable);
                                 // licenses cannot be validated, report the error for every entry
                                 sendBatchLicenseException(throwable, metadata);
                             });
    }

    /**
     * Called after playback started.
     * Ensures that the license will be valid after playback
     * when the metadata holds no such data yet.
     *
     * @param metadata scheduled to play back now
     */
    @Override
    public void onPlaybackStarted(Metadata metadata) {
        // Only SVOD playback gets a fallback validity. Other bundle types emit nothing.
        if (metadata.getBundleType() != BundleType.SVOD) {
            return;
        }

        if (!metadata.hasLicenseValidUntilAfterPlaybackData()) {
            // no validity end date available,
            // so we assume a safe time interval
            getEventBus().onNext(
                    new LicenseCheckResult(
                            metadata,
                            System.currentTimeMillis() + LICENSE_VALID_UNTIL_AFTER_PLAYBACK_SVOD_MILLIS));
        }
    }

    /**
     * Emits one ErrorResult per entry, in the given order, on the current thread.
     */
    private void sendBatchLicenseException(Throwable exception, Metadata... metadata) {
        Subject<AbstractResult, AbstractResult> eventBus = getEventBus();
        for (Metadata entry : metadata) {
            eventBus.onNext(new ErrorResult(entry, exception));
        }
    }
}
