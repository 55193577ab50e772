/*
 * A filter bar built in code from a header text and a list of asset filters. It implements
 * Component directly rather than extending CmsComponent and carries no Jackson annotations.
 */
package de.jallalio.app.android.domain.model.component;

import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.asset.AssetFilter;

import java.util.List;

/**
 * A simple filter bar holding a header text and a list of asset filters
 */
public class FilterBarComponent implements Component {
	private String mHeaderText;
	private List<AssetFilter> mAssetFilterList;

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * through getBackendFilter.
	 */
	public FilterBarComponent(String headerText, List<AssetFilter> assetFilterList) {
		this.mHeaderText = headerText;
		this.mAssetFilterList = assetFilterList;
	}

	public String getHeaderText() {
		return mHeaderText;
	}

	public void setHeaderText(String headerText) {
		this.mHeaderText = headerText;
	}

	/**
	 * These accessors are named "backend filter" but read and write mAssetFilterList, the same
	 * list passed to the constructor.
	 */
	public List<AssetFilter> getBackendFilter() {
		return mAssetFilterList;
	}

	public void setBackendFilter(List<AssetFilter> backendFilter) {
		this.mAssetFilterList = backendFilter;
	}
}
