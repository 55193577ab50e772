/*
 * A plain mutable box for one GeoRestrictions value. The setter overwrites it and the getter
 * returns the last value set, so steps sharing the instance share that value.
 */
package de.jallalio.vop.shareddata;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;

/**
 * The geo restrictions that sent the process to the geo restriction step. Null until set.
 */
public class GeoRestrictionErrorHolder {

    private GeoRestrictions value;

    public GeoRestrictions getValue() {
        return value;
    }

    public void setValue(GeoRestrictions value) {
        this.value = value;
    }
}
