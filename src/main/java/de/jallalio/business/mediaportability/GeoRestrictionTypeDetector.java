/*
 * Maps the geo restriction data from a login to one restriction type.
 */
package de.jallalio.business.mediaportability;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;

public interface GeoRestrictionTypeDetector {
    GeoRestrictionType detect(GeoRestrictions geoRestrictions);
}
