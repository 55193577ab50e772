package de.jallalio.business.mediaportability.internal;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.core.app.AppScope;

/**
 * Maps server restriction data to a GeoRestrictionType, turning any unusable data into NONE.
 */
@AppScope
class GeoRestrictionTypeDetectorImpl implements GeoRestrictionTypeDetector {

    @Override
    public GeoRestrictionType detect(GeoRestrictions restrictions) {
        // No restriction data at all means no restriction.
        if (restrictions == null) return GeoRestrictionType.NONE;

        GeoRestrictionType type = detectAndValidate(restrictions);
        // A null from detectAndValidate marks unusable data; it is logged and becomes NONE, so
        // callers never receive null.
        if (type == null) {
            Timber.d("Invalid %s received and will be ignored. Content: `%s`.", GeoRestrictions.class.getSimpleName(), restrictions);
            return GeoRestrictionType.NONE;
        } else {
            return type;
        }
    }

    /**
     * Returns null for any combination not handled below instead of throwing.
     */
    private GeoRestrictionType detectAndValidate(GeoRestrictions restrictions) {
        if (restrictions.getAccess() == null) return null;

        switch (restrictions.getAccess()) {
            case ACQUIRE:
            case CONSUME:
                return GeoRestrictionType.NONE;

            // RESTRICTED is the first case in which we can not return straight away because the geo restriction data is
            // nested, wrapped in an instance of the Data class, which has to be checked for null as well.
            case RESTRICTED:
                GeoRestrictions.Data data = restrictions.getData();
                if (data == null) return null;

                GeoRestrictions.Data.State state = data.getState();
                if (state == null) return null;

                switch (state) {
                    // MISSING address asks for an address, no address value asks for data
                    // completion, and any other address value is invalid.
                    case INCOMPLETE:
                        // The address is read from the top level, not from data.
                        GeoRestrictions.Address address = restrictions.getAddress();
                        if (address == GeoRestrictions.Address.MISSING) {
                            return GeoRestrictionType.ENTER_ADDRESS;
                        } else if (address == null) {
                            return GeoRestrictionType.DATA_COMPLETION;
                        } else {
                            return null;
                        }

                    case COMPLETE:
                        // COMPLETE is valid only with NOT_CONFIRMED; any other address, including
                        // null, is invalid.
                        if (restrictions.getAddress() == GeoRestrictions.Address.NOT_CONFIRMED) {
                            return GeoRestrictionType.CONFIRM_ADDRESS;
                        } else {
                            return null;
                        }

                    // So far unexpected state which we can not process
                    default: return null;
                }

            case DENIED:
                // DENIED needs no data or address check.
                return GeoRestrictionType.OUTSIDE_EU;

            // So far unexpected state which we can not process
            default: return null;
        }
    }

}
