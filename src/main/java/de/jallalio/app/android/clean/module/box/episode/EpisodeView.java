/*
 * Contract between an episode row and its presenter. The presenter pushes in the title, duration,
 * description, age rating, resume progress and button states, and the view reports play and row
 * clicks back through Callbacks.
 */
package de.jallalio.app.android.clean.module.box.episode;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;

public interface EpisodeView extends MVPView {

    void setPlayButtonVisibility(int visibility);

    void setDownloadAvailable(boolean visible);

    DownloadStateAwareButton getDownloadButton();

    void setTitle(String title);

    String getTitle();

    void setDuration(String duration);

    void setResumeVisibility(int visibility);

    void setResumePercentage(int resumePercentage);

    void setDescription(String description);

    void setAgeRating(String ageRating);

    void reset();

    void expandDescription();

    void toggleExpandDescription();

    void setCallbacks(Callbacks callbacks);

    void removeCallbacks();

    /**
     * Listener for user input. The view keeps at most one, which is set on attach and cleared by
     * removeCallbacks.
     */
    interface Callbacks {

        void onPlayClicked();

        void onViewClicked();
    }
}
