/*
 * Builds list-row view holders for a series detail page from an integer view type that must equal
 * the ordinal of a SeriesAdapterData.ViewType constant. Each branch inflates its own layout
 * through one LayoutInflater and casts the root view to the type its holder expects. Most branches
 * also hand the holder a presenter Provider and, for season, episode and loading rows, a click
 * delegate. The Provider fields are filled by field injection after construction, and the
 * delegates by the three setters. Both must be in place before viewHolderFor is called, or holders
 * receive null.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewImpl;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingView;
import de.jallalio.app.android.clean.module.box.season.SeasonViewImpl;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewImpl;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionView;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLaneView;
import de.jallalio.app.android.clean.page.premiumseriesdetail.EpisodeItemClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.SeasonItemClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.EpisodeLoadingMoreButtonClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CopyrightViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CustomViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.EpisodeViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.LoadingViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.SeasonViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.SeriesDetailInformationView;

import javax.inject.Provider;

public class ViewHolderFactory {

    /**
     * Bound to the Activity given to the constructor, so every inflated row view is created with
     * that Activity as its context.
     */
    private final LayoutInflater layoutInflater;

    /**
     * These fields are protected and start null; ViewHolderFactory_MembersInjector assigns them
     * after the constructor runs. The factory passes each Provider itself to a holder and never
     * calls get() on it here.
     */
    protected Provider<PremiumSeriesSeasonViewPresenter> mSeasonViewPresenterProvider;
    protected Provider<SeasonDescriptionViewPresenter> mSeasonDescriptionViewPresenterProvider;
    protected Provider<EpisodeViewPresenter> mEpisodeViewPresenterProvider;
    protected Provider<C1d_ReviewCollectionPresenter> mC1d_reviewCollectionPresenterProvider;
    protected Provider<SeriesDetailInformationPresenter> mSeriesDetailInformationViewPresenterProvider;
    protected Provider<C7d_CoverLanePresenter> mC7d_coverLanePresenterProvide;
    protected Provider<EpisodeLoadingPresenter> mEpisodeLoadingPresenterProvider;

    /**
     * These start null and are set only through the setters below. A holder gets the reference the
     * field holds when it is built, so a later setter call reaches only holders created after it.
     */
    private SeasonItemClickedDelegate mSeasonItemClickedDelegate;
    private EpisodeItemClickedDelegate mEpisodeItemClickedDelegate;
    private EpisodeLoadingMoreButtonClickedDelegate mEpisodeLoadingMoreButtonClickedDelegate;

    public ViewHolderFactory(final Activity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Dispatches by comparing viewType with enum ordinals, so the adapter must report view types
     * the same way. If the constants are reordered, the numbers shift on both sides together. For
     * example, a row reported as SeriesAdapterData.ViewType.EPISODE.ordinal() matches only the
     * third branch and yields an EpisodeViewHolder.
     */
    public CustomViewHolder viewHolderFor(final ViewGroup parent, final int viewType) {
        if (viewType == SeriesAdapterData.ViewType.SEASON.ordinal()) {
            // parent is passed so the inflated root gets layout params, and attachToRoot is false
            // so the view is returned unattached for the list to add. The cast throws
            // ClassCastException if the layout's root is not a SeasonViewImpl.
            return new SeasonViewHolder(mSeasonItemClickedDelegate, mSeasonViewPresenterProvider, (SeasonViewImpl) layoutInflater.inflate(R.layout.mi_activity_premium_series_season_item, parent, false), SeriesAdapterData.ViewType.SEASON);
        }
        else if (viewType == SeriesAdapterData.ViewType.SEASON_DESCRIPTION.ordinal()) {
            // SEASON_DESCRIPTION passes false as the last argument, while the C1D, DETAILS and C7D
            // branches pass true.
            return new CustomViewHolder<>(mSeasonDescriptionViewPresenterProvider, (SeasonDescriptionViewImpl) layoutInflater.inflate(R.layout.mi_activity_premium_series_season_desc_item, parent, false), SeriesAdapterData.ViewType.SEASON_DESCRIPTION, false);
        }
        else if (viewType == SeriesAdapterData.ViewType.EPISODE.ordinal()) {
            return new EpisodeViewHolder(mEpisodeItemClickedDelegate, mEpisodeViewPresenterProvider, (EpisodeViewImpl) layoutInflater.inflate(R.layout.mi_activity_premium_series_episode_item, parent, false));
        }
        else if (viewType == SeriesAdapterData.ViewType.C1D.ordinal()) {
            return new CustomViewHolder<>(mC1d_reviewCollectionPresenterProvider, (C1d_ReviewCollectionView) layoutInflater.inflate(R.layout.mi_activity_premium_series_c1d_review_collection, parent, false), SeriesAdapterData.ViewType.C1D, true);
        }
        else if (viewType == SeriesAdapterData.ViewType.DETAILS.ordinal()) {
            return new CustomViewHolder<>(mSeriesDetailInformationViewPresenterProvider, (SeriesDetailInformationView) layoutInflater.inflate(R.layout.mi_activity_premium_series_details_item, parent, false), SeriesAdapterData.ViewType.DETAILS, true);
        }
        else if (viewType == SeriesAdapterData.ViewType.COPYRIGHT.ordinal()) {
            return new CopyrightViewHolder(layoutInflater.inflate(R.layout.mi_activity_premium_series_copyright, parent, false), false);
        }
        else if (viewType == SeriesAdapterData.ViewType.C7D.ordinal()) {
            return new CustomViewHolder<>(mC7d_coverLanePresenterProvide, (C7d_CoverLaneView) layoutInflater.inflate(R.layout.mi_activity_premium_series_c7d, parent, false), SeriesAdapterData.ViewType.C7D, true);
        }
        else if (viewType == SeriesAdapterData.ViewType.EPISODE_LOADING.ordinal()) {
            // This is the only branch that uses the loading-more delegate, so that setter matters
            // only for EPISODE_LOADING rows.
            return new LoadingViewHolder(mEpisodeLoadingMoreButtonClickedDelegate, mEpisodeLoadingPresenterProvider, (EpisodeLoadingView) layoutInflater.inflate(R.layout.mi_activity_premium_episodes_loading_item, parent, false));
        }
        // Reached for any number that matches none of the eight ordinals checked above, including
        // negative values. The exception message carries the offending number.
        throw new IllegalStateException("viewHolderFor: can not createWithStaticValue ViewHolder for view type=" + viewType);
    }

    /**
     * Replaces the delegate for season rows built from now on; passing null makes new season
     * holders receive null.
     */
    public void setSeasonItemClickedDelegate(final SeasonItemClickedDelegate seasonItemClickedDelegate) {
        mSeasonItemClickedDelegate = seasonItemClickedDelegate;
    }

    public void setEpisodeItemClickedDelegate(final EpisodeItemClickedDelegate episodeItemClickedDelegate) {
        mEpisodeItemClickedDelegate = episodeItemClickedDelegate;
    }

    public void setEpisodeLoadingMoreButtonClickedDelegate(final EpisodeLoadingMoreButtonClickedDelegate episodeLoadingMoreButtonClickedDelegate) {
        mEpisodeLoadingMoreButtonClickedDelegate = episodeLoadingMoreButtonClickedDelegate;
    }

}
