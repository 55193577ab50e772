/*
 * Declares the view side of a single review: it exposes its nested maxpert review box, shows a
 * review component, toggles the maxpert face, and reports preview-image clicks.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

public interface C1c_SingleReview extends MVPView {

    MaxpertReview getMaxpertReview();

    void setMaxpertFaceVisible(boolean visible);

    void setReview(C1c_ReviewComponent component);

    interface Callbacks {

        void onPreviewImageClicked();
    }

    void setCallbacks(Callbacks callbacks);
}
