/*
 * Holds the paging numbers total and start that Jackson reads for a PagedCollection. Both are
 * primitive ints and stay 0 when the JSON lacks them.
 */
package de.jallalio.app.android.domain.model.pagedcollection;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Total number of items of a paged list and the page (counted from 1) that was delivered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GenericPageInfo {

    private int total;
    private int start;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
