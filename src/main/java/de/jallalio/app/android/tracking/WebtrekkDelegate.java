/*
 * Forwards the activity lifecycle, configuration and tracking calls to the static Webtrekk API,
 * one call each. Only trackAction and trackPage do more: they first build a log line from their
 * arguments and then forward the same arguments unchanged. The debug flag is off until
 * activateDebug() is called and is shared by both log helpers.
 */
package de.jallalio.app.android.tracking;

import android.app.Activity;
import android.content.Context;

import com.webtrekk.android.tracking.Webtrekk;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.util.Map;
import java.util.Set;

/**
 * This class wraps the Webtrekk API. When debugging is activated, every tracked page and action
 * is additionally written to the debug log.
 */
public class WebtrekkDelegate implements TrackingDelegate {

    private boolean debug;

    public void activateDebug() {
        debug = true;
    }

    public void deactivateDebug() {
        debug = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Webtrekk.activityStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Webtrekk.activityStop(activity);
    }

    @Override
    public void setContext(Context context) {
        // The library is given the application context, whatever Context the caller passes.
        Webtrekk.setContext(context.getApplicationContext());
    }

    @Override
    public void setDelay(int delay) {
        Webtrekk.setSendDelay(delay);
    }

    @Override
    public void setLoggingEnabled(boolean isEnabled) {
        Webtrekk.setLoggingEnabled(isEnabled);
    }

    @Override
    public void setOptedOut(boolean optedOut) {
        Webtrekk.setOptedOut(optedOut);
    }

    @Override
    public void setTrackId(String trackId) {
        Webtrekk.setTrackId(trackId);
    }

    @Override
    public void setUrl(String url) {
        Webtrekk.setServerUrl(url);
    }

    @Override
    public void trackAction(String pageName, String parameterType, Map<String, String> properties) {
        // Logging happens before the call, so the log shows the action even if the library call
        // then fails.
        logTrackingAction(pageName, parameterType, properties);
        Webtrekk.trackAction(pageName, parameterType, properties);
    }

    @Override
    public void trackPage(String pageName, Map<String, String> properties) {
        logTrackingPage(pageName, properties);
        Webtrekk.trackPage(pageName, properties);
    }

    /**
     * For page "home" and properties {a=1}, the line reads "trackPage # PageID: home, Parameter: a
     * - 1, " with a trailing separator; with null properties only the prefix is logged.
     */
    private void logTrackingPage(String pageName, Map<String, String> properties) {
        if (debug) {
            String message = "trackPage # PageID: " + pageName + ", Parameter: ";

            if (properties != null) {
                Set<String> keys = properties.keySet();
                // Pairs appear in the map's key iteration order, which for a HashMap is not the
                // insertion order.
                for (String key : keys) {
                    message = message + key + " - " + properties.get(key) + ", ";
                }
            }
            DebuggingUtils.d("Mxd-Tracking", message);
        }
    }

    /**
     * Same format as the page log, with the action ID added after the page ID.
     */
    private void logTrackingAction(String pageName, String parameterType, Map<String, String> properties) {
        if (debug) {
            String message = "trackAction # PageID: " + pageName + ", ActionID: " + parameterType + ", Parameter: ";

            if (properties != null) {
                Set<String> keys = properties.keySet();
                for (String key : keys) {
                    message = message + key + " - " + properties.get(key) + ", ";
                }
            }
            DebuggingUtils.d("Mxd-Tracking", message);
        }
    }
}
