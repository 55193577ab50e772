// Stand-in for the Cast Companion Library's VideoCastManager under its obfuscated name (e): its initialize and getInstance.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;

public class e extends VideoCastManager {
    e(Context context, String applicationId, Class<?> targetActivity) {
        super(context, applicationId, targetActivity);
    }

    /** initialize */
    public static synchronized e a(Context context, b_2 configuration) {
        if (instance == null) {
            instance = new e(context.getApplicationContext(), configuration.applicationId, configuration.targetActivity);
        }
        return (e) instance;
    }

    /** getInstance */
    public static e z() {
        return (e) getInstance();
    }
}
