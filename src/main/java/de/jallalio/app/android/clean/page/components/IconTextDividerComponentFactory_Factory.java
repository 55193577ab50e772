/*
 * A Dagger Factory that builds IconTextDividerComponentFactory instances around one presenter
 * provider, fixed when this factory is constructed.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.divider.IconTextDividerPresenter;

import javax.inject.Provider;

public final class IconTextDividerComponentFactory_Factory implements Factory<IconTextDividerComponentFactory> {
  private final Provider<IconTextDividerPresenter> presenterProvider;

  public IconTextDividerComponentFactory_Factory(Provider<IconTextDividerPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IconTextDividerComponentFactory get() {  
    // Each call creates a new component factory and hands it the provider itself rather than a
    // presenter, so presenters are obtained only when createPresenter runs.
    return new IconTextDividerComponentFactory(presenterProvider);
  }

  public static Factory<IconTextDividerComponentFactory> create(Provider<IconTextDividerPresenter> presenterProvider) {  
    return new IconTextDividerComponentFactory_Factory(presenterProvider);
  }
}
