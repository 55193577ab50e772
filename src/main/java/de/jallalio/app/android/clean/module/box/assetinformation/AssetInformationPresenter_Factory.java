/*
 * Dagger factory that builds an AssetInformationPresenter from four providers. Each get call pulls
 * one value from every provider and returns a new presenter, so the factory itself keeps no
 * instance between calls. The static create method only wraps the constructor.
 */
package de.jallalio.app.android.clean.module.box.assetinformation;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter;

import javax.inject.Provider;

public final class AssetInformationPresenter_Factory implements Factory<AssetInformationPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter. The get call must pass them
   * in constructor order: navigation, cover fan, stream, rating dialog.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CoverFanPresenter> coverFanPresenterProvider;

  private final Provider<StreamInteractor> streamInteractorProvider;

  private final Provider<RatingDialogPresenter> ratingDialogPresenterProvider;

  public AssetInformationPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CoverFanPresenter> coverFanPresenterProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<RatingDialogPresenter> ratingDialogPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.coverFanPresenterProvider = coverFanPresenterProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.ratingDialogPresenterProvider = ratingDialogPresenterProvider;
  }

  @Override
  public AssetInformationPresenter get() {
    // Whatever each provider returns is passed straight into the constructor, which stores it
    // without checks.
    return new AssetInformationPresenter(navigationManagerProvider.get(), coverFanPresenterProvider.get(), streamInteractorProvider.get(), ratingDialogPresenterProvider.get());
  }

  public static Factory<AssetInformationPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CoverFanPresenter> coverFanPresenterProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<RatingDialogPresenter> ratingDialogPresenterProvider) {
    return new AssetInformationPresenter_Factory(navigationManagerProvider, coverFanPresenterProvider, streamInteractorProvider, ratingDialogPresenterProvider);
  }
}
