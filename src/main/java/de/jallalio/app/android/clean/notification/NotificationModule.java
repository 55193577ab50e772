/*
 * Supplies the notification wiring: a one-element set holding the download channel provider, and a
 * registry built from that set. Both methods carry AppScope.
 */
package de.jallalio.app.android.clean.notification;

import de.jallalio.app.android.downloads.DownloadModule;
import de.jallalio.core.app.AppScope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link NotificationChannelRegistry} provides information about registered channels
 */
public class NotificationModule {

    @AppScope
    Set<NotificationChannelProvider> provideEagerNotificationChannels(@DownloadModule.DownloadNotifications NotificationChannelProvider downloadChannel) {
        // A HashSet copy is returned, so the result is a mutable set rather than the immutable
        // singleton list.
        return new HashSet<>(Collections.singletonList(downloadChannel));
    }

    @AppScope
    NotificationChannelRegistry provideNotificationChannelRegistry(Set<NotificationChannelProvider> eagerChannelProviders) {
        return new NotificationChannelRegistry(eagerChannelProviders);
    }

}
