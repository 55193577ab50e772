/*
 * Adapts the legacy overview presenter to the common MVP base: it receives the attached view, the
 * section cache as model, and dispatches an OnResumeEvent on resume.
 */
package de.jallalio.app.android.presenter;

import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;

public class OverviewPresenterCompat extends BaseModelViewPresenter<de.jallalio.common.mvp.Presenter, Object, Object> implements de.jallalio.common.mvp.Presenter {

    OverviewPresenterCompat() {

    }

    @Override
    public void setModel(Object model) {
        super.setModel(model);
    }

    void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }
}
