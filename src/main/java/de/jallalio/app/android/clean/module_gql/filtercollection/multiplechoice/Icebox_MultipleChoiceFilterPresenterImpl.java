/*
 * Saves and restores the multiple-choice presenter's selected names, values and positions in an
 * Android Bundle nested under the presenter's class name, reading and assigning the presenter's
 * package-private fields directly. The model-state hooks do nothing. Restoring reads the same
 * three keys that saving writes, so both methods must change together.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.impl.IceboxPresenter;
import de.jallalio.common.utilities.Preconditions;

public class Icebox_MultipleChoiceFilterPresenterImpl extends IceboxPresenter<MultipleChoiceFilterPresenterImpl> {
  public Icebox_MultipleChoiceFilterPresenterImpl(MultipleChoiceFilterPresenterImpl presenter) {
    super(presenter);
  }

  @Override
  protected void freezeModelState(ModelState modelstate) {
  }

  @Override
  protected void defrostModelState(ModelState modelstate) {
  }

  @Override
  public void freezeInstanceState(Bundle state) {
    // The three lists share one inner bundle so defrostInstanceState can find all of them under a
    // single key.
    Bundle bundle_b69a7ab2 = new Bundle();
    bundle_b69a7ab2.putStringArrayList("selectedFilterNames", Preconditions.checkNotNull(presenter.selectedFilterNames));
    bundle_b69a7ab2.putStringArrayList("selectedFilterValues", Preconditions.checkNotNull(presenter.selectedFilterValues));
    bundle_b69a7ab2.putIntegerArrayList("selectedFilterPositions", Preconditions.checkNotNull(presenter.selectedFilterPositions));
    state.putBundle("MultipleChoiceFilterPresenterImpl", bundle_b69a7ab2);
  }

  @Override
  public void defrostInstanceState(Bundle state) {
    Bundle bundle_b69a7ab2 = state.getBundle("MultipleChoiceFilterPresenterImpl");
    // With no saved bundle the presenter keeps its current lists, which start out empty.
    if (bundle_b69a7ab2 != null) {
      presenter.selectedFilterNames = Preconditions.checkNotNull(bundle_b69a7ab2.getStringArrayList("selectedFilterNames"));
      presenter.selectedFilterValues = Preconditions.checkNotNull(bundle_b69a7ab2.getStringArrayList("selectedFilterValues"));
      presenter.selectedFilterPositions = Preconditions.checkNotNull(bundle_b69a7ab2.getIntegerArrayList("selectedFilterPositions"));
    }
  }
}
