/*
 * Hands the module's Activity to the object graph. Each get asks the module again and throws
 * NullPointerException if the module returns null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

/**
 * Supplies the Activity held by the module; nothing is cached here.
 */
public final class ActivityModule_ProvideActivityFactory
  implements Factory<Activity>
{
  private final ActivityModule module;

  /**
   * The module is kept for the factory's whole lifetime and asked on each get.
   */
  public ActivityModule_ProvideActivityFactory(ActivityModule module)
  {
    this.module = module;
  }

  @Override
  public Activity get()
  {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module)
  {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityModule module)
  {
    // Unlike get, this returns whatever the module gives back, null included.
    return module.provideActivity();
  }
}
