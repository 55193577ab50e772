/*
 * Loads asset lists for the current customer from UserService and enriches them with per-user data
 * before returning only the items. Each loader unwraps the response body and flat-maps it through
 * fetchAssetUserData, which drops unknown assets, sends the remaining IDs in one user data request
 * and merges the answer into each asset. The customer ID comes from the login session and is read
 * when a loader method is called, not when its Observable is subscribed.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.UserData;
import de.jallalio.app.android.domain.model.request.UserDataRequest;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.UserService;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

class UserInteractorImpl implements UserInteractor {

    private final UserService userService;
    private final LoginInteractor loginInteractor;
    private final RetryStrategy retryStrategy;

    UserInteractorImpl(UserService userService, LoginInteractor loginInteractor, RetryStrategy retryStrategy) {
        this.userService = userService;
        this.loginInteractor = loginInteractor;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Observable<List<Asset>> loadRecommendations(String type, int limit) {
        return userService.getRecommendedAssets(getCustomerId(), type, limit)
                .compose(Transformers.applyHttpErrorOperator())
                .map(Response::body)
                .flatMap(this::fetchAssetUserData)
                .map(PagedCollection::getItems);
    }

    @Override
    public Observable<List<Asset>> loadSimilarAssets(int assetId, int limit) {
        // Only this loader wraps its request in the retry strategy; the Single is turned into an
        // Observable before the enrichment step.
        return retryStrategy.addRetryLogic(userService.getSimilarAssets(getCustomerId(), assetId, limit).compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .toObservable()
                .flatMap(this::fetchAssetUserData)
                .map(PagedCollection::getItems);
    }

    @Override
    public Observable<List<Asset>> loadMySeries() {
        return userService.getMySeries(getCustomerId())
                .compose(Transformers.applyHttpErrorOperator())
                .map(Response::body)
                .flatMap(this::fetchAssetUserData)
                .map(PagedCollection::getItems);
    }

    @Override
    public Observable<PagedCollection<Asset>> fetchAssetUserData(PagedCollection<Asset> assets) {
        int customerId = getCustomerId();
        // With no items or a customer ID of -1 the collection is returned untouched and no user
        // data request is made; an empty list, for example, skips the service call.
        if (assets.getItems() == null || assets.getItems().isEmpty() || customerId == -1) {
            return Observable.just(assets);
        }

        // Unknown assets are removed and the filtered list replaces the collection's items in
        // place, so the caller's collection object is changed.
        return Observable.from(assets.getItems())
                .filter(asset -> !(asset instanceof Asset.UnknownAsset))
                .toList()
                .map(it -> {
                    assets.setItems(it);
                    return assets;
                })
                .flatMap(pagedCollection -> { return Observable.from(pagedCollection.getItems())
                        .map(Asset::getId)
                        .toList()
                        .map(ids -> new UserDataRequest().setAssetIds(ids))
                        .flatMap(userDataRequest -> { return userService.getUserData(customerId, userDataRequest)
                                .compose(Transformers.applyHttpErrorOperator())
                                .map(Response::body); })
                        .map(userData -> mergeAssetData(pagedCollection, userData)); }
                );

    }

    private PagedCollection<Asset> mergeAssetData(final PagedCollection<Asset> assets, final UserData userData) {
        for (Asset asset : assets.getItems()) {
            // Each asset is merged with the user data stored under its ID; a missing entry is
            // handed to checkNotNull along with a message naming that ID.
            asset.merge(Preconditions.checkNotNull(userData.getAssetUserDataList().get(Integer.valueOf(asset.getId())), "no user data returned for asset ID %d", Integer.valueOf(asset.getId())));
        }
        return assets;
    }

    private int getCustomerId() {
        // Called once per loader invocation, so each request uses the session current at that
        // moment.
        return loginInteractor.getUserSession().getCustomerId();
    }

}
