/*
 * Plain holder for a lane headline and its list of Asset objects. With no annotations, Jackson
 * binds them under the property names of their accessors, assets and headline.
 */
package de.jallalio.app.android.domain.model.component;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.List;

/**
 * This lane consist of a list of {@link de.jallalio.app.android.domain.model.Asset}.
 */

public class ResumeLaneComponent extends CmsComponent.WithoutTypeInfo {

	private List<Asset> mAssetList;
	private String mHeadline;

	/**
	 * Returns the stored list itself, or null until setAssets is called.
	 */
	public List<Asset> getAssets() {
		return mAssetList;
	}

	public void setAssets(final List<Asset> assetList) {
		mAssetList = assetList;
	}

	public String getHeadline() {
		return mHeadline;
	}

	public void setHeadline(final String headline) {
		mHeadline = headline;
	}
}
