/*
 * Holds one mutable filter string that serves as both the read interface and the setter interface.
 * The value starts from the constructor argument. It is then overwritten by each item of the
 * observable passed to startObservingValue, delivered on the Android main thread. mergeFilters
 * reads the current value and appends it to the caller's filter list unless the value equals the
 * empty filter.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.internal.subscriptions.SequentialSubscription;
import rx.Observable;

final class PageFilterImpl implements PageFilter, PageFilterSetter {

    /**
     * Must be non-null, because mergeFilters calls equals on it.
     */
    private String filterValue;
    /**
     * Holds the value subscription; replace unsubscribes the previous one, so only the most
     * recently started observable feeds the filter.
     */
    private final SequentialSubscription subscription;

    PageFilterImpl(String defaultFilterValue) {
        filterValue = defaultFilterValue;
        subscription = new SequentialSubscription();
    }

    @Override
    public String getValue() {
        return filterValue;
    }

    @Override
    public List<String> mergeFilters(List<String> filters) {
        if (filterValue.equals(EMPTY_FILTER)) {
            // Returns the caller's own list, so whether the result can be changed depends on what
            // the caller passed in.
            return filters;
        }

        if (filters.isEmpty()) {
            return Collections.singletonList(filterValue);
        }

        // Example: filters [a, b] with value x gives [a, b, x]; the input is copied and left
        // unchanged.
        ArrayList<String> extendedFilters = new ArrayList<>(filters);
        extendedFilters.add(filterValue);

        // throws UnsupportedOperationException on adding -> returns immutable list
        return Collections.unmodifiableList(extendedFilters);
    }

    private void setValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public void startObservingValue(Observable<String> filterValueObservable) {
        // Each emission is applied through setValue on the main thread.
        subscription.replace(filterValueObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::setValue));
    }

    @Override
    public void stopObservingValue() {
        subscription.unsubscribe();
    }
}
