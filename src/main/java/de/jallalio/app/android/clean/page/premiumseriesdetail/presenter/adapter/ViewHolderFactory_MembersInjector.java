/*
 * Dagger MembersInjector that writes seven presenter Providers into the protected fields of an
 * existing ViewHolderFactory. injectMembers applies all seven from the Providers held here. The
 * static inject helpers let ViewHolderFactory_Factory set the same fields directly on an instance
 * it has just built. Sitting in the same package is what lets it assign the protected fields.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;

import javax.inject.Provider;

public final class ViewHolderFactory_MembersInjector implements MembersInjector<ViewHolderFactory> {
  private final Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider;

  private final Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider;

  private final Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider;

  private final Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider;

  private final Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider;

  /**
   * The Provider stored here goes into the ViewHolderFactory field mC7d_coverLanePresenterProvide.
   * This is why the helper below is named injectMC7d_coverLanePresenterProvide while this field
   * carries an extra Provider suffix.
   */
  private final Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider;

  private final Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider;

  public ViewHolderFactory_MembersInjector(
      Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider,
      Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider,
      Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider,
      Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider,
      Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider,
      Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider,
      Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider) {
    this.mSeasonViewPresenterProvider = mSeasonViewPresenterProvider;
    this.mSeasonDescriptionViewPresenterProvider = mSeasonDescriptionViewPresenterProvider;
    this.mEpisodeViewPresenterProvider = mEpisodeViewPresenterProvider;
    this.mC1d_reviewCollectionPresenterProvider = mC1d_reviewCollectionPresenterProvider;
    this.mSeriesDetailInformationViewPresenterProvider = mSeriesDetailInformationViewPresenterProvider;
    this.mC7d_coverLanePresenterProvideProvider = mC7d_coverLanePresenterProvideProvider;
    this.mEpisodeLoadingPresenterProvider = mEpisodeLoadingPresenterProvider;
  }

  /**
   * Takes the seven Providers in the same order as the constructor and wraps them. Two Providers
   * of the same type swapped in the call would compile and go into the wrong fields.
   */
  public static MembersInjector<ViewHolderFactory> create(
      Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider,
      Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider,
      Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider,
      Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider,
      Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider,
      Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvideProvider,
      Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider) {
    return new ViewHolderFactory_MembersInjector(mSeasonViewPresenterProvider, mSeasonDescriptionViewPresenterProvider, mEpisodeViewPresenterProvider, mC1d_reviewCollectionPresenterProvider, mSeriesDetailInformationViewPresenterProvider, mC7d_coverLanePresenterProvideProvider, mEpisodeLoadingPresenterProvider);
  }

  /**
   * Overwrites all seven fields on every call, so calling it twice simply reassigns the same
   * Providers. The three delegate fields and the inflater are left untouched.
   */
  @Override
  public void injectMembers(ViewHolderFactory instance) {
    injectMSeasonViewPresenterProvider(instance, mSeasonViewPresenterProvider);
    injectMSeasonDescriptionViewPresenterProvider(instance, mSeasonDescriptionViewPresenterProvider);
    injectMEpisodeViewPresenterProvider(instance, mEpisodeViewPresenterProvider);
    injectMC1d_reviewCollectionPresenterProvider(instance, mC1d_reviewCollectionPresenterProvider);
    injectMSeriesDetailInformationViewPresenterProvider(instance, mSeriesDetailInformationViewPresenterProvider);
    injectMC7d_coverLanePresenterProvide(instance, mC7d_coverLanePresenterProvideProvider);
    injectMEpisodeLoadingPresenterProvider(instance, mEpisodeLoadingPresenterProvider);
  }

  /**
   * Takes Object and casts it to ViewHolderFactory, so passing any other type fails with
   * ClassCastException at run time. The same pattern holds for every helper below.
   */
  public static void injectMSeasonViewPresenterProvider(Object instance,
      Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider) {
    ((ViewHolderFactory) instance).mSeasonViewPresenterProvider = mSeasonViewPresenterProvider;
  }

  public static void injectMSeasonDescriptionViewPresenterProvider(Object instance,
      Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider) {
    ((ViewHolderFactory) instance).mSeasonDescriptionViewPresenterProvider = mSeasonDescriptionViewPresenterProvider;
  }

  public static void injectMEpisodeViewPresenterProvider(Object instance,
      Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider) {
    ((ViewHolderFactory) instance).mEpisodeViewPresenterProvider = mEpisodeViewPresenterProvider;
  }

  public static void injectMC1d_reviewCollectionPresenterProvider(Object instance,
      Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider) {
    ((ViewHolderFactory) instance).mC1d_reviewCollectionPresenterProvider = mC1d_reviewCollectionPresenterProvider;
  }

  public static void injectMSeriesDetailInformationViewPresenterProvider(Object instance,
      Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider) {
    ((ViewHolderFactory) instance).mSeriesDetailInformationViewPresenterProvider = mSeriesDetailInformationViewPresenterProvider;
  }

  /**
   * This helper fills the C7d Provider that viewHolderFor hands to the cover-lane holder. If it is
   * skipped, the C7D branch passes null.
   */
  public static void injectMC7d_coverLanePresenterProvide(Object instance,
      Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvide) {
    ((ViewHolderFactory) instance).mC7d_coverLanePresenterProvide = mC7d_coverLanePresenterProvide;
  }

  /**
   * This helper fills the Provider used only by the EPISODE_LOADING branch, which passes it to
   * LoadingViewHolder together with the loading-more delegate.
   */
  public static void injectMEpisodeLoadingPresenterProvider(Object instance,
      Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider) {
    ((ViewHolderFactory) instance).mEpisodeLoadingPresenterProvider = mEpisodeLoadingPresenterProvider;
  }
}
