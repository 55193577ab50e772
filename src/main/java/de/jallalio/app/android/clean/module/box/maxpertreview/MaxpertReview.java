/*
 * Defines the contract a presenter uses to show a maxpert review. It covers text and image
 * setters, visibility toggles and a hookup for callbacks on image, headline and action clicks.
 */
package de.jallalio.app.android.clean.module.box.maxpertreview;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.component.Image;

public interface MaxpertReview extends MVPView {
    void removeCallbacks();

    interface Callbacks {
        void onMaxpertImageClicked();
        void onMaxpertHeadlineClicked();
        void onMaxpertActionClicked();
    }

    /**
     * Takes a View visibility constant; the presenter passes View.VISIBLE or View.GONE.
     */
    void setActionVisibility(int visibility);

    void setHeadline(String headline);

    void setSubheadline(String subheadline);

    void setBody(String bodyText);

    void setImage(Image image);

    void setImageVisibility(int visibility);

    void setActionTitle(String actionTitle);

    void setCallbacks(Callbacks callbacks);
}
