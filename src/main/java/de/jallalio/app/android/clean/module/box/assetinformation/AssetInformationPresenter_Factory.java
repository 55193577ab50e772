package de.jallalio.app.android.clean.module.box.assetinformation;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter;

import javax.a.a_2;

/**
 * Builds AssetInformationPresenter from four providers, one per constructor dependency.
 */
public final class AssetInformationPresenter_Factory implements d<AssetInformationPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<CoverFanPresenter> coverFanPresenterProvider;

  private final a_2<StreamInteractor> streamInteractorProvider;

  private final a_2<RatingDialogPresenter> ratingDialogPresenterProvider;

  public AssetInformationPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<CoverFanPresenter> coverFanPresenterProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<RatingDialogPresenter> ratingDialogPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.coverFanPresenterProvider = coverFanPresenterProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.ratingDialogPresenterProvider = ratingDialogPresenterProvider;
  }

  @Override
  public AssetInformationPresenter get() {
    // Each get() creates a new presenter; arguments follow the constructor order navigation, cover
    // fan, stream, rating dialog, which must stay in step with AssetInformationPresenter's
    // constructor.
    return new AssetInformationPresenter(navigationManagerProvider.get(), coverFanPresenterProvider.get(), streamInteractorProvider.get(), ratingDialogPresenterProvider.get());
  }

  public static d<AssetInformationPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<CoverFanPresenter> coverFanPresenterProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<RatingDialogPresenter> ratingDialogPresenterProvider) {
    // Same as calling the constructor; the four providers are stored, and no values are requested
    // from them until get().
    return new AssetInformationPresenter_Factory(navigationManagerProvider, coverFanPresenterProvider, streamInteractorProvider, ratingDialogPresenterProvider);
  }
}
