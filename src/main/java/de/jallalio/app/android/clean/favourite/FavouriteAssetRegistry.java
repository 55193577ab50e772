/*
 * Stores, reads and clears a boolean favourite flag per int asset id.
 */
package de.jallalio.app.android.clean.favourite;

public interface FavouriteAssetRegistry {

	void put(int assetId, boolean favourite);

	Boolean get(int assetId);

	void clear();
}
