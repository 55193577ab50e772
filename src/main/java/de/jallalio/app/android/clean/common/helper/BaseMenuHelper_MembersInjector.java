package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import javax.a.a_2;

public final class BaseMenuHelper_MembersInjector implements b_2<BaseMenuHelper> {
  private final a_2<MenuDrawerHolder> menuDrawerHolderProvider;

  public BaseMenuHelper_MembersInjector(a_2<MenuDrawerHolder> menuDrawerHolderProvider) {
    this.menuDrawerHolderProvider = menuDrawerHolderProvider;
  }

  public static b_2<BaseMenuHelper> create(a_2<MenuDrawerHolder> menuDrawerHolderProvider) {
    return new BaseMenuHelper_MembersInjector(menuDrawerHolderProvider);
  }

  @Override
  public void injectMembers(BaseMenuHelper instance) {
    injectMenuDrawerHolder(instance, menuDrawerHolderProvider.get());
  }

  /**
   * The argument is cast, so anything other than a MenuDrawerHolder throws ClassCastException.
   */
  public static void injectMenuDrawerHolder(BaseMenuHelper instance, Object menuDrawerHolder) {
    instance.menuDrawerHolder = (MenuDrawerHolder) menuDrawerHolder;
  }
}
