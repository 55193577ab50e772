/*
 * Single-section screen contract that shows a list of video assets, a loading or error state, and
 * starts or stops a refresh indicator.
 */
package de.jallalio.app.android.view;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

public interface SectionView {

    public void showData(List<VideoAsset> data);

    public void showLoading();

    public void showError();

    public void showRefreshing();

    public void hideRefreshing();

}
