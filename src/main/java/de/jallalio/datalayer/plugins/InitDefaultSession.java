/*
 * Creates a session on the data layer from the label, timeout, maxLifetime and maxClicks arguments
 * on every transform, then returns the input untouched. initialize must have stored the DataLayer
 * before transform runs.
 */
package de.jallalio.datalayer.plugins;

import android.app.Application;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.plugin.Transformer;

public class InitDefaultSession implements Transformer {
    private DataLayer dataLayer;

    @Override
    public void initialize(Application application, DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    @Override
    public Object transform(Arguments arguments, Object input) {
        String label = (String) arguments.getString("label");
        int timeout = arguments.getInt("timeout");
        int maxLifetime = arguments.getInt("maxLifetime");
        int maxClicks = arguments.getInt("maxClicks");

        dataLayer.createSession(label, timeout, maxLifetime, maxClicks);

        return input;
    }
}
