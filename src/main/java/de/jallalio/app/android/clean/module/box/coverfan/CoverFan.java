package de.jallalio.app.android.clean.module.box.coverfan;

import android.graphics.Bitmap;

import de.jallalio.app.android.clean.common.mvp.MVPView;

import java.util.List;

/**
 * Display side of the cover fan. The presenter is its callback and decides how many covers are
 * loaded.
 */
public interface CoverFan extends MVPView {

    interface Callback {

        /**
         * @return The actual number of covers. Since the number of covers can be smaller
         * than the maximum cover count, the callback is consulted about the actual cover
         * count.
         */
        int getActualCoverCount();

        /**
         * Called with the size that cover images are requested at.
         */
        void onCoverMeasured(int coverWidth, int coverHeight);
    }

    void setCallback(Callback callback);

    void setCovers(List<Bitmap> coverList);

    /**
     * Upper bound on the size of the list passed to setCovers.
     */
    int getMaximumCoverCount();
}
