/*
 * Concrete value class behind AssetsPageModel: it stores the asset type, refuses null at
 * construction, and bases toString, equals and hashCode only on that string, so two models with
 * the same type behave as equal keys.
 */
package de.jallalio.app.android.ui.fragment.overview;

final class AutoValue_AssetsPageModel extends AssetsPageModel {

  private final String assetType;

  AutoValue_AssetsPageModel(
      String assetType) {
    if (assetType == null) {
      throw new NullPointerException("Null assetType");
    }
    this.assetType = assetType;
  }

  @Override
  public String getAssetType() {
    return assetType;
  }

  @Override
  public String toString() {
    return "AssetsPageModel{"
        + "assetType=" + assetType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AssetsPageModel, comparing through getAssetType rather than the field, so other
    // subclasses with the same type also match.
    if (o instanceof AssetsPageModel) {
      AssetsPageModel that = (AssetsPageModel) o;
      return (this.assetType.equals(that.getAssetType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Seed 1 times 1000003, then XOR with the string hash; for type "a" (hash 97) the result is
    // 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= assetType.hashCode();
    return h;
  }

}
