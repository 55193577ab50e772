/*
 * Login hook that runs after a successful device login, detects the customer's geo restriction
 * type and records it in the shared flag. Other login types and login errors leave the flag
 * untouched. An OUTSIDE_EU result is never stored.
 */
package de.jallalio.business.mediaportability.internal;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.interactors.login.extensions.LoginExtension;
import de.jallalio.interactors.login.extensions.LoginType;

final class GeoRestrictionLoginExtension implements LoginExtension {

    private final GeoRestrictionTypeDetector geoRestrictionTypeDetector;
    private final GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag;

    GeoRestrictionLoginExtension(GeoRestrictionTypeDetector geoRestrictionTypeDetector,
                                 GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag) {
        this.geoRestrictionTypeDetector = geoRestrictionTypeDetector;
        this.geoRestrictionOnLoginFlag = geoRestrictionOnLoginFlag;
    }

    @Override
    public void onLoginSuccess(LoginType loginType, Login login) {
        // Only device logins update the flag, and any other login type returns at once.
        if (loginType != LoginType.DEVICE_LOGIN) {
            return;
        }

        // A login without a customer passes null to the detector, and the bound implementation
        // returns NONE for that.
        GeoRestrictions geoRestrictions = login.getCustomer() == null ? null : login.getCustomer().getGeoRestrictions();
        GeoRestrictionType type = geoRestrictionTypeDetector.detect(geoRestrictions);
        // OUTSIDE_EU is skipped, so a flag set by an earlier login keeps its value.
        if (type == GeoRestrictionType.OUTSIDE_EU) return;

        geoRestrictionOnLoginFlag.set(type);
    }

    @Override
    public void onLoginError(LoginType loginType, Throwable error) {
        // Don't care
    }

}
