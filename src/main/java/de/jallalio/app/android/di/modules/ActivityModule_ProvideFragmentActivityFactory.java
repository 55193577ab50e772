/*
 * Turns ActivityModule.provideFragmentActivity into a provider. get calls the module and rejects
 * null, create builds the factory, and the static proxy calls the module without the check.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentActivity;

public final class ActivityModule_ProvideFragmentActivityFactory
    implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    // Each call runs the module's instanceof check again; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  public static FragmentActivity proxyProvideFragmentActivity(ActivityModule instance) {
    return instance.provideFragmentActivity();
  }
}
