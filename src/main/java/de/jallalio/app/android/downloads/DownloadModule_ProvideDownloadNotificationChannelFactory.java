package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.app.android.clean.notification.NotificationChannelProvider;

import javax.a.a_2;

public final class DownloadModule_ProvideDownloadNotificationChannelFactory
        implements d<NotificationChannelProvider> {
    private final DownloadModule module;

    private final a_2<Context> contextProvider;

    public DownloadModule_ProvideDownloadNotificationChannelFactory(
            DownloadModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelProvider get() {
        return g.a(
                module.provideDownloadNotificationChannel(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d<NotificationChannelProvider> create(
            DownloadModule module, a_2<Context> contextProvider) {
        return new DownloadModule_ProvideDownloadNotificationChannelFactory(module, contextProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideDownloadNotificationChannel(Context)}.
     */
    public static NotificationChannelProvider proxyProvideDownloadNotificationChannel(
            DownloadModule instance, Context context) {
        // Calls the module directly. Unlike get(), the result is not passed through g.a.
        return instance.provideDownloadNotificationChannel(context);
    }
}
