package de.jallalio.datalayer.configuration;

import com.android.internal.util.Predicate;

import de.jallalio.datalayer.util.CollectionsUtil;

import java.util.Collections;
import java.util.List;

/**
 * The definition of a single property.
 *
 */
public class PropertyDefinition {

    /**
     * Type of the property. Default is string.
     */
    public String type = "string";

    /**
     * The value that the data layer SDK should use.
     */
    public Object value = null;

    /**
     * True if the property is required.
     */
    public boolean isRequired = false;

    /**
     * True if the property is locked.
     */
    public boolean isLocked = false;

    /**
     * Validators.
     */
    public List<PluginDefinition> validators = Collections.emptyList();

    /**
     * Transformers.
     */
    public List<PluginDefinition> transformers = Collections.emptyList();

    /**
     * Returns the list itself. The default empty list is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public List<PluginDefinition> getValidators() {
        return validators;
    }

    /**
     * A null scope returns every transformer. Otherwise transformers whose own scope equals it are
     * returned, together with those that have no scope of their own, which always run.
     */
    public List<PluginDefinition> getTransformers(final String scope) {
        return CollectionsUtil.filter(transformers, new Predicate<PluginDefinition>() {
            @Override
            public boolean apply(PluginDefinition pd) {
                return scope == null || pd.scope == null || scope.equals(pd.scope);
            }
        });
    }

    @Override
    public String toString() {
        return "PropertyDefinition{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", isRequired=" + isRequired +
                ", isLocked=" + isLocked +
                ", validators=" + validators +
                ", transformers=" + transformers +
                '}';
    }
}
