package de.jallalio.datalayer.plugin;

import de.jallalio.datalayer.configuration.Arguments;

/**
 * Returning false makes PluginManager.executeFilters stop and return false.
 */
public interface Filter extends Plugin {

    /**
     * Executes the current filter plugin's action.
     *
     * @return if true, the current action should be continued, else it should be blocked.
     */
    boolean execute(Arguments arguments, Object valueToProcess);

}
