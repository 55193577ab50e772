package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * View contract for the clickable image that stands in for the trailer.
 */
public interface ProspectTrailer extends MVPView {

    /**
     * Sets the images url that will be displayed as the trailer
     *
     * @param url image url
     */
    void setImagePath(String url);

    /**
     * Registers callbacks that will be called on certain user interactions
     *
     * @param callbacks the callbacks
     */
    void setCallbacks(final Callbacks callbacks);

    /**
     * ProspectTrailerPresenter implements this and registers itself once its view is attached.
     */
    interface Callbacks {

        /**
         * Notifies when the trailer was clicked
         */
        void onTrailerClicked();
    }
}
