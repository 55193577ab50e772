/*
 * Holds one page of items of type T together with its GenericPageInfo. Jackson fills it through
 * the setters and ignores unknown JSON fields.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jallalio.app.android.domain.model.pagedcollection.GenericPageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a longer list, with the page info of the whole list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagedCollection<T> {

    /**
     * Starts as an empty list, so items stays non-null until setItems is given null.
     */
    private List<T> items = new ArrayList<>();
    private GenericPageInfo pageInfo;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public GenericPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(GenericPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
