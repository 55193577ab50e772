/*
 * View contract for a cover lane. The presenter sets the headline, turns the show-all action on or
 * off, registers Callbacks for its click and reaches the embedded AssetSideScroller.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;

interface C7d_CoverLane extends MVPView {

    void activateAllAssetsButton();

    void deactivateAllAssetsButton();

    void setHeadline(final CharSequence headline);

    void setCallbacks(Callbacks callbacks);

    AssetSideScroller getAssetSideScroller();

    interface Callbacks {
        void onHeadlineActionClicked();
    }
}
