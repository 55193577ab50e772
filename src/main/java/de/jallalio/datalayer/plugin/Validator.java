package de.jallalio.datalayer.plugin;

import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.exception.PluginExecutionException;

/**
 * If this throws, PluginManager logs it and skips the validator rather than failing the value.
 */
public interface Validator extends Plugin {

	/**
	 * Executes the current validator plugin's action.
	 *
	 * @return true if the value is valid, otherwise false
	 */
	boolean isValid(Arguments arguments, Object valueToValidate) throws PluginExecutionException;
}
