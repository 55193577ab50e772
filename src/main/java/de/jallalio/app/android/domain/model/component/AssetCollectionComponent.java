/*
 * A CMS component holding a list of assets and a flag for whether its title view is shown. The
 * flag can only be given through the constructor or the setter.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.List;

/**
 * This component represents a list of assets
 */
public class AssetCollectionComponent extends CmsComponent {
	private boolean mShowTitleView;
	private List<Asset> mAssets;

	/**
	 * This is the only constructor, so every instance must be given the title-view flag when it is
	 * created.
	 */
	public AssetCollectionComponent(boolean showTitleView) {
		this.mShowTitleView = showTitleView;
	}

	/**
	 * Fixes the JSON key for the asset list to "assets"; the list stays null until it is set.
	 */
	@JsonProperty("assets")
	public List<Asset> getAssets() {
		return mAssets;
	}

	@JsonProperty("assets")
	public void setAssets(List<Asset> assets) {
		this.mAssets = assets;
	}

	public boolean isShowTitleView() {
		return mShowTitleView;
	}

	public void setShowTitleView(boolean showTitleView) {
		this.mShowTitleView = showTitleView;
	}
}
