package de.jallalio.app.android.clean.notification;

import a.a.d;
import a.a.g;

import java.util.Set;

import javax.a.a_2;

/**
 * Each get call fetches the download channel provider again and passes it to the module to build a
 * new set.
 */
public final class NotificationModule_ProvideEagerNotificationChannelsFactory implements d<Set<NotificationChannelProvider>> {
  private final NotificationModule module;

  private final a_2<NotificationChannelProvider> downloadNotificationChannelProvider;

  public NotificationModule_ProvideEagerNotificationChannelsFactory(
      NotificationModule module,
      a_2<NotificationChannelProvider> downloadNotificationChannelProvider) {
    this.module = module;
    this.downloadNotificationChannelProvider = downloadNotificationChannelProvider;
  }

  @Override
  public Set<NotificationChannelProvider> get() {
    // The message states the rule that the module method must not return null.
    return g.a(
        module.provideEagerNotificationChannels(downloadNotificationChannelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Set<NotificationChannelProvider>> create(
      NotificationModule module,
      a_2<NotificationChannelProvider> downloadNotificationChannelProvider) {
    return new NotificationModule_ProvideEagerNotificationChannelsFactory(module, downloadNotificationChannelProvider);
  }

  /**
   * Proxies {@link NotificationModule#provideEagerNotificationChannels(NotificationChannelProvider)}.
   */
  public static Set<NotificationChannelProvider> proxyProvideEagerNotificationChannels(
      NotificationModule instance,
      NotificationChannelProvider downloadChannel) {
    // This calls the module directly with a channel the caller already holds, and no provider is
    // involved.
    return instance.provideEagerNotificationChannels(downloadChannel);
  }
}
