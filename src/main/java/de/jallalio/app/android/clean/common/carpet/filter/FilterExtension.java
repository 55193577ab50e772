/*
 * Links presenters in a carpet list so that filter consumers receive filters from a provider. Each
 * time the presenter list changes, onPresentersChanged stores the list and takes the first
 * presenter that implements FilterProvider. It then hands that provider's filter Observable to
 * every presenter that implements FilterConsumer. If no presenter is a provider, consumers receive
 * nothing.
 */
package de.jallalio.app.android.clean.common.carpet.filter;

import de.jallalio.app.android.clean.common.carpet.CarpetPresenterAdapter;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;

import java.util.List;

public class FilterExtension implements CarpetPresenterAdapter.Extension {

    private List<MVPModelPresenter> mPresenters;

    @Override
    public void onPresentersChanged(List<MVPModelPresenter> presenters) {
        mPresenters = presenters;
        // pass the first filter provider to all consumers
        FilterProvider filterProvider = findCarpetFilterProvider();
        if (filterProvider != null) {
            setCarpetFilterProvider(filterProvider);
        }
    }

    /**
     * Returns null when no presenter is a FilterProvider. mPresenters is only set by
     * onPresentersChanged, so this must not be called before that.
     */
    public FilterProvider findCarpetFilterProvider() {
        for (MVPModelPresenter presenter : mPresenters) {
            if (presenter instanceof FilterProvider) {
                return (FilterProvider) presenter;
            }
        }
        return null;
    }

    private void setCarpetFilterProvider(FilterProvider carpetFilterProvider) {
        for (MVPModelPresenter presenter : mPresenters) {
            // provideFilter is called once for each consumer, so every consumer gets the
            // Observable from a call of its own. A presenter that is both provider and consumer
            // receives its own filter.
            if (presenter instanceof FilterConsumer) {
                ((FilterConsumer) presenter).consumeFilter(carpetFilterProvider.provideFilter());
            }
        }
    }
}
