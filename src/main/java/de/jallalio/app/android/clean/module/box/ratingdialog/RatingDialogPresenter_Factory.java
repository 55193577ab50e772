/*
 * Builds a RatingDialogPresenter from three providers for the Activity, the asset interactor and
 * the toast manager. The providers are kept, and each call to get() asks each of them for a value
 * and makes a new presenter. Any reuse of one presenter is left to whoever wraps this factory.
 */
package de.jallalio.app.android.clean.module.box.ratingdialog;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class RatingDialogPresenter_Factory implements Factory<RatingDialogPresenter> {
  private final Provider<Activity> contextProvider;

  private final Provider<AssetInteractor> assetServiceProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public RatingDialogPresenter_Factory(
      Provider<Activity> contextProvider,
      Provider<AssetInteractor> assetServiceProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.contextProvider = contextProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  /**
   * Calls the providers in constructor order: context, asset service, then toast manager.
   */
  @Override
  public RatingDialogPresenter get() {
    return new RatingDialogPresenter(
        contextProvider.get(), assetServiceProvider.get(), toastManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static Factory<RatingDialogPresenter> create(
      Provider<Activity> contextProvider,
      Provider<AssetInteractor> assetServiceProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new RatingDialogPresenter_Factory(contextProvider, assetServiceProvider, toastManagerProvider);
  }
}
