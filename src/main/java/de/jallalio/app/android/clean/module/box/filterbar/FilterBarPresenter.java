/*
 * Feeds a FilterBarComponent's header text and backend filter list into a FilterBar view, and
 * republishes each selection the view reports as a stream through provideFilter. The presenter
 * installs itself as the view's callbacks on attach and clears them on detach, so selections flow
 * only while a view is attached. Subscribers receive only selections reported after they
 * subscribe, since a PublishSubject does not replay earlier items.
 */
package de.jallalio.app.android.clean.module.box.filterbar;

import de.jallalio.app.android.clean.common.carpet.filter.FilterProvider;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.component.FilterBarComponent;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FilterBarPresenter extends MVPAbstractModelPresenter<FilterBarComponent, FilterBar>
        implements FilterProvider, FilterBar.Callbacks {
    private PublishSubject<List<AssetFilter>> mFilterSubject;

    public FilterBarPresenter() {
        mFilterSubject = PublishSubject.create();
    }

    @Override
    protected void populateView(FilterBar view, FilterBarComponent component) {
        view.setHeaderText(component.getHeaderText());
        view.updateFilter(component.getBackendFilter());
    }

    @Override
    public Observable<List<AssetFilter>> provideFilter() {
        return mFilterSubject.asObservable();
    }

    @Override
    public void onFilterSelectionChanged(List<AssetFilter> selectedFilters) {
        mFilterSubject.onNext(selectedFilters);
    }

    @Override
    protected void afterAttachView(FilterBar view) {
        // Callbacks are set before the superclass hook runs, mirroring beforeDetachView, where
        // they are cleared before the superclass hook.
        getView().setCallbacks(this);
        super.afterAttachView(view);
    }

    @Override
    protected void beforeDetachView(FilterBar view) {
        getView().setCallbacks(null);
        super.beforeDetachView(view);
    }
}
