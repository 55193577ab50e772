/*
 * Looks up plugins by name in a static registry and runs configured lists of them against a value,
 * as filters, validators or transformers. The registry is shared by all PluginManager instances
 * and starts with the built-in plugins; registerPlugin adds more. Each execute method initializes
 * a plugin with this manager's context and DataLayer right before calling it, because every
 * manager reuses the same instance. A plugin that is unregistered, of the wrong kind, or throws is
 * logged and skipped, and does not stop the list.
 */
package de.jallalio.datalayer.plugin;

import android.app.Application;
import android.util.Log;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.PluginDefinition;
import de.jallalio.datalayer.plugins.ClearCurrentContext;
import de.jallalio.datalayer.plugins.InitDefaultSession;
import de.jallalio.datalayer.plugins.MapUsageType;
import de.jallalio.datalayer.plugins.Prefix;
import de.jallalio.datalayer.plugins.RestorePreviousContext;
import de.jallalio.datalayer.plugins.StoreCurrentContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {

	/**
	 * One instance per name, shared by every manager and every execute call.
	 */
	private static Map<String, Plugin> plugins = new HashMap<>();

	static {
		// These built-in names are taken at class load, so registerPlugin with any of them throws.
		registerPlugin("mapUsageType", new MapUsageType());
		registerPlugin("clearCurrentContext", new ClearCurrentContext());
		registerPlugin("storeCurrentContext", new StoreCurrentContext());
		registerPlugin("restorePreviousContext", new RestorePreviousContext());
		registerPlugin("prefix", new Prefix());

		registerPlugin("initDefaultSession", new InitDefaultSession());
	}

	private DataLayer dataLayer;
	private Application context;

	public PluginManager(Application context, DataLayer dataLayer) {
		this.context = context;
		this.dataLayer = dataLayer;
	}

    /**
     * Names must be unique: a second registration of a name throws IllegalArgumentException and
     * does not replace the first.
     */
    public static void registerPlugin(String name, Plugin plugin) {
		if (plugins.containsKey(name)) {
			throw new IllegalArgumentException(String.format("Plugin with name %s is already registered.", name));
		}
		plugins.put(name, plugin);
	}

	/**
	 * Throws IllegalArgumentException for an unknown name and ClassCastException when the plugin
	 * is not a clazz. The execute methods catch both exceptions and skip that entry.
	 */
	private <T extends Plugin> T getPlugin(String name, Class<T> clazz) {
		if (!plugins.containsKey(name)) {
			throw new IllegalArgumentException(String.format("Plugin with name %s is not registered.", name));
		}
		return clazz.cast(plugins.get(name));
	}

	/**
	 * Executes a list of filters. If one of them returns false a false is returned by this method.
	 */
	public boolean executeFilters(List<PluginDefinition> filters, Object valueToProcess) {

		for (PluginDefinition filter : filters) {
			try {
				Filter filterInstance = getPlugin(filter.name, Filter.class);
				filterInstance.initialize(context, dataLayer);
				// The first filter returning false stops the list, and later filters are not run.
				if (!filterInstance.execute(filter.arguments, valueToProcess)) return false;
			} catch (IllegalArgumentException | ClassCastException e) {
				Log.w(String.format("Failed to retrieve plugin %s for execution.", filter.name), e);
			} catch (Exception e) {
				Log.w(String.format("Exception while executing filter %s", filter.name), e);
			}
		}

		// True when the list is empty, or when every filter either passed or was skipped because
		// of an error.
		return true;
	}

    /**
     * Executes a list of validators. If one of them returns false, a false is returned by this method.
     */
    public boolean executeValidators(List<PluginDefinition> validators, Object valueToProcess) {

        for (PluginDefinition validator : validators) {
            try {
                Validator filterInstance = getPlugin(validator.name, Validator.class);
	            filterInstance.initialize(context, dataLayer);
                // As with filters, the first false stops the list. A validator that fails to load
                // or throws counts as neither valid nor invalid.
                if (!filterInstance.isValid(validator.arguments, valueToProcess)) return false;
            } catch (IllegalArgumentException | ClassCastException e) {
                Log.w(String.format("Failed to retrieve plugin %s for execution.", validator.name), e);
            } catch (Exception e) {
	            Log.w(String.format("Exception while executing validator %s", validator.name), e);
            }
        }

        return true;

    }

    /**
     * Executes a list of transformers. The transformers are applied to the input subsequently.
     */
    public Object executeTransformers(List<PluginDefinition> transformers, Object valueToProcess) {

        // Each transformer receives the previous one's output. Example: for [prefix, unknownName],
        // the output of prefix is returned, because unknownName is logged and skipped.
        Object result = valueToProcess;
        for (PluginDefinition transformer : transformers) {
            try {
                Transformer filterInstance = getPlugin(transformer.name, Transformer.class);
	            filterInstance.initialize(context, dataLayer);
	            // result changes only when transform returns normally; a throwing transformer
	            // leaves the previous value in place.
	            result = filterInstance.transform(transformer.arguments, result);
            } catch (IllegalArgumentException | ClassCastException e) {
                Log.w(String.format("Failed to retrieve plugin %s for execution.", transformer.name), e);
            } catch (Exception e) {
	            Log.w(String.format("Exception while executing validator %s", transformer.name), e);
            }
        }

        return result;

    }

}
