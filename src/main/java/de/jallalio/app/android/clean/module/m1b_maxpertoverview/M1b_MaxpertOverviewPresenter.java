/*
 * Fills the overview view from a component model and turns entry clicks into navigation. When it
 * populates the view it registers itself as the view's click callbacks. Before the view is
 * detached it unregisters them, so a detached view no longer routes clicks to this presenter.
 */
package de.jallalio.app.android.clean.module.m1b_maxpertoverview;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.M1b_MaxpertOverviewComponent;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class M1b_MaxpertOverviewPresenter
    extends MVPAbstractModelPresenter<M1b_MaxpertOverviewComponent, M1b_MaxpertOverview>
    implements M1b_MaxpertOverview.Callbacks {

  private NavigationManager mNavigationManager;

  public M1b_MaxpertOverviewPresenter(NavigationManager navigationManager) {
    mNavigationManager = navigationManager;
  }

  @Override
  protected void beforeDetachView(M1b_MaxpertOverview view) {
    super.beforeDetachView(view);
    // The view clears its callback only if it still holds this same instance.
    view.removeCallbacks(this);
  }

  @Override
  protected void populateView(M1b_MaxpertOverview view, M1b_MaxpertOverviewComponent model) {
    view.setCallbacks(this);
    view.setHeadline(model.getHeadline());
    view.setMaxperts(model.getMaxpertsList());
  }

  @Override
  public void onMaxpertClicked(Maxpert maxpert) {
    mNavigationManager.goToMaxpert(maxpert);
  }
}
