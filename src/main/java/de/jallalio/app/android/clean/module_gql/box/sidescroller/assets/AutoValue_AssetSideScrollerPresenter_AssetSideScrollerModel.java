/*
 * Immutable value holder behind AssetSideScrollerModel: it keeps an asset list that must not be
 * null and an optional collection type, and bases equality, hashing and printing on both.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import android.support.annotation.Nullable;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.component.CollectionType;

import java.util.List;

final class AutoValue_AssetSideScrollerPresenter_AssetSideScrollerModel extends AssetSideScrollerPresenter.AssetSideScrollerModel {

  private final List<Asset> assets;
  private final CollectionType collectionType;

  AutoValue_AssetSideScrollerPresenter_AssetSideScrollerModel(
      List<Asset> assets,
      CollectionType collectionType) {
    // Only the list is checked; a null collection type is allowed and is handled in equals and
    // hashCode.
    if (assets == null) {
      throw new NullPointerException("Null assets");
    }
    this.assets = assets;
    this.collectionType = collectionType;
  }

  @Override
  public List<Asset> getAssets() {
    return assets;
  }

  @Nullable
  @Override
  public CollectionType getCollectionType() {
    return collectionType;
  }

  @Override
  public String toString() {
    return "AssetSideScrollerModel{"
         + "assets=" + assets + ", "
         + "collectionType=" + collectionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetSideScrollerPresenter.AssetSideScrollerModel) {
      AssetSideScrollerPresenter.AssetSideScrollerModel that = (AssetSideScrollerPresenter.AssetSideScrollerModel) o;
      return (this.assets.equals(that.getAssets()))
           && (this.collectionType == null ? that.getCollectionType() == null : this.collectionType.equals(that.getCollectionType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= assets.hashCode();
    h *= 1000003;
    // A null collection type adds 0; for example, an empty list with no type hashes to ((1 *
    // 1000003) ^ 1) * 1000003 ^ 0, because an empty List has hash code 1.
    h ^= (collectionType == null) ? 0 : collectionType.hashCode();
    return h;
  }

}
