package de.jallalio.datalayer.initialization;

import android.app.Application;
import android.content.res.Resources;

import com.fasterxml.jackson.databind.f.d;
import com.fasterxml.jackson.databind.s;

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
		// An unknown resourceName gives 0. openRawResource(0) then throws
		// Resources.NotFoundException rather than IOException.
		final int localRuleSetID = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());

		InputStream rules = null;
		try {
			rules = context.getResources().openRawResource(localRuleSetID);
			final s mapper = new s();
			final d module = new d("ArgumentsJsonDeserializer");
			// Arguments values must be read with ArgumentsJsonDeserializer, so the module is
			// registered before parsing.
			module.a(Arguments.class, new ArgumentsJsonDeserializer());
			mapper.a(module);
			return mapper.a(rules, ConfigurationObject.class);
		} catch (IOException | Resources.NotFoundException e) {
			throw new DataLayerException("Failed parse configuration object from resource " + "\'" + resourceName + "\'", e);
		} finally {
			// Runs on every path. rules is still null if opening failed.
			IoUtil.safeClose(rules);
		}
	}
}
