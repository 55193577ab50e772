/*
 * Contract for the season description box: synopsis text, production info line and age rating
 * text.
 */
package de.jallalio.app.android.clean.module.box.seasondescription;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface SeasonDescriptionView extends MVPView {
    void setSynopsis(String synopsis);

    void setProductionInfo(String productionInfo);

    void setAgeRatingInfo(String ageRatingInfo);
}
