/*
 * getTransformers(scope) returns the transformers with no scope together with those whose scope
 * matches the argument, in list order.
 */
package de.jallalio.datalayer.configuration;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The configured transformers of one property, as DefaultDataLayer asks for them per scope.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PropertyDefinitionTest {

    @Test
    public void transformerWithoutScopeRunsForEveryScope() {
        PluginDefinition always = PluginDefinition.create("prefix");
        PluginDefinition onGet = PluginDefinition.create("prefix");
        // Only this one is limited to a scope.
        onGet.scope = "get";
        PropertyDefinition definition = new PropertyDefinition();
        definition.transformers = Arrays.asList(always, onGet);

        // For "set" only the unscoped transformer matches.
        assertEquals(Arrays.asList(always), definition.getTransformers("set"));
        // For "get" both match, and the list order is kept.
        assertEquals(Arrays.asList(always, onGet), definition.getTransformers("get"));
    }
}
