/*
 * Read side of a page filter: its current string value and folding that value into a list of
 * filters.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

import java.util.List;

public interface PageFilter {

    String EMPTY_FILTER = "";

    String getValue();

    List<String> mergeFilters(List<String> filters);
}
