/*
 * Drives the series information block of the series detail page: the synopsis, the trailer button,
 * the wishlist button, and a nested AssetInformationPresenter that shows the series asset. The
 * block fills only once a view is attached and a model is set, so attachView and setModel both
 * call populateUI, and whichever comes last does the work. populateUI starts the trailer URL load
 * through the loading base class, whose loadData, onSuccess and onError enable the trailer button
 * or keep it hidden. It also listens on RxBus for episode plays of this series. Wishlist taps
 * toggle the series through AssetInteractor and redraw the button from the returned asset or from
 * the error.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import timber.log.Timber;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractLoadingPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.PlayEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.SeriesDetailInformation;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.GenericErrorMessage;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.network.http.HttpError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter holding and controlling the data brought to {@link SeriesDetailInformation}
 * <br/>
 * <p>
 * The presenter is an extended {@link MVPAbstractLoadingPresenter} that loads the trailer URL.<br/>
 * Displays the synopsis of a {@link Series} and hands the series to the asset information. <br/>
 */
public class SeriesDetailInformationPresenter
        extends MVPAbstractLoadingPresenter<SeriesDetailInformation.Callbacks, SeriesDetailInformation, String>
        implements MVPModelPresenter<SeriesViewModel, SeriesDetailInformation>, SeriesDetailInformation.Callbacks {

    /** Last detacher of {@link #mAssetInformationPresenter}. */
    private String                 previousDetacher   = "none";
    /**
     * Child presenter bound to the view's asset information; it is attached in attachView and
     * detached at most once in detachView, and it must be injected before either runs.
     */
    protected     AssetInformationPresenter mAssetInformationPresenter;
    protected     NavigationManager         mNavigationManager;
    protected     VideoInteractor           mVideoInteractor;
    protected     AssetInteractor           mAssetInteractor;
    protected     ObjectMapper              mObjectMapper;
    private       SeriesViewModel           mSeries;
    /**
     * Null until the first successful load; onSuccess may also store an empty string here.
     */
    private       String                    mTrailerUrl;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(SeriesDetailInformation view) {
        super.attachView(view);
        // Attached before populateUI, which hands the series model to this child.
        mAssetInformationPresenter.attachView(view.getAssetInformation());

        populateUI();
    }

    @Override
    public void detachView() {
        // ignore second detachment of mAssetInformationPresenter
        if (mAssetInformationPresenter.isAttached()) {
            mAssetInformationPresenter.detachView();
            // Records the thread and a stack trace of this detach, so that a later second detach
            // can log where the first one came from; the RuntimeException only captures the stack
            // and is never thrown.
            previousDetacher = "Thread name: " + Thread.currentThread().getName()
                    + ", thread ID: " + Thread.currentThread().getId() + "\nstack: "
                    + Log.getStackTraceString(new RuntimeException());
        } else {
            // The second child detach is skipped and logged at wtf level, but super.detachView
            // below still runs for this presenter.
            Timber.wtf("Attempt to detach mAssetInformationPresenter second time prevented. Previous detacher was %s",
                    previousDetacher);
        }
        super.detachView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setModel(SeriesViewModel series) {
        mSeries = series;
        populateUI();
    }

    @Override
    public SeriesViewModel getModel() {
        return mSeries;
    }

    @Override
    protected SeriesDetailInformation.Callbacks getCallbackImpl() {
        return this;
    }

    /**
     * Displays series information on contained view. <br/>
     */
    private void populateUI() {
        // Returns quietly until the view, the view model and its Series are all present; a later
        // attachView or setModel tries again.
        if (mView == null || mSeries == null || mSeries.getSeries() == null) {
            return;
        }

        // Observe the PlayEpisodeEvent and update the model when active episode has changed
        addLoadSubscription(
                RxBus.subscribe(PlayEpisodeEvent.class,
                                (event) -> {
                                    // Only consider events of this series
                                    return event.getEpisode().getSeriesId() ==
                                            mSeries.getSeries().getId();
                                },
                                (event) -> {
                                    onPlayEpisodeEvent(event);
                                })
                           );

        // The trailer button is hidden first, and only onSuccess with a non-empty URL turns it on;
        // every pass that gets this far registers another bus subscription and starts another
        // load.
        mView.setTrailerAvailable(false);
        // load() ends in loadData, which requires mSeries; the guard above makes sure it is
        // non-null here.
        load();

        mAssetInformationPresenter.setModel(mSeries.getSeries());
        mAssetInformationPresenter.setCoverClickable(false);

        mView.setSynopsis(mSeries.getShortSynopsis());

        setWishListButtonIcon();
    }

    /**
     * When the PlayEvent fires, the active episode has changed.
     *
     * @param event - the event
     */
    private void onPlayEpisodeEvent(final PlayEpisodeEvent event) {
        // Fails when an event arrives while no view is attached.
        Preconditions.checkState(mView != null, "no view attached");

        // Only the model changes; nothing here redraws the view.
        mSeries.getSeries().setNextEpisode(event.getEpisode());
    }

    //####### implements Load-Presenter #######################

    @Override
    protected Observable<String> loadData() {
        // Fails if no model was set; populateUI calls load only after checking mSeries.
        Preconditions.checkNotNull(mSeries, "de.jallalio.app.android.de.jallalio.app.android.tracking.model was not set yet");

        // The query runs on the io scheduler and its result arrives on the Android main thread, so
        // onSuccess and onError can touch the view.
        return mVideoInteractor.queryTrailerUrl(mSeries.getSeries())
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onError(Throwable e) {
        Timber.w(e, "cannot query trailer URL: error=%s", Utils.toStringNullSafe(e));
        // inform the view
        if (mView != null) {
            mView.setTrailerAvailable(false);
        }
    }

    @Override
    protected void onSuccess(String trailerUrl) {
        // Stored even when empty or null; for example, an empty string is kept but leaves the
        // button unavailable, as populateUI set it.
        mTrailerUrl = trailerUrl;

        // inform the view
        if (mView != null && !TextUtils.isEmpty(mTrailerUrl)) {
            mView.setTrailerAvailable(true);
        }
    }

    @Override
    public void onPlayTrailerClicked() {
        if (mSeries != null) {
            // mTrailerUrl is still null here if the load has not succeeded yet.
            mVideoInteractor.startTrailer(mSeries.getSeries(), mTrailerUrl);
        }
    }

    @Override
    public void onShowMoreClicked() {
        // Builds cast detail data from the current Series asset and navigates to it; this needs a
        // model to be set.
        mNavigationManager.goToCastDetail(CastDetailData.getDataFromAsset(getModel().getSeries()));
    }

    @Override
    public void onWishListClicked() {
        if (mView != null && mSeries != null && mSeries.getSeries() != null) {
            // Shows PENDING while the request runs; the success or error handler below replaces it
            // through setWishListButtonIcon.
            mView.setWishListButtonState(WishListButton.State.PENDING);
        }
        if (null != mSeries) {
            // The result is observed on the main thread because both handlers update the view.
            addLoadSubscription(mAssetInteractor.addRemoveFromWishList(mSeries.getSeries())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((asset) -> {
                                                    wishListSuccess(asset);
                                                }, (e) -> {
                                                    wishListError(e);
                                                }));
        }
    }

    private void wishListSuccess(Asset asset) {
        if (mSeries == null) {
            return;
        }
        // Replaces the model's series with the returned asset, which must be a Series for this
        // cast to succeed.
        mSeries.setSeries((Series) asset);
        setWishListButtonIcon();
    }

    private void wishListError(Throwable e) {
        if (e instanceof HttpError) {
            GenericErrorMessage genericError =
                    ((HttpError) e).getGenericError(
                            mObjectMapper);
            // A generic error with code 402000 marks the series as remembered, so the button then
            // shows REMOVE if the series is premium-included; any other HTTP error leaves the flag
            // unchanged and is not logged.
            if (null != genericError && genericError.getErrorCode().intValue() == 402000) {
                if (null != mSeries && null != mSeries.getSeries()) {
                    mSeries.getSeries().setRemembered(true);
                }
            }
        } else {
            Timber.w(e, "could not add / remove item from wishlist");
        }
        // Runs for every error, which clears the PENDING state set in onWishListClicked.
        setWishListButtonIcon();
    }

    private void setWishListButtonIcon() {
        if (mView != null && mSeries != null && mSeries.getSeries() != null) {
            Series series = mSeries.getSeries();
            // Not being premium-included outranks the remembered flag: remembered but not included
            // shows DISABLED, included and remembered shows REMOVE, and included but not
            // remembered shows ADD.
            if (!series.isInPremiumIncluded()) {
                mView.setWishListButtonState(WishListButton.State.DISABLED);
            } else {
                mView.setWishListButtonState(series.isRemembered() ? WishListButton.State.REMOVE : WishListButton.State.ADD);
            }
        }
    }
}
