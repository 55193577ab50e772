/*
 * Presents a single row that shows either a loading spinner or a more button for a season's
 * episodes, and passes a button click to an outside listener together with the model's season id.
 * The presenter registers itself as the view's callbacks after the view is attached and removes
 * them before detach, so clicks reach it only while a view is attached. Nothing is forwarded until
 * a listener has been set through setOnEpisodeLoadingItemClickListener.
 */
package de.jallalio.app.android.clean.module.box.episodeloading;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeLoadingViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnEpisodeLoadingItemClickListener;

public class EpisodeLoadingPresenter extends MVPAbstractModelPresenter<EpisodeLoadingViewModel, EpisodeLoadingView>
        implements EpisodeLoadingView.Callbacks {

    private OnEpisodeLoadingItemClickListener mOnEpisodeLoadingItemClickListener;

    @Override
    public void onMoreClicked() {
        EpisodeLoadingViewModel model = getModel();
        // Both values are read into locals and checked before anything changes, so a click that
        // arrives with no model or no listener leaves any set listener in place for a later click.
        OnEpisodeLoadingItemClickListener onEpisodeLoadingItemClickListener = mOnEpisodeLoadingItemClickListener;
        if (model == null || onEpisodeLoadingItemClickListener == null) {
            return;
        }
        // the listener is consumed by the first click
        mOnEpisodeLoadingItemClickListener = null;
        onEpisodeLoadingItemClickListener.onEpisodeLoadingMoreButtonClicked(model.getSeasonId());
    }

    @Override
    protected void afterAttachView(EpisodeLoadingView view) {
        super.afterAttachView(view);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(EpisodeLoadingView view) {
        super.beforeDetachView(view);
        view.removeCallbacks();
    }

    @Override
    protected void populateView(EpisodeLoadingView view, EpisodeLoadingViewModel model) {
        // Only LOADING shows the spinner; every other value, including a null state, falls through
        // to the more button.
        if (model.getState() == EpisodeLoadingViewModel.State.LOADING) {
            view.showLoadingSpinner();
        } else {
            view.showMoreButton();
        }
    }

    public void setOnEpisodeLoadingItemClickListener(
            OnEpisodeLoadingItemClickListener onEpisodeLoadingItemClickListener) {
        // Replaces any earlier listener, and passing null turns clicks into no-ops. Once a click
        // has been forwarded, this must be called again before another click is forwarded.
        mOnEpisodeLoadingItemClickListener = onEpisodeLoadingItemClickListener;
    }
}
