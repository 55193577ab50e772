/*
 * Episode row holder that registers itself as its presenter's click listener. It passes the season
 * and episode numbers of each click to the delegate supplied by the page. Clicks are dropped when
 * that delegate is null.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import de.jallalio.app.android.clean.module.box.episode.EpisodeView;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.EpisodeItemClickedDelegate;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnEpisodeItemClickListener;

import javax.inject.Provider;

public class EpisodeViewHolder extends CustomViewHolder<EpisodeViewModel, EpisodeView, EpisodeViewPresenter> implements OnEpisodeItemClickListener {

    private final EpisodeItemClickedDelegate mEpisodeItemClickedDelegate;

    public EpisodeViewHolder(final EpisodeItemClickedDelegate episodeItemClickedDelegate, Provider<EpisodeViewPresenter> presenterProvider, EpisodeView itemView) {
        // Episode rows are always built without decoration.
        super(presenterProvider, itemView, SeriesAdapterData.ViewType.EPISODE, false);
        mEpisodeItemClickedDelegate = episodeItemClickedDelegate;
        EpisodeViewPresenter presenter = getPresenter();
        // The presenter is null only if the provider returned null; in that case registration is
        // skipped.
        if (presenter != null) {
            presenter.setOnEpisodeItemClickListener(this);
        }

    }

    @Override
    public void onEpisodeItemClicked(final int seasonNumber, final int episodeNumber) {
        if (mEpisodeItemClickedDelegate != null) {
            mEpisodeItemClickedDelegate.call(seasonNumber, episodeNumber);
        }
    }
}
