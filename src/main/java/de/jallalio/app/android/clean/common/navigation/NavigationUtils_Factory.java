package de.jallalio.app.android.clean.common.navigation;

import a.a.d;

/**
 * NavigationUtils needs nothing, so one shared factory serves every component; each get() builds a new instance.
 */
public final class NavigationUtils_Factory implements d<NavigationUtils> {
  private static final NavigationUtils_Factory INSTANCE = new NavigationUtils_Factory();

  @Override
  public NavigationUtils get() {
    return new NavigationUtils();
  }

  public static d<NavigationUtils> create() {
    return INSTANCE;
  }

  public static NavigationUtils newNavigationUtils() {
    return new NavigationUtils();
  }
}
