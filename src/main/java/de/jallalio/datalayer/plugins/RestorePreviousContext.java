/*
 * On view tracks, copies the context saved by StoreCurrentContext back into the data layer as
 * ctx_prev_ properties, unless that save is missing or older than three hours. Both classes share
 * the SharedPreferences file name and the ctx_cur_ key names, so changing either on one side
 * breaks the restore. execute always returns true, so this filter never stops the track.
 * initialize must run first to supply the Application and DataLayer.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;
import android.content.SharedPreferences;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.plugin.Filter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Restores the previous context to the data layer.
 */
public class RestorePreviousContext implements Filter {
    private static final String LOG_TAG = "DataLayer_ContextPlugin";
    private static final String SHARED_PREFERENCES_KEY = "datalayer_context_plugin";
    private static final Long dataStorageDurationInMilliseconds = TimeUnit.HOURS.toMillis(3);
    private Application context;
    private DataLayer dataLayer;

    /**
     * Maps each stored ctx_cur_ key to the ctx_prev_ property it is restored into. Only these five
     * keys are read, even though more are stored.
     */
    private Map<String, String> propertyMapping = new HashMap<>();

    public RestorePreviousContext() {
        propertyMapping.put("ctx_cur_raw_contentdomain", "ctx_prev_raw_contentdomain");
        propertyMapping.put("ctx_cur_raw_area", "ctx_prev_raw_area");
        propertyMapping.put("ctx_cur_raw_view_id", "ctx_prev_raw_view_id");
        propertyMapping.put("ctx_cur_raw_view_type", "ctx_prev_raw_view_type");
        propertyMapping.put("ctx_cur_raw_view_attr", "ctx_prev_raw_view_attr");
    }

    @Override
    public void initialize(Application context, DataLayer dataLayer) {
        this.context = context;
        this.dataLayer = dataLayer;
    }

    @Override
    public boolean execute(Arguments arguments, Object input) {
        // We restore the context only on view tracks.
        if (input != TrackType.VIEW) {
            return true;
        }

        Map<String, String> previousContext = getPreviousContext();
        // No context is stored, or it has expired.
        if (previousContext == null) {
            return true;
        }

        // Set the stored values as the previous-context properties on the data layer.
        for (Map.Entry<String, String> property : propertyMapping.entrySet()) {
            String oldProperty = property.getKey();
            String newProperty = property.getValue();
            dataLayer.setProperty(newProperty, previousContext.get(oldProperty));
        }
        return true;
    }

    private Map<String, String> getPreviousContext() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Application.MODE_PRIVATE);

        if (!sharedPreferences.contains("timestamp")) {
            return null;
        }

        long oldTimestamp = sharedPreferences.getLong("timestamp", 0L);
        long currentTimestamp = System.currentTimeMillis();

        // A stored timestamp 3 hours and 1 millisecond old exceeds the limit and yields null. One
        // exactly 3 hours old still restores.
        if (currentTimestamp - oldTimestamp > dataStorageDurationInMilliseconds) {
            return null;
        }


        Map<String, String> previousContext = new HashMap<>();

        // Read the context.
        for (String propertyKey : propertyMapping.keySet()) {
            // A key absent from the file reads as an empty string, so the matching ctx_prev_
            // property is set to "" rather than left as it was.
            previousContext.put(propertyKey, sharedPreferences.getString(propertyKey, ""));
        }

        return previousContext;
    }
}
