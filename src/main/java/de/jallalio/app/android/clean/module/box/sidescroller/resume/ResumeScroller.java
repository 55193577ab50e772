/*
 * Declares a side scroller of assets that passes taps on an asset, and requests to remove one, to
 * a registered Callbacks listener.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import de.jallalio.app.android.clean.module.box.sidescroller.SideScroller;
import de.jallalio.app.android.domain.model.Asset;

public interface ResumeScroller extends SideScroller {
    void setCallbacks(Callbacks callbacks);

    interface Callbacks {
        void onAssetClicked(Asset asset);

        void onRemoveAssetClicked(Asset asset);
    }
}
