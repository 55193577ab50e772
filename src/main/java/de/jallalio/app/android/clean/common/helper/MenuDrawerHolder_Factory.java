package de.jallalio.app.android.clean.common.helper;

import dagger.internal.Factory;

public final class MenuDrawerHolder_Factory implements Factory<MenuDrawerHolder> {
  /**
   * The factory has no state, so one shared instance is enough. Each get() still creates a new
   * MenuDrawerHolder.
   */
  private static final MenuDrawerHolder_Factory INSTANCE = new MenuDrawerHolder_Factory();

  @Override 
  public MenuDrawerHolder get() {  
    return newMenuDrawerHolder();
  }

  public static Factory<MenuDrawerHolder> create() {
    return INSTANCE;
  }

  public static MenuDrawerHolder newMenuDrawerHolder() {
    return new MenuDrawerHolder();
  }
}
