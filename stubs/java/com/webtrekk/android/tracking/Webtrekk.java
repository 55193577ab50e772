// Stand-in for the Webtrekk tracking library: keeps its settings and logs each tracked page and action; no network.
package com.webtrekk.android.tracking;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Webtrekk {
    private static final String TAG = "Webtrekk";
    private static Context context;
    private static int sendDelay;
    private static boolean loggingEnabled;
    private static boolean optedOut;
    private static String trackId;
    private static String serverUrl;

    public static void activityStart(Activity activity) {
        log("start " + activity.getClass().getSimpleName());
    }

    public static void activityStop(Activity activity) {
        log("stop " + activity.getClass().getSimpleName());
    }

    public static void setContext(Context c) {
        context = c;
    }

    public static void setSendDelay(int delay) {
        sendDelay = delay;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setOptedOut(boolean out) {
        optedOut = out;
    }

    public static void setTrackId(String id) {
        trackId = id;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void trackAction(String pageName, String parameterType, Map<String, String> properties) {
        if (!optedOut) {
            log("action " + pageName + " " + parameterType + " " + properties + " (" + trackId + ")");
        }
    }

    public static void trackPage(String pageName, Map<String, String> properties) {
        if (!optedOut) {
            log("page " + pageName + " " + properties + " (" + trackId + ")");
        }
    }

    private static void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
