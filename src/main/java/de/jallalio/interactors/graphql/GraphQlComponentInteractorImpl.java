/*
 * Fetches one CMS component over GraphQL as an RxJava Single. It builds a request from type,
 * paging and ignored tags, runs the HTTP call on the io scheduler and applies the shared HTTP
 * error transformer. The response body is checked for GraphQL errors and wrapped by the injected
 * auto-login retry strategy. Finally the component is unwrapped, with empty data or component
 * raised as InvalidGraphQlResponseException.
 */
package de.jallalio.interactors.graphql;

import android.support.annotation.NonNull;

import de.jallalio.graphql.request.GraphQlRequest;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.interactors.graphql.exceptions.GraphQlErrorResponseException;
import de.jallalio.interactors.graphql.exceptions.InvalidGraphQlResponseException;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.Component;
import de.jallalio.model.graphql.GraphQlComponentResponse;
import de.jallalio.model.graphql.GraphQlPageError;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.GraphQlService;

import java.util.List;

import retrofit2.Response;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Single;

public class GraphQlComponentInteractorImpl implements CmsComponentInteractor {

    GraphQlComponentInteractorImpl(GraphQlService graphQlService, @AutoLogin RetryStrategy retryStrategy){
        this.graphQlService = graphQlService;
        this.retryStrategy = retryStrategy;
    }

    @NonNull private final GraphQlService graphQlService;
    @NonNull private final RetryStrategy retryStrategy;

    @Override
    @NonNull
    public Single<CmsComponent> getCmsComponent(int type, int page, int pageSize, @NonNull List<String> tagsToIgnore) {

        final GraphQlRequest graphQlRequest = Component.createRequest(type, page, pageSize, tagsToIgnore);

        // Throwing inside doOnSuccess turns the success into an error signal, so GraphQL errors
        // flow into the retry logic like other failures.
        final Single<GraphQlComponentResponse> response = graphQlService.getComponent(graphQlRequest)
            .subscribeOn(Schedulers.io())
            .compose(Transformers.applyHttpErrorOperatorSingle())
            .map(Response::body)
            .doOnSuccess(raiseExceptionOnGraphQlError);

        // The null checks run after the retry wrapper, so an empty data or component fails the
        // Single without passing through that retry logic.
        return retryStrategy.addRetryLogic(response)
            .map(graphQlComponentResponse -> {
                final Component data = graphQlComponentResponse.getData();
                if (data == null) {
                    throw new InvalidGraphQlResponseException("Component is empty");
                }
                final CmsComponent cmsComponent = data.getComponent();
                if (cmsComponent == null) {
                    throw new InvalidGraphQlResponseException("Cms Component is empty");
                }
                return cmsComponent;
            });
    }

    /**
     * An empty error list counts as success; any entry makes GraphQlErrorResponseException carry
     * the whole list.
     */
    private final Action1<GraphQlComponentResponse> raiseExceptionOnGraphQlError = graphQlComponentResponse -> {
        final List<GraphQlPageError> errors = graphQlComponentResponse.getErrors();
        if (!errors.isEmpty()) {
            throw GraphQlErrorResponseException.create(errors);
        }
    };
}
