/*
 * Validates EST licenses without any network call. Each metadata entry whose bundle type is EST
 * and whose customer matches gets a LicenseCheckResult built from a locally made license, and that
 * result is pushed synchronously onto the inherited event bus. Entries of other bundle types or
 * customers produce no result, and starting playback triggers nothing.
 */
package de.jallalio.app.android.download.licensevalidation.internal.validator;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.licensevalidation.AbstractResult;
import de.jallalio.app.android.download.licensevalidation.LicenseCheckResult;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.app.android.download.licensevalidation.model.AssetLicense;
import de.jallalio.app.android.webservices.model.asset.BundleType;

import rx.subjects.Subject;
import timber.log.Timber;

class EstLicenseValidator extends LicenseValidator {
    /**
     * Long.MAX_VALUE is the largest possible timestamp, so no clock time ever reaches this refresh
     * deadline.
     */
    private static final long MUST_REFRESH_LICENSE_BEFORE_TS = Long.MAX_VALUE;
    private static final BundleType MY_BUNDLE_TYPE = BundleType.EST;

    @Override
    public void validate(long customerId, Metadata... metadata) {
        Subject<AbstractResult,AbstractResult> eventBus = getEventBus();

        for (Metadata entry : metadata) {
            if (entry.getBundleType() == MY_BUNDLE_TYPE && entry.getCustomerId() == customerId) {
                Timber.d("Validating EST License for %s", entry.getTitle());

                LicenseCheckResult result = new LicenseCheckResult(
                        entry,
                        AssetLicense.buildAssetLicenseEST((int) entry.getAssetId()),
                        MUST_REFRESH_LICENSE_BEFORE_TS);

                eventBus.onNext(result);
            }
        }
    }

    @Override public void onPlaybackStarted(Metadata metadata) {
        // nothing to do for EST licenses
    }
}
