/*
 * Dagger members injector for JallalioApplication that holds one Provider for each injected field.
 * injectMembers asks each provider once and stores the result in the matching field, so those
 * fields stay null until it runs on the instance. The static inject methods each set a single
 * field and can be used on their own.
 */
package de.jallalio.app.android;

import dagger.MembersInjector;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.clean.notification.NotificationChannelRegistry;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.core.player.factory.VideoPlayerImpl;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

/**
 * Writes dependencies directly into the package-private fields of JallalioApplication, which is why
 * it lives in the same package.
 */
public final class JallalioApplication_MembersInjector implements MembersInjector<JallalioApplication> {
  /**
   * Each field holds a provider rather than its value. Every injectMembers call asks each provider
   * again, and whether it returns the same object depends on that provider.
   */
  private final Provider<NewWebservice> webservicesProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<e> castManagerProvider;

  private final Provider<VideoPlayerImpl> jallalioExoPlayerImplProvider;

  private final Provider<IceboxHostImpl> iceboxHostImplProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<NotificationChannelRegistry> notificationChannelRegistryProvider;

  public JallalioApplication_MembersInjector(
      Provider<NewWebservice> webservicesProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<e> castManagerProvider,
      Provider<VideoPlayerImpl> jallalioExoPlayerImplProvider,
      Provider<IceboxHostImpl> iceboxHostImplProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<NotificationChannelRegistry> notificationChannelRegistryProvider) {
    this.webservicesProvider = webservicesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.castManagerProvider = castManagerProvider;
    this.jallalioExoPlayerImplProvider = jallalioExoPlayerImplProvider;
    this.iceboxHostImplProvider = iceboxHostImplProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.notificationChannelRegistryProvider = notificationChannelRegistryProvider;
  }

  /**
   * Static factory that only wraps the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<JallalioApplication> create(
      Provider<NewWebservice> webservicesProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<e> castManagerProvider,
      Provider<VideoPlayerImpl> jallalioExoPlayerImplProvider,
      Provider<IceboxHostImpl> iceboxHostImplProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<NotificationChannelRegistry> notificationChannelRegistryProvider) {
    return new JallalioApplication_MembersInjector(
        webservicesProvider, loginInteractorProvider, castManagerProvider, jallalioExoPlayerImplProvider, iceboxHostImplProvider, dependencyScopeProvider, notificationChannelRegistryProvider);
  }

  @Override
  public void injectMembers(JallalioApplication instance) {
    // Fields are set in this order, each right after its provider is asked. Nothing here reads a
    // field, so the order only affects when each provider runs.
    injectWebservices(instance, webservicesProvider.get());
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectJallalioExoPlayerImpl(instance, jallalioExoPlayerImplProvider.get());
    injectIceboxHostImpl(instance, iceboxHostImplProvider.get());
    injectDependencyScope(instance, dependencyScopeProvider.get());
    injectNotificationChannelRegistry(instance, notificationChannelRegistryProvider.get());
  }

  /**
   * Each static setter writes one package-private field with no check, so passing null stores
   * null.
   */
  public static void injectWebservices(JallalioApplication instance, NewWebservice webservices) {
    instance.webservices = webservices;
  }

  public static void injectLoginInteractor(JallalioApplication instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectCastManager(JallalioApplication instance, e castManager) {
    instance.castManager = castManager;
  }

  public static void injectJallalioExoPlayerImpl(JallalioApplication instance, VideoPlayerImpl jallalioExoPlayerImpl) {
    instance.jallalioExoPlayerImpl = jallalioExoPlayerImpl;
  }

  public static void injectIceboxHostImpl(JallalioApplication instance, IceboxHostImpl iceboxHostImpl) {
    instance.iceboxHostImpl = iceboxHostImpl;
  }

  public static void injectDependencyScope(JallalioApplication instance, DependencyScope dependencyScope) {
    instance.dependencyScope = dependencyScope;
  }

  public static void injectNotificationChannelRegistry(JallalioApplication instance, NotificationChannelRegistry notificationChannelRegistry) {
    instance.notificationChannelRegistry = notificationChannelRegistry;
  }
}
