/*
 * Dagger members injector that fills HeartbeatDialogFeature's login field with a Lazy wrapper
 * around the provider.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class HeartbeatDialogFeature_MembersInjector implements MembersInjector<HeartbeatDialogFeature> {
  /**
   * The provider is stored as given. It is only wrapped into a Lazy when injectMembers is called.
   */
  private final Provider<LoginInteractor> mLoginInteractorLazyProvider;

  public HeartbeatDialogFeature_MembersInjector(Provider<LoginInteractor> mLoginInteractorLazyProvider) {
    this.mLoginInteractorLazyProvider = mLoginInteractorLazyProvider;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<HeartbeatDialogFeature> create(Provider<LoginInteractor> mLoginInteractorLazyProvider) {
    return new HeartbeatDialogFeature_MembersInjector(mLoginInteractorLazyProvider);
  }

  /**
   * Each call builds a new DoubleCheck Lazy. Within one injection that Lazy calls the provider at
   * most once and returns the cached instance on every later get().
   */
  @Override
  public void injectMembers(HeartbeatDialogFeature instance) {
    injectMLoginInteractorLazy(instance, DoubleCheck.lazy(mLoginInteractorLazyProvider));
  }

  /**
   * Writes the package-private field directly, which is why the injector lives in the same package
   * as the feature.
   */
  public static void injectMLoginInteractorLazy(HeartbeatDialogFeature instance, Lazy<LoginInteractor> mLoginInteractorLazy) {
    instance.mLoginInteractorLazy = mLoginInteractorLazy;
  }
}
