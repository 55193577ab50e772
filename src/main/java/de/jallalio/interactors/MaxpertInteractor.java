/*
 * Declares loading a Maxpert and paged CmsComponent publications for a Maxpert, with a default
 * page size.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;

import rx.Observable;

public interface MaxpertInteractor {

    /**
     * The implementation derives each request's start position and item count from this value.
     */
    int DEFAULT_PAGE_SIZE = 20;

    Observable<Maxpert> getMaxpert(int id);

    Observable<PagedCollection<CmsComponent>> getPublications(int maxpertId);

    Observable<PagedCollection<CmsComponent>> getPublications(int maxpertId, int page);
}
