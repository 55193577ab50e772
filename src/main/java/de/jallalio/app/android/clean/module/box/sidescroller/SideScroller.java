/*
 * View contract that accepts a list of assets and hands the current list back.
 */
package de.jallalio.app.android.clean.module.box.sidescroller;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Asset;

import java.util.List;

public interface SideScroller extends MVPView {
    void setAssetList(List<Asset> assetList);

    List<Asset> getAssetList();
}
