/*
 * Reads the configuration from a raw Android resource whose name comes from the JSON, and parses
 * it with Jackson into a ConfigurationObject. A custom deserializer handles Arguments values.
 * Lookup or parse failures become DataLayerException, so the source list can try its next entry.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.content.res.Resources;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.configuration.ArgumentsJsonDeserializer;
import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.exception.DataLayerException;
import de.jallalio.datalayer.util.IoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class ConfigurationSourceLocal extends ConfigurationSource {

	private static final String LOG_TAG = "DataLayerConfiguration";

	public String resourceName;

	@Override
	public ConfigurationObject getConfigurationObject(Application context, Map<String, Object> parameters, ConfigurationObject defaultObject) {
		// getIdentifier yields 0 when no raw resource has this name; openRawResource(0) then
		// throws Resources.NotFoundException, which is wrapped below.
		final int localRuleSetID = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());

		InputStream rules = null;
		try {
			rules = context.getResources().openRawResource(localRuleSetID);
			final ObjectMapper mapper = new ObjectMapper();
			// Registering the module makes every Arguments value in the configuration go through
			// ArgumentsJsonDeserializer rather than Jackson's default binding.
			final SimpleModule module = new SimpleModule("ArgumentsJsonDeserializer");
			module.addDeserializer(Arguments.class, new ArgumentsJsonDeserializer());
			mapper.registerModule(module);
			return mapper.readValue(rules, ConfigurationObject.class);
		} catch (IOException | Resources.NotFoundException e) {
			throw new DataLayerException("Failed parse configuration object from resource " + "\'" + resourceName + "\'", e);
		} finally {
			// Closes the stream after both a successful parse and a failure; rules is still null
			// here if openRawResource threw.
			IoUtil.safeClose(rules);
		}
	}
}
