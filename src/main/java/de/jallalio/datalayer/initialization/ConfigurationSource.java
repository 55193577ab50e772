/*
 * Abstract base for the places a ConfigurationObject can come from. Jackson picks the concrete
 * class from the JSON "type" property: "api", "local" or "constructor". ConfigurationSources skips
 * a source that returns null or throws DataLayerException.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import de.jallalio.datalayer.configuration.ConfigurationObject;

import java.util.Map;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
		@JsonSubTypes.Type(value = ConfigurationSourceApi.class, name = "api"),
		@JsonSubTypes.Type(value = ConfigurationSourceLocal.class, name = "local"),
		@JsonSubTypes.Type(value = ConfigurationSourceConstructor.class, name = "constructor"),
})
public abstract class ConfigurationSource {

	public abstract ConfigurationObject getConfigurationObject(Application context, Map<String, Object> parameters, ConfigurationObject defaultObject);
}
