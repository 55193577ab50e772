/*
 * Contract for a single review page: presenters read its MaxpertReview, push a video image into it
 * and register a callback for taps on that image.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.domain.model.component.Image;

public interface C1d_Review extends MVPView {

    interface Callbacks {

        void onVideoReviewImageClicked();
    }

    MaxpertReview getMaxpertReview();

    void setVideoReviewImage(Image url);

    void setCallbacks(Callbacks callbacks);

    void removeCallbacks();
}
