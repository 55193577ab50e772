/*
 * Dagger Factory that assembles a ViewHolderFactory from eight Providers: one for the Activity and
 * seven for presenter types. get() first constructs the instance with the Activity, then assigns
 * the seven presenter Providers through the static helpers of ViewHolderFactory_MembersInjector.
 * The three click delegates are not handled here and must still be set on the returned object.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;

import javax.inject.Provider;

public final class ViewHolderFactory_Factory implements Factory<ViewHolderFactory> {
  /**
   * Supplies the Activity passed to the ViewHolderFactory constructor; its get() is called once
   * per get() call of this factory.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider;

  private final Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider;

  private final Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider;

  private final Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider;

  private final Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider;

  /**
   * Holds the Provider that ends up in the ViewHolderFactory field mC7d_coverLanePresenterProvide;
   * only the naming differs.
   */
  private final Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider;

  private final Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider;

  public ViewHolderFactory_Factory(Provider<Activity> contextProvider,
      Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider,
      Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider,
      Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider,
      Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider,
      Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider,
      Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider,
      Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider) {
    this.contextProvider = contextProvider;
    this.mSeasonViewPresenterProvider = mSeasonViewPresenterProvider;
    this.mSeasonDescriptionViewPresenterProvider = mSeasonDescriptionViewPresenterProvider;
    this.mEpisodeViewPresenterProvider = mEpisodeViewPresenterProvider;
    this.mC1d_reviewCollectionPresenterProvider = mC1d_reviewCollectionPresenterProvider;
    this.mSeriesDetailInformationViewPresenterProvider = mSeriesDetailInformationViewPresenterProvider;
    this.mC7d_coverLanePresenterProvideProvider = mC7d_coverLanePresenterProvideProvider;
    this.mEpisodeLoadingPresenterProvider = mEpisodeLoadingPresenterProvider;
  }

  /**
   * Each call builds a new ViewHolderFactory and does not cache it. Any sharing of one instance
   * depends on how this Factory is bound elsewhere.
   */
  @Override
  public ViewHolderFactory get() {
    ViewHolderFactory instance = new ViewHolderFactory(contextProvider.get());
    // Field assignment must follow construction because the fields are not constructor parameters.
    // It passes the Provider objects themselves, so presenter instances are created only when a
    // holder later calls get().
    ViewHolderFactory_MembersInjector.injectMSeasonViewPresenterProvider(instance, mSeasonViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMSeasonDescriptionViewPresenterProvider(instance, mSeasonDescriptionViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMEpisodeViewPresenterProvider(instance, mEpisodeViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMC1d_reviewCollectionPresenterProvider(instance, mC1d_reviewCollectionPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMSeriesDetailInformationViewPresenterProvider(instance, mSeriesDetailInformationViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMC7d_coverLanePresenterProvide(instance, mC7d_coverLanePresenterProvideProvider);
    ViewHolderFactory_MembersInjector.injectMEpisodeLoadingPresenterProvider(instance, mEpisodeLoadingPresenterProvider);
    return instance;
  }

  /**
   * Static entry point that takes the same eight Providers in the same order as the constructor.
   * Swapping two arguments of the same type would not be caught by the compiler.
   */
  public static Factory<ViewHolderFactory> create(Provider<Activity> contextProvider,
      Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider,
      Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider,
      Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider,
      Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider,
      Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider,
      Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider,
      Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider) {
    return new ViewHolderFactory_Factory(contextProvider, mSeasonViewPresenterProvider, mSeasonDescriptionViewPresenterProvider, mEpisodeViewPresenterProvider, mC1d_reviewCollectionPresenterProvider, mSeriesDetailInformationViewPresenterProvider, mC7d_coverLanePresenterProvideProvider, mEpisodeLoadingPresenterProvider);
  }

  /**
   * Builds the object with only the Activity and does no field injection. All seven presenter
   * Provider fields stay null until they are assigned some other way.
   */
  public static ViewHolderFactory newViewHolderFactory(Activity context) {
    return new ViewHolderFactory(context);
  }
}
