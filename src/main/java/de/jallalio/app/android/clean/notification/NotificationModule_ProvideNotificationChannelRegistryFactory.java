/*
 * Produces the channel registry by taking the eager channel set from its provider and passing it
 * to the module's method on each get call, rejecting a null result. create builds the factory from
 * a module and a provider, while the static proxy calls the module method directly with a set the
 * caller already holds.
 */
package de.jallalio.app.android.clean.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationChannelRegistryFactory implements Factory<NotificationChannelRegistry> {
  private final NotificationModule module;

  private final Provider<Set<NotificationChannelProvider>> eagerlyRegisteredNotificationChannelsProvider;

  public NotificationModule_ProvideNotificationChannelRegistryFactory(
      NotificationModule module,
      Provider<Set<NotificationChannelProvider>> eagerlyRegisteredNotificationChannelsProvider) {
    this.module = module;
    this.eagerlyRegisteredNotificationChannelsProvider = eagerlyRegisteredNotificationChannelsProvider;
  }

  @Override
  public NotificationChannelRegistry get() {
    // Each get pulls the set first and then builds a new registry through the module, which logs
    // the channel ids again; this class does not cache the result.
    return Preconditions.checkNotNull(
        module.provideNotificationChannelRegistry(eagerlyRegisteredNotificationChannelsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationChannelRegistry> create(
      NotificationModule module,
      Provider<Set<NotificationChannelProvider>> eagerlyRegisteredNotificationChannelsProvider) {
    return new NotificationModule_ProvideNotificationChannelRegistryFactory(module, eagerlyRegisteredNotificationChannelsProvider);
  }

  /**
   * Proxies {@link NotificationModule#provideNotificationChannelRegistry(Set)}.
   */
  public static NotificationChannelRegistry proxyProvideNotificationChannelRegistry(
      NotificationModule instance,
      Set<NotificationChannelProvider> eagerChannels) {
    return instance.provideNotificationChannelRegistry(eagerChannels);
  }
}
