/*
 * Implements the asset interactor by turning each request into an AssetService call. Most calls
 * wrap that call with the injected RetryStrategy and the HTTP error transformer, unwrap the
 * Retrofit Response body, and expose the result as an Observable or Single, mostly subscribed on
 * the io scheduler. Per-customer calls read the customer id from the LoginInteractor's session at
 * the moment the method is called, so a session must exist by then. loadSeries and getNextEpisode
 * build on loadAsset, and loadTopProspectAssets builds on searchForAssets, which adds user data
 * through the UserInteractor.
 */
package de.jallalio.interactors.asset.internal;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.Playlist;
import de.jallalio.app.android.domain.model.SuggestionContainer;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.asset.cover.Cover;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.domain.model.request.NotepadRequest;
import de.jallalio.app.android.domain.model.request.PersonalAssetsRequest;
import de.jallalio.app.android.domain.model.request.SearchQuery;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;
import de.jallalio.app.android.domain.model.view.UserRatingItem;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.AssetService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Single;

@AppScope
class AssetInteractorImpl implements AssetInteractor {

    private final AssetService mAssetService;
    /**
     * Supplies the customer id for per-user calls and the logoutIfNeeded handler used by
     * loadTopProspectAssets.
     */
    private final LoginInteractor mLoginInteractor;
    /**
     * Used only by searchForAssets, to run each page of results through fetchAssetUserData.
     */
    private final UserInteractor mUserInteractor;
    /**
     * Wraps every service Single except the asset-list search; the module binds the
     * AutoLogin-qualified strategy here.
     */
    private final RetryStrategy mRetryStrategy;

    AssetInteractorImpl(AssetService assetService, LoginInteractor loginInteractor,
            UserInteractor userInteractor, RetryStrategy retryStrategy) {
        mAssetService = assetService;
        mLoginInteractor = loginInteractor;
        mUserInteractor = userInteractor;
        mRetryStrategy = retryStrategy;
    }

