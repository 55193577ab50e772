package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

/**
 * Injects MainMenuHelper, including the inherited menuDrawerHolder field, which is set through
 * BaseMenuHelper_MembersInjector.
 */
public final class MainMenuHelper_MembersInjector implements MembersInjector<MainMenuHelper> {
  private final Provider<MenuDrawerHolder> menuDrawerHolderProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public MainMenuHelper_MembersInjector(
      Provider<MenuDrawerHolder> menuDrawerHolderProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.menuDrawerHolderProvider = menuDrawerHolderProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<MainMenuHelper> create(
      Provider<MenuDrawerHolder> menuDrawerHolderProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider) {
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
