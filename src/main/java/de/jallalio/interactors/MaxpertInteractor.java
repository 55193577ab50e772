package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;

import rx.g_2;

public interface MaxpertInteractor {

    /**
     * Used by getPublications to compute both the start offset and the item count sent to the
     * service.
     */
    int DEFAULT_PAGE_SIZE = 20;

    g_2<Maxpert> getMaxpert(int id);

    g_2<PagedCollection<CmsComponent>> getPublications(int maxpertId);

    g_2<PagedCollection<CmsComponent>> getPublications(int maxpertId, int page);
}
