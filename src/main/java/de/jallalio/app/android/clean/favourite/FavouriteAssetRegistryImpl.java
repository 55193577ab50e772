/*
 * Keeps favourite flags in memory in a SparseArray keyed by asset id, and logs each store and each
 * clear through Timber.
 */
package de.jallalio.app.android.clean.favourite;

import android.util.SparseArray;

import timber.log.Timber;

public class FavouriteAssetRegistryImpl implements FavouriteAssetRegistry {

	private SparseArray<Boolean> favourites = new SparseArray<>();

	@Override
	public void put(int assetId, boolean favourite) {
		Timber.d("Storing Asset[%d, %b]", assetId, favourite);
		// A second put for the same id replaces the earlier flag.
		this.favourites.put(assetId, favourite);
	}

	@Override
	public Boolean get(int assetId) {
		// Returns null for an id that was never stored or has since been cleared, which is why the
		// result is a boxed Boolean.
		return this.favourites.get(assetId);
	}

	@Override
	public void clear() {
		Timber.d("Clearing all items from FavouriteAssetRegistry. ");
		this.favourites.clear();
	}
}
