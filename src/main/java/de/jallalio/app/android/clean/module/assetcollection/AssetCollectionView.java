/*
 * Contract for a view that shows a list of assets, optionally with a title, and reports asset
 * clicks through Callbacks.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Asset;

import java.util.List;

public interface AssetCollectionView extends MVPView {
  void setAssetList(List<Asset> asset, boolean showTitleView);
  void setRequestManager(j glide);
  void setCallbacks(Callbacks callbacks);

  interface Callbacks {
    void onAssetClicked(Asset asset);
  }
}
