/*
 * Base for every plugin; initialize supplies the application context and DataLayer.
 */
package de.jallalio.datalayer.plugin;

import android.app.Application;

import de.jallalio.datalayer.DataLayer;

public interface Plugin {
    void initialize(Application context, DataLayer dataLayer);
}
