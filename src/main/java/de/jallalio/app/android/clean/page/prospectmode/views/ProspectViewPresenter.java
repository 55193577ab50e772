package de.jallalio.app.android.clean.page.prospectmode.views;

import android.view.View;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.common.utilities.Preconditions;

/**
 * A specialised {@link de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter} for Prospect Mode views
 * that work on {@link ProspectPageData}.
 */
public abstract class ProspectViewPresenter<V extends MVPView> extends
        MVPAbstractModelPresenter<ProspectPageData, V> {

    private Class<V> mType;

    /**
     * V is erased at runtime, so the class is kept to check and cast plain views in
     * attachProspectView.
     */
    public ProspectViewPresenter(Class<V> type) {
        super();

        mType = type;
    }

    /**
     * Attach a view that corresponds to this presenter.
     *
     * @param view The view to attach.
     */
    public void attachProspectView(View view) {
        // Views whose class is not assignable to V are rejected before attaching. A null view
        // fails on getClass().
        Preconditions.checkArgument(mType.isAssignableFrom(view.getClass()), "presenter does not work with %s",
                view.getClass());
        attachView(mType.cast(view));
    }
}
