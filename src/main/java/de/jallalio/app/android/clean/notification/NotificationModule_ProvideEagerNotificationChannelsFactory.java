/*
 * Produces the eager channel set by taking the download channel from its provider and passing it
 * to the module's method on each get call, rejecting a null result. create builds the factory from
 * a module and a provider, while the static proxy calls the module method directly with a channel
 * the caller already holds.
 */
package de.jallalio.app.android.clean.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationModule_ProvideEagerNotificationChannelsFactory implements Factory<Set<NotificationChannelProvider>> {
  private final NotificationModule module;

  private final Provider<NotificationChannelProvider> downloadNotificationChannelProvider;

  public NotificationModule_ProvideEagerNotificationChannelsFactory(
      NotificationModule module,
      Provider<NotificationChannelProvider> downloadNotificationChannelProvider) {
    this.module = module;
    this.downloadNotificationChannelProvider = downloadNotificationChannelProvider;
  }

  @Override
  public Set<NotificationChannelProvider> get() {
    // The download channel is fetched from its provider on every call and nothing is cached here;
    // a null set from the module fails with the given message.
    return Preconditions.checkNotNull(
        module.provideEagerNotificationChannels(downloadNotificationChannelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<NotificationChannelProvider>> create(
      NotificationModule module,
      Provider<NotificationChannelProvider> downloadNotificationChannelProvider) {
    return new NotificationModule_ProvideEagerNotificationChannelsFactory(module, downloadNotificationChannelProvider);
  }

  /**
   * Proxies {@link NotificationModule#provideEagerNotificationChannels(NotificationChannelProvider)}.
   */
  public static Set<NotificationChannelProvider> proxyProvideEagerNotificationChannels(
      NotificationModule instance,
      NotificationChannelProvider downloadChannel) {
    return instance.provideEagerNotificationChannels(downloadChannel);
  }
}
