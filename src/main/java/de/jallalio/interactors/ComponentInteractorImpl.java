/*
 * Loads a component through ComponentService and returns its response body as a Mood, with the
 * HTTP error operator and the injected retry logic applied to the request.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.component.Mood;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.ComponentService;

import retrofit2.Response;

import rx.Observable;

public class ComponentInteractorImpl implements ComponentInteractor{

    private final ComponentService componentService;
    private final RetryStrategy retryStrategy;

    ComponentInteractorImpl(ComponentService componentService, RetryStrategy retryStrategy){
        this.componentService = componentService;
        this.retryStrategy = retryStrategy;
    }
    @Override
    public Observable<Mood> loadMood(int componentId) {
        // The error operator is composed onto the Single before the retry wrapper receives it, so
        // retries act on what that operator emits. If the body is not a Mood, the cast step emits
        // a ClassCastException as an error.
        return retryStrategy.addRetryLogic(componentService.getComponent(componentId)
                                        .compose(Transformers.applyHttpErrorOperatorSingle()))
                                        .map(Response::body)
                                        .toObservable()
                                        .cast(Mood.class);
    }
}
