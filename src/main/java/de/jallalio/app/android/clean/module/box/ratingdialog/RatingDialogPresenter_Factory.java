package de.jallalio.app.android.clean.module.box.ratingdialog;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter, drawing every dependency from its provider at that moment.
 */
public final class RatingDialogPresenter_Factory implements d<RatingDialogPresenter> {
  private final a_2<Activity> contextProvider;

  private final a_2<AssetInteractor> assetServiceProvider;

  private final a_2<ToastManager> toastManagerProvider;

  public RatingDialogPresenter_Factory(
      a_2<Activity> contextProvider,
      a_2<AssetInteractor> assetServiceProvider,
      a_2<ToastManager> toastManagerProvider) {
    this.contextProvider = contextProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public RatingDialogPresenter get() {
    return new RatingDialogPresenter(
        contextProvider.get(), assetServiceProvider.get(), toastManagerProvider.get());
  }

  /**
   * Same as the constructor; no instance is cached between get() calls.
   */
  public static d<RatingDialogPresenter> create(
      a_2<Activity> contextProvider,
      a_2<AssetInteractor> assetServiceProvider,
      a_2<ToastManager> toastManagerProvider) {
    return new RatingDialogPresenter_Factory(contextProvider, assetServiceProvider, toastManagerProvider);
  }
}
