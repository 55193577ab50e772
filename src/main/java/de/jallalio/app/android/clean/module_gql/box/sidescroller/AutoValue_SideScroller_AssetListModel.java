/*
 * Immutable value holder behind SideScroller.AssetListModel: it keeps the asset list and the
 * detail flag, rejects a null list when built, and compares, hashes and prints instances by those
 * two values. Two models with equal lists and the same flag are therefore equal and hash alike.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller;

import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

import java.util.List;

final class AutoValue_SideScroller_AssetListModel extends SideScroller.AssetListModel {

  private final List<AssetViewModel> getAssetList;
  private final boolean shouldShowAssetDetail;

  AutoValue_SideScroller_AssetListModel(
      List<AssetViewModel> getAssetList,
      boolean shouldShowAssetDetail) {
    // A null list fails here rather than later, because equals and hashCode use the field without
    // null checks.
    if (getAssetList == null) {
      throw new NullPointerException("Null getAssetList");
    }
    this.getAssetList = getAssetList;
    this.shouldShowAssetDetail = shouldShowAssetDetail;
  }

  @Override
  public List<AssetViewModel> getAssetList() {
    return getAssetList;
  }

  @Override
  public boolean shouldShowAssetDetail() {
    return shouldShowAssetDetail;
  }

  @Override
  public String toString() {
    return "AssetListModel{"
         + "getAssetList=" + getAssetList + ", "
         + "shouldShowAssetDetail=" + shouldShowAssetDetail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideScroller.AssetListModel) {
      SideScroller.AssetListModel that = (SideScroller.AssetListModel) o;
      // Compares against any AssetListModel through its accessors, not only against this class.
      return (this.getAssetList.equals(that.getAssetList()))
           && (this.shouldShowAssetDetail == that.shouldShowAssetDetail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; the boolean adds 1231
    // for true and 1237 for false, the same values Boolean.hashCode uses.
    h *= 1000003;
    h ^= getAssetList.hashCode();
    h *= 1000003;
    h ^= shouldShowAssetDetail ? 1231 : 1237;
    return h;
  }

}
