package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * M must be the type that isResponsible checks. ComponentFactoryList casts models to M unchecked,
 * so a mismatch surfaces as a ClassCastException inside createPresenter.
 */
public interface ComponentFactory<M> {

    /**
     * Create a really basic view whose sole purpose is to correctly
     * be created and layouted from a 'mi_component_' layout resource.
     * @param parent A RecyclerView, so the layout params know what to be.
     * @return the view mentioned above
     */
    MVPView createView(ViewGroup parent);

    /**
     * Create a corresponding Presenter for the View built from createView().
     * @param model A model which can be rendered by the presenter.
     * @return the presenter mentioned above
     */
    MVPModelPresenter createPresenter(M model);

    /**
     * Checks whether this class can handle the component. Usually it is sufficient to
     * do
     * return model instanceof &lt;Model name&gt;;
     * @param model A model.
     * @return True if the model can be handled by this factory
     */
    boolean isResponsible(Object model);
}