    @Override
    public Observable<Asset> loadAsset(int contentId) {
        // The converted Single gives callers an Observable that emits one asset and then
        // completes.
        return mRetryStrategy.addRetryLogic(mAssetService.getAsset(contentId)
                    .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<Series> loadSeries(final int contentId) {
        // Resolves an id to its series. A Series passes through, and an Episode starts a lookup of
        // its series id. Any other type fails the stream with an IllegalStateException naming the
        // id and the class. For example, if id 42 is an Episode with series id 7, the code loads 7
        // and emits that Series.
        return loadAsset(contentId)
                .flatMap(asset -> {
                    if (asset instanceof Series) {
                        return Observable.just((Series) asset);
                    } else if (asset instanceof Episode) {
                        final Episode episode = (Episode) asset;
                        return loadSeries(episode.getSeriesId());
                    }
                    return Observable.error(new IllegalStateException("asset "
                            + asset.getId()
                            + " is not a Series, but a "
                            + asset.getClass().getSimpleName()));
                }).map(this::setupSeriesSpecificData);
    }

    @Override
    public Observable<PagedCollection<Episode>> loadEpisodes(long seriesId, long fromIdx, long toIdx) {
        return mRetryStrategy.addRetryLogic(mAssetService.getEpisodes(seriesId, fromIdx, toIdx)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<Episode> getNextEpisode(int seriesId) {
        // An episode id works here as well, because loadSeries follows an episode to its series.
        return loadSeries(seriesId)
                .map(Series::getNextEpisode);
    }

    @Override
    public Observable<SuggestionContainer> getSuggestions(String query, int start, int offset) {
        // No subscribeOn is applied, so the request runs on whatever scheduler the caller or the
        // wrapped Single supplies.
        return mRetryStrategy.addRetryLogic(mAssetService.getSuggestions(query, start, offset)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .toObservable();
    }

    /**
     * This method extracts all the poster images from the {@link Series#coverList} list
     * as there may be various kinds of Asset Images.
     *
     * @param series The series object which we want to extract the cover images from
     * @return Series with its {@link Series#coverImageList} information
     */
    private Series setupSeriesSpecificData(Series series) {
        final List<Cover> coverList = series.getCoverList();

        // in case there is no cover list, we do not need to check for images
        if (coverList == null) {
            // A null cover list also leaves any existing coverImageList untouched.
            return series;
        }

        // add only images of type "Poster" to the cover image list
        final List<Image> posterImages = new ArrayList<>();
        // For example, covers [poster a, non-poster b, poster c] produce two Images with URLs a
        // and c. An empty list, or one with no posters, sets an empty list and replaces the old
        // one.
        for (final Cover cover : coverList) {
            if (cover.getUsageType() == UsageType.POSTER) {
                final Image image = new Image();
                image.setUrl(cover.getUrl());
                posterImages.add(image);
            }
        }
        series.setCoverImageList(posterImages);

        return series;
    }

    @Override
    public Observable<Asset> addRemoveFromWishList(final Asset asset) {
        final Single RESTCall;
        // The customer id is read at call time, before any subscription, so the session must
        // already be set up.
        final int customerId = getCustomerId();

        if (asset.isRemembered()) {
            RESTCall = mAssetService.removeFromWishList(customerId, asset.getId());
        } else {
            final NotepadRequest notepadRequest = new NotepadRequest();
            notepadRequest.setContentId(asset.getId());
            RESTCall = mAssetService.addToWishList(customerId, notepadRequest);
        }
        return mRetryStrategy.addRetryLogic(RESTCall
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .flatMap((Func1<Response, Single>) response -> {
                    asset.setRemembered(!asset.isRemembered());
                    return Single.just(asset);
                }).subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Single<Boolean> addRemoveFromWishList(int contentId, boolean remove) {
        final Single RESTCall;
        final int customerId = getCustomerId();

        if (remove) {
            RESTCall = mAssetService.removeFromWishList(customerId, contentId);
        } else {
            final NotepadRequest notepadRequest = new NotepadRequest();
            notepadRequest.setContentId(contentId);
            RESTCall = mAssetService.addToWishList(customerId, notepadRequest);
        }
        return mRetryStrategy.addRetryLogic(RESTCall
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .flatMap((Func1<Response, Single>) response -> Single.just(!remove))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Playlist> getAssetPlaylist(int videoId, int bookmarkTime, List<VideoTransmissionType> videoTypes) {
        return mRetryStrategy.addRetryLogic(mAssetService.getAssetPlaylist(videoId, bookmarkTime, videoTypes)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<Playlist> getTrailerPlaylist(int videoId, List<VideoTransmissionType> videoTypes) {
        return mRetryStrategy.addRetryLogic(mAssetService.getTrailerPlaylist(videoId, videoTypes)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<Void> removeFromResumeLane(int assetId) {
        // The customer id for this call, as for the rating calls below, is taken from the session
        // when the method runs.
        final PersonalAssetsRequest assetsRequest = PersonalAssetsRequest.createSingle(assetId);
        return mRetryStrategy.addRetryLogic(mAssetService.removeFromPersonalLane(getCustomerId(), assetsRequest)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<UserRatingItem> getCustomerRating(int contentId) {
        return mRetryStrategy.addRetryLogic(mAssetService.getCustomerRating(getCustomerId(), contentId)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<Void> sendCustomerRating(UserRatingItem rating) {
        return mRetryStrategy.addRetryLogic(mAssetService.sendCustomerRating(getCustomerId(), rating)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<PagedCollection<Asset>> searchForAssets(SearchQuery query, int fromIndex, int toIndex) {
        // Uses the Observable form of the error operator, with no retry wrapper or scheduler. The
        // emitted page is whatever fetchAssetUserData produces for the response body.
        return mAssetService.getAssetList(query.getFilterQuery(), query.getSorting(), fromIndex, toIndex)
                .compose(Transformers.applyHttpErrorOperator())
                .map(Response::body)
                .flatMap(mUserInteractor::fetchAssetUserData);
    }

    @Override
    public Observable<List<Asset>> loadTopProspectAssets(int toIdx) {
        // Asks for series and movies sorted by most viewed, from index 1 to toIdx, and emits only
        // the item list. Errors go to logoutIfNeeded, whose handler decides whether to
        // resubscribe.
        final SearchQuery searchQuery = new SearchQuery.Builder()
                .withUserFilters(Collections.singletonList(AssetFilter.CONTENT_SERIES_AND_MOVIES))
                .withSorting(AssetFilter.MOST_VIEWED)
                .build();

        return searchForAssets(searchQuery, 1, toIdx)
                .map(PagedCollection::getItems)
                .retryWhen(mLoginInteractor.logoutIfNeeded());
    }

    private int getCustomerId() {
        return mLoginInteractor.getUserSession().getCustomerId();
    }
}
