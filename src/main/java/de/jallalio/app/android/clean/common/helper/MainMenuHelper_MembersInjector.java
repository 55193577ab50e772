package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Injects MainMenuHelper, including the inherited menuDrawerHolder field, which is set through
 * BaseMenuHelper_MembersInjector.
 */
public final class MainMenuHelper_MembersInjector implements b_2<MainMenuHelper> {
  private final a_2<MenuDrawerHolder> menuDrawerHolderProvider;

  private final a_2<LoginInteractor> loginInteractorProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  public MainMenuHelper_MembersInjector(
      a_2<MenuDrawerHolder> menuDrawerHolderProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    this.menuDrawerHolderProvider = menuDrawerHolderProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static b_2<MainMenuHelper> create(
      a_2<MenuDrawerHolder> menuDrawerHolderProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    return new MainMenuHelper_MembersInjector(menuDrawerHolderProvider, loginInteractorProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuHelper instance) {
      // The drawer holder is needed by toggleMainMenuAvailability and updateViewState. All three
      // fields are set in this one call.
      BaseMenuHelper_MembersInjector.injectMenuDrawerHolder(instance, menuDrawerHolderProvider.get());
        instance.loginInteractor = loginInteractorProvider.get();
        instance.navigationManager = navigationManagerProvider.get();
    }

  /**
   * Static setters exist here only for this class's own fields. menuDrawerHolder is set through
   * BaseMenuHelper_MembersInjector.
   */
  public static void injectLoginInteractor(MainMenuHelper instance,
      LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectNavigationManager(MainMenuHelper instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
