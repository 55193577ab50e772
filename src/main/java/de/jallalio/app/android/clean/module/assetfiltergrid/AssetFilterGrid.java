/*
 * Operations a presenter uses to drive an asset grid: loading and content states, assets, total
 * count and filter bar title.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Asset;

import java.util.List;

interface AssetFilterGrid extends MVPView {
  void showLoading();

  void showContent();

  void setAssets(List<Asset> assets);

  void setTotalAssetCount(int count);

  void setFilterBarTitle(String title);
}
