/*
 * Asks a remote configuration service whether to initialize. The parameters go to its initialize
 * route, through a client built for the endpoint read from JSON.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.util.Log;

import de.jallalio.datalayer.service.ConfigurationService;
import de.jallalio.datalayer.service.ServiceFactory;

import java.io.IOException;
import java.util.Map;

public class InitializationRuleApi extends InitializationRule {

    private static String LOG_TAG = "DataLayerInitialization";

    public String endpoint;

	@Override
	public boolean evaluate(Application context, Map<String, Object> parameters) {
		final ConfigurationService configurationService = ServiceFactory.createService(ConfigurationService.class, endpoint);
		try {
			// Only a body equal to Boolean.TRUE counts as true; a null body yields false.
			final boolean result = Boolean.TRUE.equals(configurationService.initialize(parameters).execute().body());
			Log.v(LOG_TAG, "API initialize request returned " + result);
			return result;
		} catch (IOException e) {
			// A failed call counts as a negative answer, so the rule's shouldContinue flag decides
			// whether the next rule runs.
			Log.w(LOG_TAG, "Failed to call the configuration service initialize/ route.", e);
			return false;
		}
	}
}
