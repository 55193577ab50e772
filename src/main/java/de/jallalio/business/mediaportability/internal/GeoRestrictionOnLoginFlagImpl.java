/*
 * Persists the geo restriction flag in SharedPreferences as the enum constant's name, so the value
 * outlives the process.
 */
package de.jallalio.business.mediaportability.internal;

import android.content.SharedPreferences;

import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.core.app.AppScope;

@AppScope
class GeoRestrictionOnLoginFlagImpl implements GeoRestrictionOnLoginFlag {

    private static final String KEY = "geo_restriction_on_login_flag";

    private final SharedPreferences prefs;

    GeoRestrictionOnLoginFlagImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void set(GeoRestrictionType type) {
        // apply writes in the background, and a null type throws here on name().
        prefs.edit().putString(KEY, type.name()).apply();
    }

    @Override
    public GeoRestrictionType get() {
        // With nothing stored, the default is NONE. A stored string that matches no constant name
        // makes valueOf throw.
        return GeoRestrictionType.valueOf(prefs.getString(KEY, GeoRestrictionType.NONE.name()));
    }

}
