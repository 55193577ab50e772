/*
 * Contract a review collection view fulfils: it takes a headline, review components and a
 * Callbacks receiver, and reports taps on a review's image back through Callbacks.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.model.domain.component.C1c_ReviewComponent;

import java.util.List;

interface C1b_ReviewCollection extends MVPView {

    void setCallbacks(Callbacks callbacks);

    void setHeadline(String headline);

    void setReviews(List<C1c_ReviewComponent> reviews);

    interface Callbacks {

        void onAssetImageClicked(C1c_ReviewComponent component);
    }
}
