/*
 * Contract for a screen made of several sections, each addressed by its SectionType, with
 * per-section data, error and loading states plus one screen-wide refresh indicator.
 */
package de.jallalio.app.android.clean.view;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

public interface OverviewView {
    /**
     * Delivers the video list for one section only; other sections keep their current state.
     */
    void showSectionData(SectionType type, List<VideoAsset> data);

    void showSectionError(SectionType type);

    void showSectionLoading(SectionType type);

    void showRefreshing();

    void hideRefreshing();
}
