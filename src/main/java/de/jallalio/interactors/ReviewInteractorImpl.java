/*
 * Loads a C1c_ReviewComponent from ReviewService: the HTTP error operator is composed onto the
 * request, the retry strategy wraps it, the body is taken and the work is subscribed on the io
 * scheduler.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.ReviewService;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.Observable;

class ReviewInteractorImpl implements ReviewInteractor{

    private final ReviewService reviewService;
    private final RetryStrategy retryStrategy;

    ReviewInteractorImpl(final ReviewService reviewService, final RetryStrategy retryStrategy) {
        this.reviewService = reviewService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Observable<C1c_ReviewComponent> load(int customerId, int asset) {
        return retryStrategy.addRetryLogic(reviewService.getReview(customerId, asset).compose(Transformers.applyHttpErrorOperatorSingle()))
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }
}
