package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Activity;

/**
 * Supplies the Activity held by the module; nothing is cached here.
 */
public final class ActivityModule_ProvideActivityFactory
  implements d<Activity>
{
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module)
  {
    this.module = module;
  }

  @Override
  public Activity get()
  {
    return g.a(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Activity> create(ActivityModule module)
  {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityModule module)
  {
    return module.provideActivity();
  }
}
