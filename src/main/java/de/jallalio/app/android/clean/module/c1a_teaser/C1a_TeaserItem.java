/*
 * View contract for one carousel page: an image URL, review info, a click callback and access to
 * the embedded MaxpertReviewView.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;

interface C1a_TeaserItem extends MVPView {
    void setImageUrl(String imageUrl);

    void setCallbacks(Callback callback);

    void setMaxpertReviewInfo(MaxpertReviewInfo item);

    MaxpertReviewView getReviewView();

    /**
     * Hands the clicked page back to the listener.
     */
    interface Callback {
        void onTeaserClicked(C1a_TeaserItem view);
    }
}
