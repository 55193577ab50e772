/*
 * Season row holder whose view type is chosen by the caller, unlike the episode and loading
 * holders, which use fixed types. It registers as its presenter's season click listener. It logs
 * each click and then passes the season number to the delegate, if one was given.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import de.jallalio.app.android.clean.module.box.season.SeasonView;
import de.jallalio.app.android.clean.page.premiumseriesdetail.SeasonItemClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnSeasonItemClickListener;

import javax.inject.Provider;

public class SeasonViewHolder extends CustomViewHolder<SeasonViewModel, SeasonView, PremiumSeriesSeasonViewPresenter> implements OnSeasonItemClickListener {

    private final SeasonItemClickedDelegate mSeasonItemClickedDelegate;

    public SeasonViewHolder(final SeasonItemClickedDelegate seasonItemClickedDelegate, Provider<PremiumSeriesSeasonViewPresenter> presenterProvider, SeasonView itemView, SeriesAdapterData.ViewType viewType) {
        // The base class stores the view type given by the caller, and getViewType returns it.
        super(presenterProvider, itemView, viewType, false);
        mSeasonItemClickedDelegate = seasonItemClickedDelegate;
        PremiumSeriesSeasonViewPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setOnSeasonItemClickListener(this);
        }
    }

    @Override
    public void onSeasonItemClicked(final int seasonNumber) {
        // This debug log runs even when no delegate is set.
        timber.log.Timber.d("onSeasonItemClicked: seasonId=%d", seasonNumber);
        if (mSeasonItemClickedDelegate != null) {
            mSeasonItemClickedDelegate.call(seasonNumber);
        }
    }
}
