/*
 * Immutable wrapper around the PageInfo of a seasons list, bound to the JSON key pageInfo. It
 * carries only paging data, not the seasons themselves: the matching query fetches just start,
 * size and total.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.component.PageInfo;

@AutoValue
public abstract class Seasons {

    @JsonProperty(JSON_FIELD_PAGE_INFO)
    public abstract PageInfo getPageInfo();

    @JsonCreator
    public static Seasons create(@JsonProperty(JSON_FIELD_PAGE_INFO) PageInfo pageInfo) {
        return new AutoValue_Seasons(pageInfo);
    }

    private static final String JSON_FIELD_PAGE_INFO = "pageInfo";
}
