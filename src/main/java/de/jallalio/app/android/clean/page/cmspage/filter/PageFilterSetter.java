package de.jallalio.app.android.clean.page.cmspage.filter;

import rx.g_2;

/**
 * Write side of the filter; the object is the same one exposed as PageFilter.
 */
public interface PageFilterSetter {

    void startObservingValue(g_2<String> filterValueObservable);

    void stopObservingValue();
}
