// Stand-in for GCM's TaskParams: the tag of the task being run.
package com.google.android.gms.gcm;

/**
 * Carries no extras, unlike TaskParams.
 */
public class d {
    private final String tag;

    public d(String tag) {
        this.tag = tag;
    }

    /** getTag */
    public String a() {
        return tag;
    }
}
