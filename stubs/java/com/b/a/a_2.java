// Stand-in for the Crashlytics kit: keeps the keys and log lines it is given and writes them to the log; no network.
package com.b.a;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new LinkedHashMap<>();

    /** setString */
    public static synchronized void a(String key, String value) {
        keys.put(key, value);
        Log.i(TAG, "key " + key + "=" + value);
    }

    /** log(priority, tag, msg) */
    public static void a(int priority, String tag, String message) {
        // Prints under a fixed tag, unlike Crashlytics, which prints under the tag it is given.
        Log.println(priority, TAG, tag + ": " + message);
    }

    /** logException */
    public static void a(Throwable t) {
        Log.w(TAG, "caught exception, keys " + keys, t);
    }

    @Override
    public String toString() {
        return "Crashlytics";
    }
}
