/*
 * Supplies an app-scoped ConnectivityManager by asking the given Context for its connectivity
 * system service and casting the result to the manager type.
 */
package de.jallalio.app.android.clean.common.androidservices;

import android.content.Context;
import android.net.ConnectivityManager;

import de.jallalio.core.app.AppScope;

public class AndroidServicesModule {

    @AppScope
    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
