/*
 * Result of a license check for one download, in one of three shapes chosen by the constructor: a
 * fresh asset license with its refresh deadline, a validity end after playback, or a decision to
 * disable or re-enable playback. Fields the chosen constructor does not set stay null, so readers
 * tell the shape apart by which getter returns a non-null value.
 */
package de.jallalio.app.android.download.licensevalidation;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.licensevalidation.model.AssetLicense;
import de.jallalio.app.android.utils.Utils;

public class LicenseCheckResult extends AbstractResult {
    private AssetLicense assetLicense;
    /**
     * Boxed types let null mark the values the chosen constructor left unset.
     */
    private Long needsLicenseRefreshBeforeTS;
    private Long licenseValidUnitAfterPlaybackTS;
    private Boolean mustDisablePlayback;

    public LicenseCheckResult(Metadata metadata, AssetLicense assetLicense,
                              long needsLicenseRefreshBeforeTS) {
        this.metadata = metadata;
        this.assetLicense = assetLicense;
        this.needsLicenseRefreshBeforeTS = needsLicenseRefreshBeforeTS;
        this.licenseValidUnitAfterPlaybackTS = null;
        this.mustDisablePlayback = null;
    }

    public LicenseCheckResult(Metadata metadata, long licenseValidUnitAfterPlaybackTS) {
        this.metadata = metadata;
        this.assetLicense = null;
        this.needsLicenseRefreshBeforeTS = null;
        this.licenseValidUnitAfterPlaybackTS = licenseValidUnitAfterPlaybackTS;
        this.mustDisablePlayback = null;
    }

    /**
     * Example: new LicenseCheckResult(m, true) yields mustDisablePlayback() == TRUE and null from
     * the other three getters.
     */
    public LicenseCheckResult(Metadata metadata, boolean mustDisablePlayback) {
        this.metadata = metadata;
        this.assetLicense = null;
        this.needsLicenseRefreshBeforeTS = null;
        this.licenseValidUnitAfterPlaybackTS = null;
        this.mustDisablePlayback = mustDisablePlayback;
    }

    public AssetLicense getAssetLicense() {
        return assetLicense;
    }

    public Long getNeedsLicenseRefreshBeforeTS() {
        return needsLicenseRefreshBeforeTS;
    }

    public Long getLicenseValidUnitAfterPlaybackTS() {
        return licenseValidUnitAfterPlaybackTS;
    }

    public Boolean mustDisablePlayback() {
        return mustDisablePlayback;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LicenseCheckResult) {
            LicenseCheckResult other = (LicenseCheckResult) o;
            // Only metadata, asset license and the after-playback timestamp are compared, so
            // results that differ just in refresh deadline or playback flag count as equal.
            return metadata.equals(other.metadata)
                    && Utils.equalsRespectingNull(assetLicense, other.assetLicense)
                    && Utils.equalsRespectingNull(
                    licenseValidUnitAfterPlaybackTS, other.licenseValidUnitAfterPlaybackTS);
        }
        return false;
    }
}
