/*
 * On view tracks, saves eleven ctx_cur_ data-layer properties and the current time into a private
 * SharedPreferences file, which RestorePreviousContext reads back under the same file name. Other
 * track types are ignored. execute always returns true, so the track is never blocked. initialize
 * must run first to supply the Application and DataLayer.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.configuration.TrackType;
import de.jallalio.datalayer.exception.DataLayerException;
import de.jallalio.datalayer.plugin.Filter;

public class StoreCurrentContext implements Filter {
    private static final String LOG_TAG = "DataLayer_ContextPlugin";
    private static final String SHARED_PREFERENCES_KEY = "datalayer_context_plugin";
    private static final String[] PROPERTIES = {
            "ctx_cur_raw_view_url_fullurl",
            "ctx_cur_raw_view_url_parts_protocol",
            "ctx_cur_raw_view_url_parts_host",
            "ctx_cur_raw_view_url_parts_path",
            "ctx_cur_raw_view_url_parts_params",
            "ctx_cur_raw_view_url_parts_fragment",
            "ctx_cur_raw_contentdomain",
            "ctx_cur_raw_area",
            "ctx_cur_raw_view_id",
            "ctx_cur_raw_view_type",
            "ctx_cur_raw_view_attr",
    };

    private Application context;
    private DataLayer dataLayer;

    @Override
    public void initialize(Application context, DataLayer dataLayer) {
        this.context = context;
        this.dataLayer = dataLayer;
    }

    @Override
    public boolean execute(Arguments arguments, Object input) {
        // We are storing the context only on view tracks.
        if (input != TrackType.VIEW) {
            return true;
        }

        // Store the current context.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Application.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : PROPERTIES) {
            // A property that throws is logged and skipped. The file keeps whatever value it held
            // for that key, and the remaining properties are still written.
            try {
                editor.putString(key, dataLayer.getProperty(key));
            } catch (DataLayerException e) {
                Log.w(LOG_TAG, "Failed to store the property from the DataLayer.");
            }
        }
        // The timestamp is written even if every property failed, and RestorePreviousContext uses
        // it for the three-hour expiry. apply updates memory at once and writes to disk in the
        // background.
        editor.putLong("timestamp", System.currentTimeMillis());
        editor.apply();

        return true;
    }
}
