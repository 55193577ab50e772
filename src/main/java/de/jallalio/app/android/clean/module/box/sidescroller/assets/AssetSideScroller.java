/*
 * Extends the asset list view contract with two hooks: a callback for asset clicks, and a listener
 * that receives the integer scroll state values passed on by the implementing view.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import de.jallalio.app.android.clean.module.box.sidescroller.SideScroller;
import de.jallalio.app.android.domain.model.Asset;

public interface AssetSideScroller extends SideScroller {

    interface Callbacks {
        void onAssetClicked(Asset asset);
    }

    void setCallbacks(Callbacks callbacks);

    void setOnScrollStateChangedListener(OnScrollStateChangedListener onScrollStateChangedListener);

    interface OnScrollStateChangedListener {
        void onScrollStateChanged(int newState);
    }

}
