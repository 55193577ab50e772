/*
 * Builds MovieDetailPresenter instances for the dependency graph from seven providers that map
 * one-to-one onto the presenter's constructor parameters. get() resolves every provider and
 * constructs a new presenter each time. create() wraps the providers in a factory.
 * newMovieDetailPresenter builds a presenter directly from ready values, with no providers
 * involved. The presenter's constructor is package-private, so this factory has to live in the
 * same package.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class MovieDetailPresenter_Factory implements Factory<MovieDetailPresenter> {
  /**
   * Each provider is resolved lazily, once per get() call, never when the factory is created.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AssetInteractor> interactorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<StreamInteractor> streamInteractorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  /**
   * Only stores the providers. The presenter is not built until get() is called.
   */
  public MovieDetailPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<AssetInteractor> interactorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.activityProvider = activityProvider;
    this.interactorProvider = interactorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  @Override
  public MovieDetailPresenter get() {
    // The arguments follow the presenter's constructor order. The last one, the callbacks
    // resolver, is the dependency the constructor uses right away to register the presenter.
    return new MovieDetailPresenter(
        activityProvider.get(),
        interactorProvider.get(),
        userInteractorProvider.get(),
        streamInteractorProvider.get(),
        navigationManagerProvider.get(),
        resumeDataRepositoryProvider.get(),
        presenterCallbacksResolverProvider.get());
  }

  /**
   * Static entry point that returns the same thing as calling the constructor, typed as the
   * Factory interface.
   */
  public static Factory<MovieDetailPresenter> create(
      Provider<Activity> activityProvider,
      Provider<AssetInteractor> interactorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new MovieDetailPresenter_Factory(
        activityProvider,
        interactorProvider,
        userInteractorProvider,
        streamInteractorProvider,
        navigationManagerProvider,
        resumeDataRepositoryProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * Builds a presenter from ready-made instances, bypassing the providers, for callers outside the
   * package that cannot reach the package-private constructor.
   */
  public static MovieDetailPresenter newMovieDetailPresenter(Activity activity,
      AssetInteractor assetInteractor, UserInteractor userInteractor,
      StreamInteractor streamInteractor, NavigationManager navigationManager,
      ResumeDataRepository resumeDataRepository,
      PresenterCallbacksResolver presenterCallbacksResolver) {
    return new MovieDetailPresenter(activity, assetInteractor, userInteractor, streamInteractor, navigationManager, resumeDataRepository, presenterCallbacksResolver);
  }
}
