/*
 * Contract for a single section view that shows a video list, an error state, a loading state or a
 * refresh indicator.
 */
package de.jallalio.app.android.clean.view;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

public interface SectionView {
    void showData(List<VideoAsset> data);

    void showError();

    void showLoading();

    void showRefreshing();

    void hideRefreshing();
}
