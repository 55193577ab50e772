/*
 * Takes the set of providers to set up eagerly and logs each channel id once at construction; it
 * keeps no reference to the set.
 */
package de.jallalio.app.android.clean.notification;

import timber.log.Timber;

import java.util.Set;

public class NotificationChannelRegistry {

    NotificationChannelRegistry(Set<NotificationChannelProvider> eagerChannelProviders) {
        init(eagerChannelProviders);
    }

    private void init(Set<NotificationChannelProvider> eagerChannelProviders) {
        for (NotificationChannelProvider provider : eagerChannelProviders) {
            Timber.i("Channel '%s' is registered", provider.getId());
        }
    }
}
