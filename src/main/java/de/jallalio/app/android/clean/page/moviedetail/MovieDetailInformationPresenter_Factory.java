/*
 * Builds MovieDetailInformationPresenter instances for the dependency graph from seven providers,
 * one per constructor argument. The constructor and create() only store the providers. Each get()
 * call asks every provider for a value and passes all of them to a new presenter. Because of this,
 * each get() returns a fresh presenter, while the scope of the providers decides whether the
 * dependencies are shared between presenters. The argument order in get() must match the
 * presenter's constructor parameter order, so reorder both together.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import dagger.internal.Factory;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class MovieDetailInformationPresenter_Factory implements Factory<MovieDetailInformationPresenter> {
  /**
   * Supplies the hosting Activity; it is resolved again on every get() call and never cached here.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AssetInformationPresenter> assetInformationPresenterProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<VideoInteractor> videoInteractorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DownloadButtonPresenter> downloadButtonPresenterProvider;

  /**
   * Only stores the seven providers and does not call any of them, so building the factory
   * triggers no dependency creation.
   */
  public MovieDetailInformationPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<AssetInformationPresenter> assetInformationPresenterProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<VideoInteractor> videoInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DownloadButtonPresenter> downloadButtonPresenterProvider) {
    this.activityProvider = activityProvider;
    this.assetInformationPresenterProvider = assetInformationPresenterProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadButtonPresenterProvider = downloadButtonPresenterProvider;
  }

  @Override
  public MovieDetailInformationPresenter get() {
    return new MovieDetailInformationPresenter(
        activityProvider.get(),
        assetInformationPresenterProvider.get(),
        assetInteractorProvider.get(),
        videoInteractorProvider.get(),
        objectMapperProvider.get(),
        navigationManagerProvider.get(),
        downloadButtonPresenterProvider.get());
  }

  /**
   * Static entry point for the graph. It returns the same thing as calling the constructor, typed
   * as the Factory interface.
   */
  public static Factory<MovieDetailInformationPresenter> create(
      Provider<Activity> activityProvider,
      Provider<AssetInformationPresenter> assetInformationPresenterProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<VideoInteractor> videoInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DownloadButtonPresenter> downloadButtonPresenterProvider) {
    return new MovieDetailInformationPresenter_Factory(
        activityProvider,
        assetInformationPresenterProvider,
        assetInteractorProvider,
        videoInteractorProvider,
        objectMapperProvider,
        navigationManagerProvider,
        downloadButtonPresenterProvider);
  }
}
