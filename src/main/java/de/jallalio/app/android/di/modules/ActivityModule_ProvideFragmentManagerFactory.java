/*
 * Turns ActivityModule.provideFragmentManager into a provider. get first asks the FragmentActivity
 * provider for the activity, then returns that activity's support FragmentManager and fails on
 * null. create and the static proxy give the factory and the bare module call.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(
      ActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public FragmentManager get() {
    // The FragmentActivity provider runs first. When that provider is backed by
    // provideFragmentActivity and the activity is not a FragmentActivity, it throws
    // IllegalStateException and this module method is never reached.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(fragmentActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(
      ActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, fragmentActivityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(
      ActivityModule instance, FragmentActivity fragmentActivity) {
    return instance.provideFragmentManager(fragmentActivity);
  }
}
