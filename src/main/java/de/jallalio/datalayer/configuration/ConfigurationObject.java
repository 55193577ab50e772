package de.jallalio.datalayer.configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The ConfigurationObject maps the JSON of the configuration server with a type safe Java object.
 * It specifies the properties and allowed values.
 *
 */
public class ConfigurationObject {

    /**
     * Debug flag of the configuration.
     */
    public boolean isDebug = false;

    /**
     * Plugins that work on every property that was set.
     */
    public List<PluginDefinition> globalFilter = Collections.emptyList();

    /**
     * Plugins that are applied globally as transformers.
     */
    public List<PluginDefinition> globalTransformers = Collections.emptyList();

    /**
     * The scheme holds the {@link PropertyDefinition} objects by key for lookups.
     */
    public Map<String, PropertyDefinition> propertyScheme = Collections.emptyMap();

    /**
     * The modified field is used as version number.
     */
    public String modified;

    /**
     * Returns the {@link PropertyDefinition} of the corresponding key. If the key could not be
     * found in the {@link #propertyScheme} map, an empty definition is returned instead of throwing.
     *
     * @param key Key of the property definition to look for
     * @return PropertyDefinition if found, otherwise a new empty definition
     */
    public PropertyDefinition getPropertyDefinition(String key) {
        // A missing key yields a new default definition on each call: type "string", not required,
        // not locked, no plugins. It is not added to propertyScheme, so changes to it are lost.
        if (!propertyScheme.containsKey(key)) {
            return new PropertyDefinition();
        }
        // propertyScheme must not be null. Its default empty map is immutable, so it has to be
        // replaced rather than filled.
        return propertyScheme.get(key);
    }

    @Override
    public String toString() {
        return "ConfigurationObject{" +
            "modified='" + modified + '\'' +
            ", isDebug=" + isDebug +
            ", globalFilter=" + globalFilter +
            ", globalTransformers=" + globalTransformers +
            ", propertyScheme=" + propertyScheme +
            '}';
    }
}
