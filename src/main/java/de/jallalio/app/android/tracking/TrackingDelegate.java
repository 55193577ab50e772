/*
 * Declares the contract for a tracking backend: activity start and stop hooks, configuration
 * setters, and two calls that record an action or a page as string-keyed maps.
 */
package de.jallalio.app.android.tracking;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface TrackingDelegate {

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void setUrl(final String url);

    void setDelay(final int millis);

    void setLoggingEnabled(final boolean loggingEnabled);

    void setOptedOut(final boolean optedOut);

    void setTrackId(final String trackId);

    void trackAction(String context, String event, Map<String, String> eventContent);

    void trackPage(String appName, Map<String, String> page);

    void setContext(Context context);
}
