/*
 * Presenter for the teaser carousel: populateView passes the model's teaser list to the view, then
 * sets the indicator's visibility from the list size. A list of 3 gives VISIBLE, and an empty list
 * is VISIBLE as well.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.view.View;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.domain.model.component.C1a_TeaserCollectionComponent;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class C1a_TeaserCollectionPresenter extends MVPAbstractModelPresenter<C1a_TeaserCollectionComponent, C1a_TeaserCollectionView> {

    @Override
    protected void populateView(final C1a_TeaserCollectionView view, final C1a_TeaserCollectionComponent model) {
        view.setTeaserItems(model.getTeaserList());
        // Hide page indicator for a single item
        view.setIndicatorVisibility(model.getTeaserList().size() == 1 ? View.GONE : View.VISIBLE);
    }

}
