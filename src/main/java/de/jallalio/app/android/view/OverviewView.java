/*
 * Screen contract for an overview made of several sections: each SectionType gets its own loading,
 * error or data state, while refreshing is shown and hidden for the whole screen.
 */
package de.jallalio.app.android.view;

import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

public interface OverviewView {

    public void showSectionLoading(SectionType sectionType);

    public void showSectionError(SectionType sectionType);

    public void showSectionData(SectionType sectionType, List<VideoAsset> pitems);

    public void showRefreshing();

    public void hideRefreshing();
}
