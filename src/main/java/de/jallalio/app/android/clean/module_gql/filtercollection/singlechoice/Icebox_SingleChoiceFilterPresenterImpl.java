/*
 * Saves and restores the selected spinner position of a SingleChoiceFilterPresenterImpl across
 * instance-state saves. freezeInstanceState writes the position into a nested Bundle, and
 * defrostInstanceState reads it back into the presenter field. The model-state hooks are empty.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.impl.IceboxPresenter;

public class Icebox_SingleChoiceFilterPresenterImpl extends IceboxPresenter<SingleChoiceFilterPresenterImpl> {

    public Icebox_SingleChoiceFilterPresenterImpl(SingleChoiceFilterPresenterImpl presenter) {
        super(presenter);
    }

    @Override protected void freezeModelState(ModelState container) {
    }

    @Override protected void defrostModelState(ModelState container) {
    }

    @Override
    public void freezeInstanceState(Bundle bundle) {
        Bundle presenterBundle = new Bundle();
        // The key strings here must match the ones read in defrostInstanceState, or the restored
        // position silently falls back to the default.
        presenterBundle.putInt("selectedFilterPosition", presenter.selectedFilterPosition);
        bundle.putBundle("SingleChoiceFilterPresenterImpl", presenterBundle);
    }

    @Override
    public void defrostInstanceState(Bundle bundle) {
        Bundle presenterBundle = bundle.getBundle("SingleChoiceFilterPresenterImpl");
        // With no nested bundle, as on a fresh start, the presenter keeps its initial position of
        // 0.
        if (presenterBundle != null) {
            presenter.selectedFilterPosition = presenterBundle.getInt("selectedFilterPosition");
        }
    }
}
