/*
 * Display contract for one maxpert review: the presenter pushes the theme, image, texts and
 * visibilities, and registers or removes click callbacks.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.model.domain.component.Image;

/**
 * frontend for MaxpertReviewPresenter
 */
@SuppressWarnings("EmptyMethod")
public interface MaxpertReview extends MVPView {

    void setTheme(MaxpertTheme theme);

    void setImage(Image image);

    void setHeadline(String headline);

    void setSubheadline(String subheadline);

    void setBody(String text);

    void setActionTitle(String text);

    /**
     * The presenter passes View.VISIBLE or View.GONE here.
     */
    void setActionVisibility(int visibility);

    void setImageVisibility(int visibility);

    void setCallbacks(Callbacks callbacks);

    void removeCallbacks();

    interface Callbacks {

        void onMaxpertActionClicked();

        void onMaxpertHeadlineClicked();

        void onMaxpertImageClicked();
    }
}
