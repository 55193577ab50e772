/*
 * Concrete Seasons built by Seasons.create; GRAPH_QUERY fetches only the paging fields start, size
 * and total under pageInfo.
 */
package de.jallalio.model.domain.component.teaser;

import de.jallalio.model.domain.component.PageInfo;

public final class AutoValue_Seasons extends $AutoValue_Seasons {
    public static final String GRAPH_QUERY = "{ pageInfo {start size total}}";

    AutoValue_Seasons(PageInfo pageInfo) {
        super(pageInfo);
    }
}
