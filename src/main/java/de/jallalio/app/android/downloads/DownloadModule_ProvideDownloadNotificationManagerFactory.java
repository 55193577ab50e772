/*
 * Supplies a DownloadNotificationManager to a Dagger graph by forwarding to DownloadModule. The
 * constructor only stores the module and three providers. Each get() call pulls a Context,
 * DownloadUtil and NotificationChannelProvider from them and passes them to
 * provideDownloadNotificationManager, rejecting a null result. create builds the factory, while
 * the static proxy method calls the module directly with arguments that are already resolved,
 * without using any provider.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.clean.notification.NotificationChannelProvider;
import de.jallalio.app.android.download.DownloadNotificationManager;
import de.jallalio.app.android.download.DownloadUtil;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadNotificationManagerFactory implements Factory<DownloadNotificationManager> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  private final Provider<NotificationChannelProvider> notificationChannelProvider;

  /**
   * The providers are kept unresolved here, so nothing is built until get() is called.
   */
  public DownloadModule_ProvideDownloadNotificationManagerFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<DownloadUtil> downloadUtilProvider,
      Provider<NotificationChannelProvider> notificationChannelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.notificationChannelProvider = notificationChannelProvider;
  }

  @Override
  public DownloadNotificationManager get() {
    // Dependencies are resolved in argument order on each call and this class caches nothing, so
    // whether instances are shared depends on how the providers themselves are scoped. A null from
    // the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDownloadNotificationManager(contextProvider.get(), downloadUtilProvider.get(), notificationChannelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadNotificationManager> create(DownloadModule module, Provider<Context> contextProvider, Provider<DownloadUtil> downloadUtilProvider, Provider<NotificationChannelProvider> notificationChannelProvider) {
    return new DownloadModule_ProvideDownloadNotificationManagerFactory(module, contextProvider, downloadUtilProvider, notificationChannelProvider);
  }

  /** Proxies {@link DownloadModule#provideDownloadNotificationManager(Context, DownloadUtil, NotificationChannelProvider)}. */
  public static DownloadNotificationManager proxyProvideDownloadNotificationManager(DownloadModule instance, Context context, DownloadUtil downloadUtil, NotificationChannelProvider notificationChannelProvider) {
    return instance.provideDownloadNotificationManager(context, downloadUtil, notificationChannelProvider);
  }
}
