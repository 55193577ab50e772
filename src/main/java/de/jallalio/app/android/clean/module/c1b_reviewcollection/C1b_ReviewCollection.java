/*
 * Contract for a view that shows a headline and a list of C1c_ReviewComponent reviews. Its
 * Callbacks interface reports taps on an asset image and on a review's headline, image or action,
 * each time passing the review that was tapped.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import java.util.List;

public interface C1b_ReviewCollection extends MVPView {

    void setHeadline(String headline);

    void setReviews(List<C1c_ReviewComponent> reviews);

    void setCallbacks(Callbacks callbacks);

    interface Callbacks {
        void onAssetImageClicked(C1c_ReviewComponent review);

        void onReviewHeadlineClicked(C1c_ReviewComponent review);

        void onReviewImageClicked(C1c_ReviewComponent review);

        void onReviewActionClicked(C1c_ReviewComponent review);
    }
}
