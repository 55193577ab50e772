package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Asset;

import java.util.List;

/**
 * View interface for {@link ProspectAssetCollectionPresenter}.
 */
public interface ProspectAssetCollection extends MVPView {
  
  /**
   * Sets the assets that will be displayed as cover.
   *
   * @param assets list of assets shown as {@link de.jallalio.app.android.clean.view.CoverView}s
   */
  void setAssets(List<Asset> assets);

  /**
   * Shows that an error occurred while loading the covers.
   *
   * @param throwable Throwable that caused the error.
   */
  void showError(Throwable throwable);

  /**
   * Shows the loading placeholder while the covers are being loaded.
   */
  void showLoading();
}
