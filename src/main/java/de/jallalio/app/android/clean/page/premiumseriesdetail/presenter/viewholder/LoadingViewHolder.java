/*
 * Load-more row holder for a season's episode list. It listens to its presenter and forwards the
 * season id of a load-more click to the delegate, and skips the click when the delegate is null.
 * The listener is set in the constructor and set again on each setModel, after the base class has
 * attached the view and passed on the model.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingView;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeLoadingViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.EpisodeLoadingMoreButtonClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnEpisodeLoadingItemClickListener;

import javax.inject.Provider;

public class LoadingViewHolder extends CustomViewHolder<EpisodeLoadingViewModel, EpisodeLoadingView, EpisodeLoadingPresenter> implements OnEpisodeLoadingItemClickListener {

    private final EpisodeLoadingMoreButtonClickedDelegate mEpisodeLoadingMoreButtonClickedDelegate;

    public LoadingViewHolder( final EpisodeLoadingMoreButtonClickedDelegate episodeLoadingMoreButtonClickedDelegate, Provider<EpisodeLoadingPresenter> presenterProvider, EpisodeLoadingView itemView) {
        super(presenterProvider, itemView, SeriesAdapterData.ViewType.EPISODE_LOADING, false);
        mEpisodeLoadingMoreButtonClickedDelegate = episodeLoadingMoreButtonClickedDelegate;
        EpisodeLoadingPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setOnEpisodeLoadingItemClickListener(this);
        }
    }

    /**
     * Returns the same EPISODE_LOADING type that the constructor gave the base class.
     */
    @Override
    public SeriesAdapterData.ViewType getViewType() {
        return SeriesAdapterData.ViewType.EPISODE_LOADING;
    }

    @Override
    public void onEpisodeLoadingMoreButtonClicked(int seasonId) {
        if (mEpisodeLoadingMoreButtonClickedDelegate != null) {
            mEpisodeLoadingMoreButtonClickedDelegate.call(seasonId);
        }
    }

    @Override
    public void setModel(EpisodeLoadingViewModel data) {
        // The base setModel attaches the view on first use and hands over the model before the
        // listener is set again.
        super.setModel(data);

        EpisodeLoadingPresenter presenter = getPresenter();
        if (presenter != null) {
            // Setting the listener again on each bind keeps this holder as the receiver of clicks
            // after every bind.
            presenter.setOnEpisodeLoadingItemClickListener(this);
        }
    }
}
