/*
 * Supplies the NotificationChannelProvider that DownloadModule marks with @DownloadNotifications.
 * Each get() resolves a Context and passes it to provideDownloadNotificationChannel, which wraps
 * it in a new DownloadNotificationChannelProvider. Nothing is cached here.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.clean.notification.NotificationChannelProvider;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadNotificationChannelFactory
        implements Factory<NotificationChannelProvider> {
    private final DownloadModule module;

    /**
     * Resolved on every get(); the module uses its Context only as the constructor argument of the
     * channel provider.
     */
    private final Provider<Context> contextProvider;

    public DownloadModule_ProvideDownloadNotificationChannelFactory(
            DownloadModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelProvider get() {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideDownloadNotificationChannel(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationChannelProvider> create(
            DownloadModule module, Provider<Context> contextProvider) {
        // Equivalent to the constructor; the Context is not read until get().
        return new DownloadModule_ProvideDownloadNotificationChannelFactory(module, contextProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideDownloadNotificationChannel(Context)}.
     */
    public static NotificationChannelProvider proxyProvideDownloadNotificationChannel(
            DownloadModule instance, Context context) {
        // Calls the module directly. Unlike get(), the result is not passed through Preconditions.checkNotNull.
        return instance.provideDownloadNotificationChannel(context);
    }
}
