/*
 * Returns the caller's default ConfigurationObject unchanged. If that default is null,
 * ConfigurationSources moves on to the next source.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;

import de.jallalio.datalayer.configuration.ConfigurationObject;

import java.util.Map;

public class ConfigurationSourceConstructor extends ConfigurationSource {

	@Override
	public ConfigurationObject getConfigurationObject(Application context, Map<String, Object> parameters, ConfigurationObject defaultObject) {
		return defaultObject;
	}
}
