/*
 * Extends the side scroller contract with a Callbacks listener that receives clicks on an asset
 * and on its remove control.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import de.jallalio.app.android.clean.module_gql.box.sidescroller.SideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

public interface AssetSideScroller extends SideScroller {

  void setCallbacks(Callbacks callbacks);

  interface Callbacks {

    void onAssetClicked(AssetViewModel asset);

    void onRemoveAssetClicked(AssetViewModel asset);
  }
}
