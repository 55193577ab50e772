/*
 * Drives a series detail page. It resolves the requested asset, which may be a series, season or
 * episode, to its series, loads similar assets in parallel, merges both into one page model and
 * pushes it into the view. While a view is attached it listens on RxBus for episode page loads,
 * cancels and player-resume events, keeping at most one episode request per season.
 * setAssetDetails must run before load, because it sets the asset id and the play extension that
 * onSuccess requires. The nested PresenterCompat receives the same view, model and resume events
 * for code written against the other MVP base.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.Toast;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractLoadingPresenter;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.common.PlayAssetOnLoadExtension;
import de.jallalio.app.android.clean.page.common.WrongAssetTypeException;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.CancelLoadEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.LoadEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.PlayEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.CopyrightViewData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.PremiumSeriesDetailPageModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonDetailsViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailPageView;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.C1d_ReviewCollectionComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.pagedcollection.GenericPageInfo;
import de.jallalio.app.android.resume.PlayerEvent;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.business.catalog.series.detail.SeriesDetailMvp;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.network.http.HttpError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

@ActivityScope
public class PremiumSeriesDetailPagePresenter extends
        MVPAbstractLoadingPresenter<PremiumSeriesDetailPageView.PremiumSeriesDetailPageCallback,
                PremiumSeriesDetailPageView, PremiumSeriesDetailPageModel>
        implements PremiumSeriesDetailPageView.PremiumSeriesDetailPageCallback {

    /**
     * Page size assumed when turning a backend page number into list positions and when counting
     * pages. prepareEpisodes ignores the page size carried by the event, so positions are right
     * only when requests use this size.
     */
    public static final int EPISODES_PAGE_SIZE = 50;

    /**
     * Holds the subscriptions for loading episodes.
     * Only one subscription per season is allowed. Further requests of the same season will
     * terminate a previous request.
     */
    private final Map<Integer, Subscription> mSeasonToEpisodeSubscription = new HashMap<>();
    /**
     * Activity context, used for resources, colours and the toast in onError.
     */
    private final Context mContext;
    /**
     * Filled by the factory right after construction, so it is still null inside the constructor;
     * the same holds for the other package-private service fields.
     */
    AssetInteractor mAssetInteractor;
    UserInteractor mUserInteractor;
    /**
     * Mirrors this presenter's view, model and resume events into the other MVP base.
     */
    private final PresenterCompat presenterCompat;
    /** After model is loaded this will hold the correct series id. */
    private SeriesViewModel mSeriesViewModel;
    /**
     * Asset id from setAssetDetails. loadData resolves it as a series, season or episode id.
     * Episode events and the next-episode lookup are compared against it as a series id.
     */
    private int mSeriesId;
    StreamInteractor mStreamInteractor;
    NavigationManager mNavigationManager;
    ResumeDataRepository mResumeDataRepository;
    /**
     * Created by setAssetDetails, given the loaded asset in onSuccess and stopped in detachView.
     */
    private PlayAssetOnLoadExtension mPlayAssetOnLoadExtension;
    /**
     * Bus subscriptions made in attachView. clear() rather than unsubscribe() keeps the composite
     * usable, so a later attachView can add to it again.
     */
    private final CompositeSubscription mEventSubscriptions = new CompositeSubscription();
    /**
     * Second navigation field, injected from the same provider as mNavigationManager; only the
     * wrong-asset-type branch of onError uses it.
     */
    NavigationManager navigationManager;

    public PremiumSeriesDetailPagePresenter(
            Activity actContext, PresenterCallbacksResolver callbacksResolver) {
        mContext = actContext;
        presenterCompat = new PresenterCompat();
        // Registers the compat presenter under the "SeriesDetailMvp" key so its callbacks are
        // wired.
        callbacksResolver.resolveCallbacks(presenterCompat, "SeriesDetailMvp");
    }

    @Override
    public void attachView(PremiumSeriesDetailPageView view) {
        super.attachView(view);
        presenterCompat.attachView(view);
        // These three handlers live only between attachView and detachView.
        mEventSubscriptions.add(RxBus.subscribe(
                LoadEpisodeEvent.class, this::onLoadEpisodeEvent));
        mEventSubscriptions.add(RxBus.subscribe(
                CancelLoadEpisodeEvent.class, this::onCancelLoadEpisodeEvent));
        mEventSubscriptions.add(RxBus.subscribe(
                ResumeEvent.class, this::onResumeEvent));
    }

    @Override
    public void detachView() {
        // Cleared first so no bus event reaches the handlers while the view is being detached.
        mEventSubscriptions.clear(); // unsubscribe from all event subscriptions
        if (null != mPlayAssetOnLoadExtension) {
            mPlayAssetOnLoadExtension.onStop();
        }
        presenterCompat.detachView();
        super.detachView();
    }

    /**
     * Loads the series and the similar assets simultaneously and combines them into the page model.
     */
    @Override
    protected Observable<PremiumSeriesDetailPageModel> loadData() {
        // zip emits once both sources have emitted, and an error from either fails the whole load
        // into onError. The first source maps the asset to an (episode, series) pair: a Series
        // gives (null, series), a Season or Episode triggers a series load by its series id, and
        // anything else becomes a WrongAssetTypeException. The similar-assets request is limited
        // to 20 items. Work runs on the io scheduler and the result is delivered on the main
        // thread.
        Observable<PremiumSeriesDetailPageModel> modelObservable =
                // Prepare assets and dataset
                Observable.zip(
                        // Load asset to determine which asset to really use: episode or series
                        mAssetInteractor
                                .loadAsset(mSeriesId)
                                .flatMap(
                                        viewable -> {
                                            if (viewable instanceof Series) {
                                                return Observable.just(
                                                        new Pair<>((Episode) null, (Series) viewable));
                                            }
                                            if (viewable instanceof Season) {
                                                return mAssetInteractor
                                                        .loadSeries(((Season) viewable).getSeriesId())
                                                        .map(series -> new Pair<>((Episode) null, series));
                                            }
                                            if (viewable instanceof Episode) {
                                                return mAssetInteractor
                                                        .loadSeries(((Episode) viewable).getSeriesId())
                                                        .map(series -> new Pair<>((Episode) viewable, series));
                                            }
                                            return Observable.error(new WrongAssetTypeException(
                                                    String.format("Expect Episode or Series, received %s",
                                                            viewable)));
                                        })
                                .flatMap(this::ensureNextEpisodeIsLoaded),
                        // Load similar assets
                        mUserInteractor.loadSimilarAssets(mSeriesId, 20),

                        // Combine both loads into the page model
                        (episodeSeriesPair, similarAssets) -> preparePageModel(
                                episodeSeriesPair, similarAssets)
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        return modelObservable;
    }

    /**
     * Makes sure the next episode is fully loaded.
     *
     * @param episodeSeriesPair Cannot be null.
     * @return Observable that emits an episode/series pair with a fully loaded next episode.
     */
    private Observable<Pair<Episode, Series>> ensureNextEpisodeIsLoaded(
            Pair<Episode, Series> episodeSeriesPair) {
        // The pair's series must be set; every branch in loadData fills it.
        Series series = Preconditions.checkNotNull(episodeSeriesPair.second);
        Episode nextEpisode = series.getNextEpisode();
        // Counts as missing only when a next episode exists but has no sales properties; with no
        // next episode the pair passes through unchanged.
        boolean isNextEpisodeMissing = nextEpisode != null && nextEpisode.getSalesPropertiesContainer() == null;
        if (isNextEpisodeMissing) {
            Episode episode = episodeSeriesPair.first;
            // Reuses the episode already loaded when it is the same one and complete. Example:
            // page opened with episode 7, and the series' next episode is id 7 without sales
            // properties, so the loaded episode 7 replaces it and no extra request is made.
            boolean sourceUpdated = episode != null && episode.getId() == nextEpisode.getId() && episode.getSalesPropertiesContainer() != null;
            if (sourceUpdated) {
                series.setNextEpisode(episode);
                return Observable.just(episodeSeriesPair);
            } else {
                // Fetches the next episode by id and stores it on the series. A non-episode result
                // throws inside map, which surfaces as an error and reaches onError's wrong-type
                // branch.
                return mAssetInteractor.loadAsset(nextEpisode.getId()).map(
                        viewable -> {
                            if (viewable instanceof Episode) {
                                series.setNextEpisode((Episode) viewable);
                                return episodeSeriesPair;
                            } else {
                                throw new WrongAssetTypeException(
                                        String.format("Expect Episode, received %s", viewable));
                            }
                        });
            }
        }
        return Observable.just(episodeSeriesPair);
    }

    @Override
    protected void onSuccess(PremiumSeriesDetailPageModel data) {
        super.onSuccess(data);
        // The compat presenter gets the model before the null checks, so it can also receive null.
        presenterCompat.setModel(data);
        // Stops without touching the view when there is no data, no season rows, or no view
        // attached.
        if (null == data || data.getSeriesAdapterData() == null || mView == null) {
            timber.log.Timber.w("success: got null");
            return;
        }

        // The cast relies on preparePageModel wrapping a SeriesViewModel in the series row.
        mSeriesViewModel = (SeriesViewModel) data.getSeries().getComponent();
        // Handles play events only for episodes of this series; the filter reads mSeriesViewModel,
        // which is assigned just above.
        addLoadSubscription(RxBus.subscribe(PlayEpisodeEvent.class,
                event -> event.getEpisode().getSeriesId() == mSeriesViewModel.getId(),
                this::onPlayEpisodeEvent));

        // The view is cleared and then refilled in full on every successful load, including
        // refresh and retry.
        mView.clear();
        mView.setPageTitle(mSeriesViewModel.getTitle());
        mView.setHeroImage(data.getHeroImage());
        mView.getHeroResumePlayButton().setAsset(mSeriesViewModel.getSeries().getNextEpisode());
        mView.setHeaderData(data.getSeries(), data.getReviewList());
        mView.setSeasonDescription(data.getSeasonDescriptionMap());
        mView.setupSeasonList(data.getSeriesAdapterData());
        mView.setCopyright(data.getCopyright());
        mView.setC7dData(data.getC7dData());

        // Prefers the episode when the page was opened from one; otherwise the series is passed
        // on.
        Asset.WithoutTypeInfo contentAsset =
                data.getEpisodeAsset() == null ? data.getSeriesAsset() : data.getEpisodeAsset();
        // Fails with a null-pointer check when setAssetDetails was never called.
        Preconditions.checkNotNull(mPlayAssetOnLoadExtension).onAssetLoaded(contentAsset);
    }

    @Override
    protected void onError(Throwable error) {
        // A 404 opens the unavailable-asset screen and closes this one. A wrong asset type shows a
        // toast, opens purchased videos and closes this one. Any other error goes to the base
        // class.
        if (error instanceof HttpError && ((HttpError) error).getCode() == 404) {
            mNavigationManager.goToUnavailableAssetScreen();
            mNavigationManager.closeCurrentScreen();
        } else if (error instanceof WrongAssetTypeException) {
            Toast.makeText(mContext, R.string.unknown_deeplink_message, Toast.LENGTH_LONG).show();
            navigationManager.goToPurchasedVideos();
            navigationManager.closeCurrentScreen();
        } else {
            super.onError(error);
        }
    }

    /**
     * Runs inside zip, so any exception thrown here ends the load in onError's fallback branch.
     */
    private PremiumSeriesDetailPageModel preparePageModel(
            Pair<Episode, Series> episodeSeries,
            List<Asset> similarAssets) {
        Episode episode = episodeSeries.first;
        Series series = episodeSeries.second;
        PagedCollection<Season> seasonWrapper = series.getSeasons();
        // A series without season data cannot build the season list, so the whole load fails.
        if (seasonWrapper == null) {
            throw new RuntimeException("preparePageModel: season data not available");
        }

        timber.log.Timber.d("preparePageModel: got all page data: seasonWrapper season #=%d, similar c7dAssets=%d",
                Utils.getSize(seasonWrapper.getItems()),
                Utils.getSize(similarAssets));

        PremiumSeriesDetailPageModel pageData = new PremiumSeriesDetailPageModel();

        pageData.setSeriesAsset(series);
        pageData.setEpisodeAsset(episode);
        pageData.setHeroImage(series.getImageHero());

        List<C1c_ReviewComponent> reviews = series.getReviews();
        // Null or empty reviews leave the review row unset; otherwise each review is pointed at
        // the series before being wrapped.
        if (!Utils.isEmpty(reviews)) {
            // Attach the series as the asset of each review
            for (C1c_ReviewComponent review : reviews) {
                review.setAsset(series);
            }
            C1d_ReviewCollectionComponent reviewCollection = new C1d_ReviewCollectionComponent();
            reviewCollection.setItems(reviews);
            pageData.setReviewList(new SeriesAdapterData<>(reviewCollection, SeriesAdapterData.ViewType.C1D));
        }

        pageData.setSeries(new SeriesAdapterData<SeriesViewModel>(
                SeriesViewModel.from(series), SeriesAdapterData.ViewType.DETAILS));

        // Initial capacity only; the list grows to one SEASON row per season.
        List<SeriesAdapterData<SeasonViewModel>> seriesDataList = new ArrayList<>(1);
        HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> seasonDescriptionMap = new HashMap<>();
        // Each season yields a list row and a description keyed by season id. A duplicated id adds
        // two rows, but its later description replaces the earlier one in the map.
        for (Season season : seasonWrapper.getItems()) {
            SeasonViewModel seasonViewModel = SeasonViewModel.from(season);
            seasonViewModel.setSeriesTitle(series.getTitle());
            seriesDataList.add(new SeriesAdapterData<>(seasonViewModel, SeriesAdapterData.ViewType.SEASON));
            seasonDescriptionMap.put(season.getId(),
                    new SeriesAdapterData<>(
                            SeasonDetailsViewModel.from(season),
                            SeriesAdapterData.ViewType.SEASON_DESCRIPTION));
        }
        pageData.setSeriesAdapterData(seriesDataList);
        pageData.setSeasonDescriptionMap(seasonDescriptionMap);

        // The similar-assets lane is added only when at least one asset came back.
        if (similarAssets != null && !similarAssets.isEmpty()) {
            C7d_CoverlaneComponent c7dComponent = new C7d_CoverlaneComponent(
                    true, 1,
                    android.support.v4.content.ContextCompat.getColor(mContext, R.color.mi_cold_gray));
            c7dComponent.setAssets(similarAssets);
            c7dComponent.setHeadline(mContext.getResources().getString(R.string.season_series_c7d_title));
            pageData.setC7dData(new SeriesAdapterData<>(c7dComponent, SeriesAdapterData.ViewType.C7D));
        }

        List<String> copyright = series.getCopyrightNames(
                mContext.getResources().getString(R.string.asset_rights));
        if (!Utils.isEmpty(copyright)) {
            String line = TextUtils.join("\n", copyright);
            pageData.setCopyright(new SeriesAdapterData<>(
                    new CopyrightViewData(line), SeriesAdapterData.ViewType.COPYRIGHT));
        } else {
            timber.log.Timber.w("preparePageModel: copyright empty");
            pageData.setCopyright(new SeriesAdapterData<>(
                    new CopyrightViewData(), SeriesAdapterData.ViewType.COPYRIGHT));
        }

        return pageData;
    }

    ////////////////////////////////////// Load Episodes ///////////////////////////////////////

    private void onLoadEpisodeEvent(LoadEpisodeEvent event) {
        // Events for other series are ignored, since several pages can share the bus.
        if (event.getSeriesId() != mSeriesId) {
            return;
        }
        int seasonId = event.getSeasonId();
        // Loads one page, drops episodes that cannot be streamed, maps the rest to list positions
        // and delivers them on the main thread. Errors report the season so the view can show its
        // error state.
        Subscription sub = mAssetInteractor
                .loadEpisodes(seasonId, event.getStartPage(), event.getPageSize())
                .map(this::removeUnstreamableEpisodes)
                .map(episodes -> prepareEpisodes(episodes, seasonId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodeResult -> successEpisodes(episodeResult),
                        throwable -> errorEpisodes(throwable, seasonId));
        // Replaces, and so cancels, any earlier request for the same season.
        saveEpisodeSubscription(seasonId, sub);
    }

    private void saveEpisodeSubscription(int seasonId, Subscription sub) {
        // Cancels the previous request first, so only the newest result for a season reaches the
        // view.
        unSubscribeEpisode(seasonId);
        mSeasonToEpisodeSubscription.put(seasonId, sub);
    }

    /**
     * Maps the loaded episodes of a season to their positions in the whole episode list.
     */
    private EpisodeResult prepareEpisodes(PagedCollection<Episode> episodes, int seasonId) {
        // Missing items or page info throw inside map, which routes to errorEpisodes.
        if (episodes == null || episodes.getItems() == null) {
            throw new RuntimeException("episodes null for season id=" + seasonId);
        }
        GenericPageInfo pageInfo = episodes.getPageInfo();
        if (pageInfo == null) {
            throw new RuntimeException("prepareEpisodes: no page info delivered for season id=" + seasonId);
        }

        // Total as reported by the backend, counted before unstreamable episodes were removed.
        int episodeTotalSize = pageInfo.getTotal();
        List<Episode> responseList = episodes.getItems();
        Map<Integer, SeriesAdapterData<EpisodeViewModel>> position2Item = new HashMap<>(responseList.size());
        // The backend page number starts at 1. Example: start 3 gives a first position of (3-1)*50
        // = 100. Items removed earlier do not leave gaps, so a page of 50 with 2 removed fills
        // positions 100 to 147.
        int totalListPosition = (pageInfo.getStart() - 1) * EPISODES_PAGE_SIZE; //calculate the start position from the backend pageInfo
        for (Episode episode : responseList) {
            position2Item.put(totalListPosition, new SeriesAdapterData<>(EpisodeViewModel.from(episode,
                    seasonId), SeriesAdapterData.ViewType.EPISODE));
            totalListPosition++;
        }
        boolean hasMoreEpisodes = hasMoreEpisodes(pageInfo);

        return new EpisodeResult(seasonId, episodeTotalSize, hasMoreEpisodes, position2Item);
    }

    private static boolean hasMoreEpisodes(GenericPageInfo genericPageInfo) {
        // Ceiling of total / page size. Example: total 120 gives 119/50+1 = 3 pages, so start 2
        // reports more and start 3 does not. Total 0 gives 1 page, so start 1 reports none.
        int numPages = (genericPageInfo.getTotal() - 1) / EPISODES_PAGE_SIZE + 1;
        return genericPageInfo.getStart() < numPages;
    }

    private void errorEpisodes(Throwable e, int seasonId) {
        timber.log.Timber.w(e, "error=%s, season id=%d", e.toString(), seasonId);

        // The view may have been detached while the request was running.
        if (null != mView) {
            mView.onErrorLoadingEpisode(seasonId);
        }
    }

    private void unSubscribeEpisode(int seasonId) {
        timber.log.Timber.v("unSubscribeEpisode: season id=%s", seasonId);
        // Does nothing for a season with no stored request.
        Subscription sub = mSeasonToEpisodeSubscription.get(seasonId);
        if (sub == null) {
            return;
        }
        // Unsubscribes only if the request is still active, then drops the entry.
        if (!sub.isUnsubscribed()) {
            sub.unsubscribe();
        }
        mSeasonToEpisodeSubscription.remove(seasonId);
    }

    private PagedCollection<Episode> removeUnstreamableEpisodes(PagedCollection<Episode> episodes) {
        // Removes items in place through the iterator, so the list must be modifiable. The same
        // collection is returned with its page info untouched.
        for (Iterator<Episode> iterator = episodes.getItems().iterator(); iterator.hasNext(); ) {
            Episode episode = iterator.next();
            if (!episode.isStreamAllowed()) {
                iterator.remove();
            }
        }
        return episodes;
    }

    private void onCancelLoadEpisodeEvent(CancelLoadEpisodeEvent event) {
        unSubscribeEpisode(event.getSeasonId());
    }

    private void onPlayEpisodeEvent(PlayEpisodeEvent event) {
        // A play event requires an attached view.
        Preconditions.checkState(mView != null, "no view attached");
        // update the view model with the episode to play next
        mSeriesViewModel.getSeries().setNextEpisode(event.getEpisode());
        mView.getHeroResumePlayButton().setAsset(event.getEpisode());
    }

    private void onResumeEvent(ResumeEvent event) {
        // Acts only when the player is left after the content has been watched to the end.
        if (event.getPlayerEvent() == PlayerEvent.PlayerExit && event.getResumePercentage() == 100) {
            // The new next episode is stored and broadcast. onPlayEpisodeEvent then receives it
            // for this series and updates the hero button.
            mAssetInteractor.getNextEpisode(mSeriesId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(episode -> {
                                // A null episode just logs and leaves the current next episode in
                                // place.
                                if (episode == null) {
                                    timber.log.Timber.v("next episode is null");
                                } else {
                                    mSeriesViewModel.getSeries().setNextEpisode(episode);
                                    RxBus.send(new PlayEpisodeEvent(episode));
                                }
                            },
                            e -> timber.log.Timber.e(e, "error while getting next episode"));
        }
    }

    private void successEpisodes(EpisodeResult episodeResult) {
        // The total, the load-more flag and the position map are applied only while a view is
        // attached.
        if (null != mView) {
            mView.setEpisodesTotalSize(episodeResult.episodeTotalSize, episodeResult.seasonId);
            mView.shouldDisplayLoadMore(episodeResult.hasMoreEpisodes);
            mView.setEpisodesForSeason(new Pair<>(episodeResult.seasonId,
                    episodeResult.position2Item));
        } else {
            timber.log.Timber.w("success: view null");
        }
    }

    ////////////////////////////////// VIEW CALLBACKS //////////////////////////////////////////

    @Override
    public void onHeroPlayClicked() {
        // Plays the series' next episode, as kept current by onSuccess, play events and resume
        // events. It only logs until a model has loaded.
        if (mSeriesViewModel != null && mSeriesViewModel.getSeries() != null
                && mSeriesViewModel.getSeries().getNextEpisode() != null) {
            mStreamInteractor.startStream(mSeriesViewModel.getSeries().getNextEpisode(), false);
        } else {
            timber.log.Timber.w("onHeroPlayClicked: Series or next episode null!");
        }
    }

    @Override
    public void onRetryClicked() {
        // Retry and refresh both rerun the full page load.
        load();
    }

    @Override
    public void onRefresh() {
        load();
    }

    /**
     * Must run before load and after injection. It sets the id that loadData uses and builds the
     * play extension from the already injected stream interactor and resume repository.
     */
    public void setAssetDetails(AssetDetails assetDetails) {
        mSeriesId = assetDetails.getAssetId();
        mPlayAssetOnLoadExtension = new PlayAssetOnLoadExtension(assetDetails,
                mStreamInteractor, mResumeDataRepository);
    }

    @Override
    public void onResume() {
        // Forwards resume to the compat presenter as an OnResumeEvent.
        presenterCompat.dispatchOnResume();
    }

    @Override
    protected PremiumSeriesDetailPageView.PremiumSeriesDetailPageCallback getCallbackImpl() {
        return this;
    }

    /**
     * Adds only a resume dispatch to the base, which otherwise receives view and model from the
     * outer presenter.
     */
    public static class PresenterCompat extends BaseModelViewPresenter<
            Presenter, PremiumSeriesDetailPageView, SeriesDetailMvp.Model> {
        void dispatchOnResume() {
            dispatchEvent(new OnResumeEvent<>(this));
        }
    }

    /**
     * Carries one loaded episode page from the io pipeline to successEpisodes; position2Item maps
     * list positions to episode rows.
     */
    static class EpisodeResult {
        int seasonId;
        int episodeTotalSize;
        Map<Integer, SeriesAdapterData<EpisodeViewModel>> position2Item;
        boolean hasMoreEpisodes;

        EpisodeResult(int seasonId, int episodeTotalSize, boolean hasMoreEpisodes,
                Map<Integer, SeriesAdapterData<EpisodeViewModel>> position2Item) {
            this.seasonId = seasonId;
            this.episodeTotalSize = episodeTotalSize;
            this.position2Item = position2Item;
            this.hasMoreEpisodes = hasMoreEpisodes;
        }
    }
}
