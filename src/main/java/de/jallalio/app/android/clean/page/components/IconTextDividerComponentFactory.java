/*
 * Supplies the icon-and-text divider component to a page. It inflates the divider layout as an
 * MVPView and binds an IconTextDividerComponent model to a presenter taken from the injected
 * provider. It reports, by type check, whether a given model belongs to it. Callers use
 * isResponsible to pick this factory before calling createPresenter with the model.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.divider.IconTextDividerPresenter;
import de.jallalio.app.android.clean.page.components.model.IconTextDividerComponent;

import javax.inject.Provider;

public class IconTextDividerComponentFactory implements ComponentFactory<IconTextDividerComponent> {

    private Provider<IconTextDividerPresenter> mPresenterProvider;

    public IconTextDividerComponentFactory(Provider<IconTextDividerPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parentViewGroup) {
        return MVPViewInflater.inflate(R.layout.mi_component_divider_icon_text, parentViewGroup);
    }

    @Override
    public MVPModelPresenter createPresenter(IconTextDividerComponent model) {
        IconTextDividerPresenter presenter = mPresenterProvider.get();
        // The model is set before the presenter is returned, so the caller receives a presenter
        // already bound to this component.
        presenter.setModel(model);

        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // Yields false for null, since instanceof never matches null.
        return model instanceof IconTextDividerComponent;
    }
}
