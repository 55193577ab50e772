/*
 * Fetches the configuration from a remote service. A ConfigurationService client is built for the
 * endpoint read from JSON, and the parameters are sent in a blocking call.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;

import de.jallalio.datalayer.configuration.ConfigurationObject;
import de.jallalio.datalayer.exception.DataLayerException;
import de.jallalio.datalayer.service.ConfigurationService;
import de.jallalio.datalayer.service.ServiceFactory;

import java.io.IOException;
import java.util.Map;

public class ConfigurationSourceApi extends ConfigurationSource {

	public String endpoint;

	@Override
	public ConfigurationObject getConfigurationObject(Application context, Map<String, Object> parameters, ConfigurationObject defaultObject) {
		final ConfigurationService configurationService = ServiceFactory.createService(ConfigurationService.class, endpoint);
		try {
			// A null body is returned as is, and ConfigurationSources then moves on to the next
			// source.
			return configurationService.getConfiguration(parameters).execute().body();
		} catch (IOException e) {
			// Wrapping the IOException lets ConfigurationSources catch it, log it and try the next
			// source.
			throw new DataLayerException("Failed to call the configuration service initialize/ route.", e);
		}
	}
}
