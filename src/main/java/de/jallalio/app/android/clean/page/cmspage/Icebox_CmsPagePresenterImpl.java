/*
 * Saves and restores CmsPagePresenterImpl state in two parts: selectionFilter and viewState go
 * into a nested Bundle of the instance state, and the model goes into ModelState under its own
 * key. Restoring instance state sets the presenter's fields directly, so start() can then pick the
 * step to resume.
 */
package de.jallalio.app.android.clean.page.cmspage;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.impl.IceboxPresenter;
import de.jallalio.common.utilities.Preconditions;

class Icebox_CmsPagePresenterImpl extends IceboxPresenter<CmsPagePresenterImpl> {

    Icebox_CmsPagePresenterImpl(CmsPagePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public void freezeInstanceState(Bundle outState) {
        Bundle cmsPageIceBundle = new Bundle();
        cmsPageIceBundle.putString("selectionFilter", presenter.selectionFilter);
        cmsPageIceBundle.putSerializable("viewState", presenter.viewState);
        outState.putBundle("IceboxCmsPagePresenterImpl", cmsPageIceBundle);
    }

    @Override
    public void defrostInstanceState(Bundle state) {
        Bundle cmsPageIceBundle = state.getBundle("IceboxCmsPagePresenterImpl");
        // Without a saved bundle the presenter keeps its defaults; a saved bundle with a missing
        // value fails at checkNotNull.
        if (cmsPageIceBundle == null) return;

        presenter.selectionFilter = Preconditions.checkNotNull(cmsPageIceBundle.getString("selectionFilter"));
        presenter.viewState = (CmsPagePresenterImpl.ViewState) Preconditions.checkNotNull(cmsPageIceBundle.getSerializable("viewState"));
    }

    @Override
    protected void freezeModelState(ModelState outState) {
        outState.put("CmsPagePresenterImpl#model", presenter.getModel());
    }

    @Override
    protected void defrostModelState(ModelState inState) {
        final Object model = inState.get("CmsPagePresenterImpl#model");
        // A null or differently typed entry is ignored and the model stays unset, so start()
        // downgrades a restored presenting state to loading.
        if (model instanceof CmsPageContract.CmsPageModel) {
            presenter.setModel((CmsPageContract.CmsPageModel) model);
        }
    }
}
