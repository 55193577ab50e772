/*
 * Owns a single PageFilterImpl and hands that same object out as both PageFilter and
 * PageFilterSetter, so values fed through the setter are what readers of the filter see. The
 * no-argument constructor starts with the empty filter.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

public class PageFilterModule {

    private final PageFilterImpl pageFilter;

    public PageFilterModule() {
        this.pageFilter = new PageFilterImpl(PageFilter.EMPTY_FILTER);
    }

    public PageFilterModule(String defaultFilterValue) {
        this.pageFilter = new PageFilterImpl(defaultFilterValue);
    }


    public PageFilter providePageFilter() {
        return pageFilter;
    }

    public PageFilterSetter providePageFilterSetter() {
        return pageFilter;
    }
}
