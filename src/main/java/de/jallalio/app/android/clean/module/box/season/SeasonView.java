/*
 * Contract a season list item offers its presenter: setters for the headlines, cover image,
 * quality icon, language list and expand state, plus a Callbacks hook that the view fires when the
 * item is tapped to toggle expansion.
 */
package de.jallalio.app.android.clean.module.box.season;

import de.jallalio.app.android.clean.common.mvp.MVPView;

import java.util.List;

public interface SeasonView extends MVPView {

    void setExpanded(boolean expanded);

    void setSeasonSeriesHeadline(String headline);

    void setSeasonHeadline(String headline);

    void setSeasonSubHeadline(String subHeadline);

    void setImageUrl(String imageUrl);

    void setQualityIcon(int resId);

    void setNoQualityIcon();

    void setLanguages(List<String> languages);

    void setCallbacks(Callbacks callbacks);

    void removeCallbacks();

    interface Callbacks {
        void onToggleExpand();
    }
}
