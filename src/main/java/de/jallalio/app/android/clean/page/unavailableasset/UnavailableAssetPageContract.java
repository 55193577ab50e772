/*
 * Pairs the page's view and presenter types: the view adds nothing to MVPView, and the presenter
 * adds only the button-click handler.
 */
package de.jallalio.app.android.clean.page.unavailableasset;

import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface UnavailableAssetPageContract {

    interface UnavailableAssetPagePresenter extends MVPPresenter<UnavailableAssetPageView> {
        void onFilmsAndSeriesButtonClicked();
    }

    interface UnavailableAssetPageView extends MVPView {
    }
}
