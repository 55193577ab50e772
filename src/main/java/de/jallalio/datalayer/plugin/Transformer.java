package de.jallalio.datalayer.plugin;

import de.jallalio.datalayer.configuration.Arguments;

/**
 * The returned value becomes the input of the next transformer in
 * PluginManager.executeTransformers.
 */
public interface Transformer extends Plugin {

    /**
     * Executes the current transformer plugin's action.
     *
     * @return the current value, processed by the transformer
     */
    Object transform(Arguments arguments, Object valueToProcess);

}
