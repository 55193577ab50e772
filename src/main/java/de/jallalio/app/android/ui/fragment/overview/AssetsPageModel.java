/*
 * Immutable value carrying the asset type for the assets page; create returns an AutoValue
 * subclass instance that rejects a null type.
 */
package de.jallalio.app.android.ui.fragment.overview;

import com.google.auto.value.AutoValue;

import de.jallalio.business.personal.assets.AssetsPageMvp;

@AutoValue public abstract class AssetsPageModel implements AssetsPageMvp.Model {

  public static AssetsPageModel create(final String assetType) {
    return new AutoValue_AssetsPageModel(assetType);
  }

  @Override
  public abstract String getAssetType();
}
