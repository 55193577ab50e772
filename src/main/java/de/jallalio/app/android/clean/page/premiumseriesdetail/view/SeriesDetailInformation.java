/*
 * Defines the series information box, which shows the wishlist state, trailer availability,
 * synopsis and asset information, and sends show-more, wishlist and trailer clicks back through
 * Callbacks.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import de.jallalio.app.android.clean.common.mvp.MVPDynamicLoadingView;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation;
import de.jallalio.app.android.clean.view.WishListButton;

public interface SeriesDetailInformation extends MVPDynamicLoadingView<SeriesDetailInformation.Callbacks> {

    void setWishListButtonState(WishListButton.State state);

    void setTrailerAvailable(boolean visible);

    void setSynopsis(String description);

    void setCallbacks(Callbacks mCallbacks);

    AssetInformation getAssetInformation();

    @Override
    void removeCallbacks();

    /**
     * These are invoked only while a callback is registered and not yet removed.
     */
    interface Callbacks {

        void onShowMoreClicked();

        void onWishListClicked();

        void onPlayTrailerClicked();
    }
}
