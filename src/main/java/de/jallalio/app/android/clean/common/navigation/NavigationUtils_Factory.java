package de.jallalio.app.android.clean.common.navigation;

import dagger.internal.Factory;

/**
 * NavigationUtils needs nothing, so one shared factory serves every component; each get() builds a new instance.
 */
public final class NavigationUtils_Factory implements Factory<NavigationUtils> {
  private static final NavigationUtils_Factory INSTANCE = new NavigationUtils_Factory();

  @Override
  public NavigationUtils get() {
    return new NavigationUtils();
  }

  public static Factory<NavigationUtils> create() {
    return INSTANCE;
  }

  public static NavigationUtils newNavigationUtils() {
    return new NavigationUtils();
  }
}
