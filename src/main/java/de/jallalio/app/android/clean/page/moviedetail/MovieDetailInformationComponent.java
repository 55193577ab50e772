/*
 * Model holding one asset for the information block. The asset is replaceable so the presenter can
 * swap in the result of a wishlist change.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Component;

public class MovieDetailInformationComponent implements Component {

	private Asset mAsset;

	public MovieDetailInformationComponent(Asset asset) {
		this.mAsset = asset;
	}

	public Asset getAsset() {
		return mAsset;
	}

	public void setAsset(Asset asset) {
		this.mAsset = asset;
	}
}
