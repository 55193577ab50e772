package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.MaxpertService;

import retrofit2.Response;

import rx.g.a_2;
import rx.g_2;

class MaxpertInteractorImpl implements MaxpertInteractor {

    private final MaxpertService maxpertService;
    private final RetryStrategy retryStrategy;

    MaxpertInteractorImpl(final MaxpertService maxpertService, final RetryStrategy retryStrategy) {
        this.maxpertService = maxpertService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public g_2<Maxpert> getMaxpert(int maxpertId) {
        return retryStrategy.addRetryLogic(maxpertService.getMaxpert(maxpertId)
                .a(Transformers.applyHttpErrorOperatorSingle()))
                .d(Response::body)
                .b(a_2.d())
                .a();
    }

    @Override
    public g_2<PagedCollection<CmsComponent>> getPublications(int maxpertId, int page) {
        // The start index is one-based: page 0 starts at item 1 and page 2 at item 41 (2 * 20 +
        // 1). The count is always 21, one more than the page size. A very large page overflows the
        // int product.
        return retryStrategy.addRetryLogic(maxpertService
                .getPublications(maxpertId, page * DEFAULT_PAGE_SIZE + 1, DEFAULT_PAGE_SIZE + 1)
                .a(Transformers.applyHttpErrorOperatorSingle()))
                .d(Response::body)
                .b(a_2.d())
                .a();
    }

    /**
     * This is shorthand for the first page, page 0.
     */
    @Override
    public g_2<PagedCollection<CmsComponent>> getPublications(int maxpertId) {
        return getPublications(maxpertId, 0);
    }

}
