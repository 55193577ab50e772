/*
 * Fetches license data for a set of downloads, keyed by asset id, as a stream of
 * LicenseCheckResults.
 */
package de.jallalio.app.android.download.licensevalidation.internal.interactor;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.licensevalidation.LicenseCheckResult;

import java.util.Map;

import rx.Observable;

public interface AssetLicenseInteractor {

    Observable<LicenseCheckResult> getLicenseData(long customerId, Map<Long, Metadata> assets);
}
