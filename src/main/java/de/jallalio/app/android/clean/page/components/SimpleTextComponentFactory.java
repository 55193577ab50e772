/*
 * Supplies the simple text component. It inflates mi_component_simple_text through MVPViewInflater
 * and binds a SimpleTextComponent to a presenter from the injected provider. isResponsible
 * recognises models of that type.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.simpletext.SimpleTextPresenter;
import de.jallalio.app.android.clean.page.components.model.SimpleTextComponent;

import javax.inject.Provider;

public class SimpleTextComponentFactory implements ComponentFactory<SimpleTextComponent> {

    private Provider<SimpleTextPresenter> mPresenterProvider;

    public SimpleTextComponentFactory(Provider<SimpleTextPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parentViewGroup) {
        return MVPViewInflater.inflate(R.layout.mi_component_simple_text, parentViewGroup);
    }

    @Override
    public MVPModelPresenter createPresenter(SimpleTextComponent model) {
        SimpleTextPresenter presenter = mPresenterProvider.get();
        // Binding happens before the return, so the presenter already holds its model when the
        // caller receives it.
        presenter.setModel(model);

        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // Null models are rejected because instanceof is false for null.
        return model instanceof SimpleTextComponent;
    }
}
