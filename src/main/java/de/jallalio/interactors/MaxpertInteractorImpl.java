/*
 * Fetches a Maxpert and pages of its publications from MaxpertService, each request passing
 * through the HTTP error operator and then the injected retry strategy before the response body is
 * taken. Work is subscribed on the io scheduler and exposed as an Observable; the overload without
 * a page delegates with page 0.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.MaxpertService;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.Observable;

class MaxpertInteractorImpl implements MaxpertInteractor {

    private final MaxpertService maxpertService;
    private final RetryStrategy retryStrategy;

    MaxpertInteractorImpl(final MaxpertService maxpertService, final RetryStrategy retryStrategy) {
        this.maxpertService = maxpertService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Observable<Maxpert> getMaxpert(int maxpertId) {
        return retryStrategy.addRetryLogic(maxpertService.getMaxpert(maxpertId)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<PagedCollection<CmsComponent>> getPublications(int maxpertId, int page) {
        // The second argument is page * 20 + 1 and the third is 21, one more than the page size;
        // for page 2 that is 41 and 21, for page 0 it is 1 and 21.
        return retryStrategy.addRetryLogic(maxpertService
                .getPublications(maxpertId, page * DEFAULT_PAGE_SIZE + 1, DEFAULT_PAGE_SIZE + 1)
                .compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Observable<PagedCollection<CmsComponent>> getPublications(int maxpertId) {
        // Page 0 yields a request starting at position 1.
        return getPublications(maxpertId, 0);
    }

}
