/*
 * One plugin to run: a name, its arguments and an optional scope that decides when transformers
 * apply. The fields are public, so they can be filled directly or through the create factories.
 */
package de.jallalio.datalayer.configuration;

import java.util.Collections;
import java.util.Map;

public class PluginDefinition {

    public String name;
    /**
     * Defaults to an empty argument set, so a definition without arguments answers hasArgument
     * with false instead of failing on null.
     */
    public Arguments arguments = new Arguments(Collections.emptyMap());

    /**
     * The scope of when to execute the transformers.
     * If is null, then the transformers will always be executed.
     */
    public String scope = null;

    public static PluginDefinition create(String name, Map<String, Object> arguments) {
        PluginDefinition definition = new PluginDefinition();
        definition.name = name;
        definition.arguments = new Arguments(arguments);
        return definition;
    }

    public static PluginDefinition create(String name) {
        // Leaves scope null, which PropertyDefinition.getTransformers keeps for every requested
        // scope.
        return create(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "PluginDefinition{" +
                "name='" + name + '\'' +
                ", arguments=" + arguments +
                ", scope='" + scope + '\'' +
                '}';
    }
}
