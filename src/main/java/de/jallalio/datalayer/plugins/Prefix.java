/*
 * Ensures a string starts with the "prefix" argument and, if "targetProperty" is given, also
 * writes the result to the data layer under that name. Non-string input is returned as is.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.plugin.Transformer;

public class Prefix implements Transformer {
    private DataLayer dataLayer;

    @Override
    public void initialize(Application application, DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    @Override
    public Object transform(Arguments arguments, Object input) {
        if (!(input instanceof String)) return input;
        String str = (String) input;

        // get properties
        String prefix = "";
        if (arguments.hasArgument("prefix")) prefix = arguments.getString("prefix");

        String targetProperty = null;
        if (arguments.hasArgument("targetProperty")) targetProperty = arguments.getString("targetProperty");

        // With no prefix argument the prefix stays empty, every string starts with it, and the
        // input is returned unchanged. With prefix "app_", "home" becomes "app_home", while
        // "app_home" is left alone.
        if (!str.startsWith(prefix)) {
            str = prefix + str;
        }

        if (targetProperty != null) {
            dataLayer.setProperty(targetProperty, str);
        }

        return str;
    }
}
