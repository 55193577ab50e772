// Stand-in for Play services' GoogleApiAvailability under its obfuscated name.
package com.google.android.gms.common;

import android.content.Context;

public class b_2 extends GoogleApiAvailability {
    private static final b_2 INSTANCE = new b_2();

    /** getInstance */
    public static b_2 a() {
        return INSTANCE;
    }

    /** isGooglePlayServicesAvailable */
    public int a(Context context) {
        return isGooglePlayServicesAvailable(context);
    }

    /** isUserResolvableError */
    public boolean a(int errorCode) {
        return isUserResolvableError(errorCode);
    }
}
