/*
 * Shows a collection of reviews, keeps only those that have a maxpert, and hides the whole view
 * when none remain.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.presenter;

import android.view.View;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollection;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.C1d_ReviewCollectionComponent;
import de.jallalio.app.android.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class C1d_ReviewCollectionPresenter extends MVPAbstractModelPresenter<C1d_ReviewCollectionComponent, C1d_ReviewCollection> {

    @Override
    protected void populateView(C1d_ReviewCollection view, C1d_ReviewCollectionComponent model) {
        //module not shown if we have no reviews
        List<C1c_ReviewComponent> reviewList = new ArrayList<>(model.getItems());

        // Copying lets reviews be removed without touching the model's own list; getItems must not
        // be null, since the ArrayList copy constructor throws on null.
        for (Iterator<C1c_ReviewComponent> iterator = reviewList.iterator(); iterator.hasNext(); ) {
            C1c_ReviewComponent review =  iterator.next();
            if (review.getMaxpert() == null) iterator.remove();
        }

        if (Utils.isEmpty(reviewList)) {
            Timber.w("attachView: empty data set. HIDING module");
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // The indicator shows only when more than one review remains. With 3 items where one
            // has no maxpert, 2 remain and it is visible; with 1 left it is gone.
            view.setIndicatorVisibility(reviewList.size() > 1 ? View.VISIBLE : View.GONE);
            view.setReviews(reviewList);
        }
    }
}
