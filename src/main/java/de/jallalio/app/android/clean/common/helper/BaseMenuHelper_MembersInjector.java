/*
 * Dagger MembersInjector that fills BaseMenuHelper's package-private menuDrawerHolder field from a
 * provider. BaseMenuHelper reads that field in onActivityCreated and handleBackPress, so injection
 * must happen before those run.
 */
package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMenuHelper_MembersInjector implements MembersInjector<BaseMenuHelper> {
  private final Provider<MenuDrawerHolder> menuDrawerHolderProvider;

  public BaseMenuHelper_MembersInjector(Provider<MenuDrawerHolder> menuDrawerHolderProvider) {
    this.menuDrawerHolderProvider = menuDrawerHolderProvider;
  }

  public static MembersInjector<BaseMenuHelper> create(Provider<MenuDrawerHolder> menuDrawerHolderProvider) {
    return new BaseMenuHelper_MembersInjector(menuDrawerHolderProvider);
  }

  @Override
  public void injectMembers(BaseMenuHelper instance) {
    injectMenuDrawerHolder(instance, menuDrawerHolderProvider.get());
  }

  /**
   * The parameter is an Object that is cast, so passing anything other than a MenuDrawerHolder
   * throws ClassCastException.
   */
  public static void injectMenuDrawerHolder(BaseMenuHelper instance, Object menuDrawerHolder) {
    instance.menuDrawerHolder = (MenuDrawerHolder) menuDrawerHolder;
  }
}
