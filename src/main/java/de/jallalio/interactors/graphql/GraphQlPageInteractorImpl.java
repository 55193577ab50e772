/*
 * Loads the component containers of a CMS page over GraphQL as an RxJava Single. Each call builds
 * a request from the injected page path, page size and tags to ignore, then runs it on the io
 * scheduler through the shared HTTP error transformer. It fails on any GraphQL error, then applies
 * the auto-login retry strategy. extractCmsPageTransformer moves to the computation scheduler and
 * rejects missing data, page or components and an empty container list. It also drops null or
 * componentless containers.
 */
package de.jallalio.interactors.graphql;

import android.support.annotation.NonNull;

import de.jallalio.graphql.request.GraphQlRequest;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.exceptions.GraphQlErrorResponseException;
import de.jallalio.interactors.graphql.exceptions.InvalidGraphQlResponseException;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.Page;
import de.jallalio.model.graphql.GraphQlPageData;
import de.jallalio.model.graphql.GraphQlPageError;
import de.jallalio.model.graphql.GraphQlPageResponse;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.GraphQlService;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Single;

public class GraphQlPageInteractorImpl implements CmsPageInteractor {
    /**
     * pagePath carries the NetworkModule.PagePath qualifier and stays the same for every request
     * this instance makes.
     */
    GraphQlPageInteractorImpl(GraphQlService graphQlService, @AutoLogin RetryStrategy retryStrategy, @NetworkModule.PagePath String pagePath){
        this.graphQlService = graphQlService;
        this.retryStrategy = retryStrategy;
        this.pagePath = pagePath;
    }

    @NonNull private final GraphQlService graphQlService;
    @NonNull private final RetryStrategy retryStrategy;
    @NonNull private final String pagePath;



    @Override
    @NonNull
    public Single<List<ComponentContainer>> getPageComponentContainers(int pageSize) {
        // Convenience overload that ignores no tags.
        return getPageComponentContainers(pageSize, Collections.emptyList());
    }

    @Override
    @NonNull
    public Single<List<ComponentContainer>> getPageComponentContainers(int pageSize, List<String> tagsToIgnore) {
        final GraphQlRequest graphQlRequest = Page.createRequest(pagePath, tagsToIgnore, pageSize);

        final Single<GraphQlPageResponse> response = graphQlService.getPage(graphQlRequest)
            .subscribeOn(Schedulers.io())
            .compose(Transformers.applyHttpErrorOperatorSingle())
            .map(Response::body)
            .doOnSuccess(raiseGraphQlError);

        // Validation runs after the retry wrapper, so an InvalidGraphQlResponseException from the
        // transformer is not retried by it.
        return retryStrategy.addRetryLogic(response)
            .compose(extractCmsPageTransformer);
    }

    /**
     * Thrown from doOnSuccess, so the error reaches the retry strategy as an error signal; an
     * empty list passes.
     */
    private final Action1<GraphQlPageResponse> raiseGraphQlError = graphQlPageResponse -> {
        final List<GraphQlPageError> errors = graphQlPageResponse.getErrors();
        if (!errors.isEmpty()) {
            throw GraphQlErrorResponseException.create(errors);
        }
    };

    /**
     * Unwrapping and list building run on the computation scheduler, off the io thread that made
     * the call.
     */
    private final Single.Transformer<GraphQlPageResponse, List<ComponentContainer>> extractCmsPageTransformer = graphQlPageResponseObservable ->
        graphQlPageResponseObservable.observeOn(Schedulers.computation())
            .map(GraphQlPageResponse::getData)
            .flatMap((GraphQlPageData data) -> {
               if (data == null) {
                   throw new InvalidGraphQlResponseException("Data is empty");
               }
               final Page page = data.getPage();
               if (page == null) {
                   throw new InvalidGraphQlResponseException("Page is empty");
               }
               final Page.Components components = page.getComponents();
               if (components == null) {
                   throw new InvalidGraphQlResponseException("Page Components are empty");
               }
               // This emptiness check sees the raw list before filtering; a non-empty list whose
               // containers are all null or empty still succeeds with an empty result.
               if (components.getContainer().isEmpty()) {
                   throw new InvalidGraphQlResponseException("Components Container list is empty");
               }
               // Keeps only non-null containers with at least one component, in order: e.g. [A
               // with 2 components, null, B with 0] gives [A].
               return Observable.from(components.getContainer())
                   .filter(componentContainer -> componentContainer != null && !componentContainer.getComponents().isEmpty())
                   .toList()
                   .toSingle();
            });
}
