/*
 * Deserialized CMS mood with short and long names, a hero image and its assets. Its JSON keys are
 * bound through annotations on the accessor methods rather than on the fields.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.ArrayList;

/**
 * Holds the {@link Asset}s of this {@link Mood}.
 */
public class Mood extends CmsComponent.WithoutTypeInfo {

	private String mShortName;
	private String mLongName;
	private int mAssetCount;
	private Image mImageHero;
	private ArrayList<Asset> mAssets;

	@JsonProperty("name_short")
	public String getShortName() {
		return mShortName;
	}

	@JsonProperty("name_short")
	public void setShortName(String mShortName) {
		this.mShortName = mShortName;
	}

	@JsonProperty("name_long")
	public String getLongName() {
		return mLongName;
	}

	@JsonProperty("name_long")
	public void setLongName(String mLongName) {
		this.mLongName = mLongName;
	}

	/**
	 * The name differs from getAssets, but the shared assets annotation ties both to one JSON
	 * property.
	 */
	@JsonProperty("assets")
	public void setAsset(ArrayList<Asset> assets) {
		this.mAssets = assets;
	}

	@JsonProperty("assets")
	public ArrayList<Asset> getAssets() {
		return mAssets;
	}

	@JsonProperty("asset_count")
	public int getAssetCount() {
		// Prefers the real size of the asset list and falls back to the asset_count value only
		// when the list is null or empty. For example, no assets with asset_count 12 gives 12,
		// while 3 loaded assets with asset_count 12 gives 3.
		return mAssets == null || mAssets.size() == 0 ? mAssetCount : mAssets.size();
	}

	@JsonProperty("asset_count")
	public void setAssetCount(int assetCount) {
		this.mAssetCount = assetCount;
	}

	@JsonProperty("image_hero")
	public Image getImageHero() {
		return mImageHero;
	}

	@JsonProperty("image_hero")
	public void setImageHero(Image imageHero) {
		this.mImageHero = imageHero;
	}
}
