/*
 * View contract for the movie information block. The presenter pushes text for location and year,
 * duration, languages and synopsis, toggles trailer and download availability, sets the wishlist
 * button state, and reaches the nested asset information and download button views. Wishlist,
 * trailer and show-more taps come back through Callbacks.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;

public interface MovieDetailInformation extends MVPView {
	/* I/O */

	void setCallbacks(Callbacks callbacks);

	void setWishListButtonState(WishListButton.State state);

	void setAvailableLanguages(CharSequence table);

	void setSynopsisAndCast(CharSequence table);

	AssetInformation getAssetInformation();

	DownloadStateAwareButton getDownloadButton();

	void setLocationAndYear(CharSequence table);

	void setDuration(CharSequence table);

	void setTrailerAvailable(boolean trailerAvailable);

	void setDownloadAvailable(boolean downloadAvailable);


	interface Callbacks {
		void onWishlistClicked();

		void onPlayTrailerClicked();

		void onShowMoreClicked();

	}
}
