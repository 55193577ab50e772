/*
 * Holds an ordered list of configuration sources parsed from JSON and returns the first
 * configuration any of them produces. Each source gets the same context, parameters and default. A
 * source that returns null or throws DataLayerException is skipped. If no source succeeds, an
 * empty ConfigurationObject is returned, so callers never receive null from this method.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.exception.DataLayerException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class ConfigurationSources {

    private static final String LOG_TAG = "DataLayerConfiguration";

    public List<ConfigurationSource> configurationSources;

    public static ConfigurationSources fromInputStream(InputStream inputStream) throws DataLayerException {
        try {
            final ObjectMapper mapper = new ObjectMapper();
            // Allows comments in the JSON file, which strict JSON parsing would reject.
            mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
            return mapper.readValue(inputStream, ConfigurationSources.class);
        } catch (IOException e) {
            throw new DataLayerException( "Failed to parse ConfigurationSources from InputStream", e);
        }
    }

	public ConfigurationObject getConfigurationObject(Application context, Map<String, Object> parameters, ConfigurationObject defaultObject) {
		// configurationSources must be present in the JSON. Example: for [api, local], a network
		// failure in api is logged as a warning, and local's result is returned.
		for (ConfigurationSource configurationSource : configurationSources) {
			try {
				ConfigurationObject configurationObject = configurationSource.getConfigurationObject(context, parameters, defaultObject);
				if(configurationObject != null) return configurationObject;
			} catch (DataLayerException e) {
				Log.w(LOG_TAG, "Failed to retrieve configuration object", e);
			}
		}
		Log.e(LOG_TAG, "Failed to retrieve configuration object from configuration sources. Using dummy configuration.");
		return new ConfigurationObject();
	}
}
