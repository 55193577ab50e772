/*
 * Write side of a page filter: start feeding its value from an observable, or stop doing so.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

import rx.Observable;

public interface PageFilterSetter {

    void startObservingValue(Observable<String> filterValueObservable);

    void stopObservingValue();
}
