/*
 * Presenter for one episode row: it fills an EpisodeView from an EpisodeViewModel and handles the
 * view's click callbacks. Attaching subscribes to ResumeEvent on the RxBus and registers the
 * presenter as the view's callbacks. Detaching undoes both, detaches the download-button presenter
 * and clears the expanded flag. The four interactor fields are injected after construction and
 * must be set before populateView runs or a play click arrives.
 */
package de.jallalio.app.android.clean.module.box.episode;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.PlayEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnEpisodeItemClickListener;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.vop.common.FskUtilsKt;

import rx.Subscription;

public class EpisodeViewPresenter extends MVPAbstractModelPresenter<EpisodeViewModel, EpisodeView> implements
                                                                                                   EpisodeView.Callbacks {

    private final Context context;
    private Subscription subscription;
    private DownloadButtonPresenter downloadButtonPresenter;
    private OnEpisodeItemClickListener episodeItemClickListener;
    /**
     * Applied on the next populateView. It is cleared on detach, so it must be set again before
     * each attach where the row should open expanded.
     */
    private boolean expandedDescription;

    protected StreamInteractor streamInteractor;
    protected DownloadInteractor downloadInteractor;
    protected ToggleRouter toggleRouter;
    protected ConnectivityInteractor connectivityInteractor;

    public EpisodeViewPresenter(Activity context) {
        this.context = context;
    }

    @Override
    protected void afterAttachView(EpisodeView view) {
        super.afterAttachView(view);
        subscription = RxBus.subscribe(ResumeEvent.class, this::onResumeEvent);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(EpisodeView view) {
        super.beforeDetachView(view);
        subscription.unsubscribe();
        subscription = null;
        view.removeCallbacks();
        // The download presenter exists only once populateView has run, and it may already have
        // dropped its view, so it is checked first.
        if (downloadButtonPresenter.viewAttached()) {
            downloadButtonPresenter.detachView();
        }
        expandedDescription = false;
    }

    @Override
    protected void populateView(EpisodeView view, EpisodeViewModel model) {
        // Collapsing first means the expanded flag below decides how the description shows, not
        // whatever state the previous model left.
        view.reset();
        setPlaytimePercentage(view, model);
        view.setDuration(context.getResources().getString(R.string.episode_minutes_short, model.getDuration()));
        view.setTitle(context.getResources()
            .getString(R.string.episode_title_new, model.getNumber(), model.getTitle()));
        view.setAgeRating(FskUtilsKt.fskRating(model.getEpisode().getAgeRatingInfo()));
        view.setDescription(model.getDescription());
        if (expandedDescription) {
            view.toggleExpandDescription();
        }

        view.setPlayButtonVisibility(model.isStreamable() ? View.VISIBLE : View.GONE);
        view.setDownloadAvailable(model.isDownloadable());

        final DownloadStateAwareButton downloadButton = view.getDownloadButton();
        downloadButton.setLabelType(2);
        // A new download presenter is built for this model's id on every populate and attached to
        // the view's button. beforeDetachView detaches it.
        downloadButtonPresenter = new DownloadButtonPresenter(downloadInteractor,
            connectivityInteractor,
            toggleRouter,
            model.getId(),
            false);
        downloadButtonPresenter.attachView(downloadButton);
    }

    @Override
    public void onPlayClicked() {
        final EpisodeViewModel model = getModel();

        // The PlayEpisodeEvent goes out on the bus before startStream is called.
        RxBus.send(new PlayEpisodeEvent(model.getEpisode()));
        streamInteractor.startStream(model.getId(), model.getTitle(), false);
    }

    @Override
    public void onViewClicked() {
        // Every row click toggles the description, even when no item listener is set. If a
        // listener is set, it then receives the season and episode ids.
        getView().toggleExpandDescription();
        if (episodeItemClickListener != null) {
            final EpisodeViewModel model = getModel();
            episodeItemClickListener.onEpisodeItemClicked(model.getSeasonId(), model.getId());
        }
    }

    public void setOnEpisodeItemClickListener(OnEpisodeItemClickListener episodeItemClickListener) {
        this.episodeItemClickListener = episodeItemClickListener;
    }

    public void setExpandedDescription(boolean expandedDescription) {
        this.expandedDescription = expandedDescription;
    }

    /**
     * Runs for each ResumeEvent on the bus while attached. The state check throws if no model is
     * set, and events for other asset ids return early. For a match with percentage 40, the model
     * stores 40 and the view's bar is set to 40 and shown.
     */
    private void onResumeEvent(ResumeEvent resumeEvent) {
        Preconditions.checkState(getModel() != null,
            "expected loaded de.jallalio.app.android.de.jallalio.app.android.tracking.model");

        final EpisodeViewModel model = getModel();
        if (model.getId() != resumeEvent.getAssetId()) {
            return;
        }

        model.setPlaytimePercentage(resumeEvent.getResumePercentage());

        setPlaytimePercentage(getView(), model);
    }

    /**
     * A null percentage hides the bar. Any value, including 0, sets the progress and shows the
     * bar.
     */
    private void setPlaytimePercentage(EpisodeView view, EpisodeViewModel model) {
        if (model.getPlaytimePercentage() != null) {
            view.setResumePercentage(model.getPlaytimePercentage());
        } else {
            view.setResumeVisibility(View.GONE);
        }
    }

}
