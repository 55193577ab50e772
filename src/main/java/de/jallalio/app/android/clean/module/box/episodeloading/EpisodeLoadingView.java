/*
 * Contract between the episode-loading presenter and its view: switch between spinner and more
 * button, plus one click callback slot.
 */
package de.jallalio.app.android.clean.module.box.episodeloading;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface EpisodeLoadingView extends MVPView {

    void setCallbacks(EpisodeLoadingView.Callbacks callbacks);
    void removeCallbacks();

    void showLoadingSpinner();

    void showMoreButton();

    interface Callbacks {
        void onMoreClicked();
    }
}
