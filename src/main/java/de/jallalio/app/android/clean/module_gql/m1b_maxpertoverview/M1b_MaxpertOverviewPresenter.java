/*
 * Presenter for M1b_MaxpertOverview that pushes nothing from its model into the view and only
 * reacts to clicks. It listens as the view's Callbacks and sends a clicked Maxpert to
 * NavigationManager.
 */
package de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverview;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.model.domain.component.M1b_MaxpertOverviewComponent;

@ActivityScope
public class M1b_MaxpertOverviewPresenter extends MVPAbstractModelPresenter<M1b_MaxpertOverviewComponent, M1b_MaxpertOverview> implements M1b_MaxpertOverview.Callbacks {

    private final NavigationManager navigationManager;

    public M1b_MaxpertOverviewPresenter(final NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    @Override
    protected void populateView(final M1b_MaxpertOverview view, final M1b_MaxpertOverviewComponent viewModel) {
        // NOOP
    }

    @Override
    protected void beforeDetachView(final M1b_MaxpertOverview view) {
        // The super hook runs first, then the presenter unregisters itself. After detach, a click
        // on the view no longer reaches navigationManager.
        super.beforeDetachView(view);

        view.removeCallbacks(this);
    }

    @Override
    public void onMaxpertClicked(final Maxpert maxpert) {
        this.navigationManager.goToMaxpert(maxpert);
    }
}
