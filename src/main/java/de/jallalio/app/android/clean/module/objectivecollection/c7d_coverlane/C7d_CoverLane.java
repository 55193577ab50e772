/*
 * Contract the cover lane presenter uses to drive its view: text and styling setters, a
 * scroll-state hook, and access to the embedded asset side scroller so that a separate presenter
 * can bind to it.
 */
package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScroller;

public interface C7d_CoverLane extends MVPView {

    void setHeadline(CharSequence headline);
    void setHeadlineButtonText(CharSequence text);
    void setCallbacks(Callbacks callbacks);
    void setTopDecoration(boolean visible, int color);
    void setSideScrollerBackgroundColor(int color);
    void setClickable(boolean clickable);
    void setScrollStateChangedListener(AssetSideScroller.OnScrollStateChangedListener scrollStateChangedListener);

    AssetSideScroller getAssetSideScroller();

    /**
     * Notified when the headline area is clicked. The clicked view is passed as the argument.
     */
    interface Callbacks {
        void onHeadlineActionClicked(C7d_CoverLane view);
    }

}
