/*
 * Lets the component list show FilterBarComponent models. isResponsible selects this factory, and
 * createView inflates the filter bar layout itself rather than through MVPViewInflater.
 * createPresenter hands a provided FilterBarPresenter its model, and the adapter then attaches
 * that presenter to the view.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.filterbar.FilterBarPresenter;
import de.jallalio.app.android.domain.model.component.FilterBarComponent;

import javax.inject.Provider;

public class FilterBarComponentFactory implements ComponentFactory<FilterBarComponent> {

    private Provider<FilterBarPresenter> mPresenterProvider;

    public FilterBarComponentFactory(Provider<FilterBarPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the root LayoutParams that fit the
        // RecyclerView without adding the view to it, since RecyclerView adds row views itself.
        // The layout's root view must implement MVPView, or this cast throws ClassCastException.
        return (MVPView) inflater.inflate(R.layout.mi_component_filter_bar, parent, false);
    }

    @Override
    public MVPModelPresenter createPresenter(FilterBarComponent model) {
        // The provider is asked once per call, and the model is set before the presenter is
        // returned because the adapter reads it back to choose the view type.
        FilterBarPresenter presenter = mPresenterProvider.get();
        presenter.setModel(model);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        return model instanceof FilterBarComponent;
    }
}
