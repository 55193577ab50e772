/*
 * Immutable coverlane holding a meta id, a required headline, a required asset list, optional
 * paging information and an optional collection type. The getters map these to JSON keys such as
 * meta_id, mam_asset_ids and collection_type. equals and hashCode compare all five values in
 * declaration order, with null-safe checks for the two optional fields.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;
import de.jallalio.model.domain.Asset;

import java.util.List;

abstract class $AutoValue_C7d_CoverlaneComponent extends C7d_CoverlaneComponent {

  private final int metaId;

  private final String headline;

  private final List<Asset> assets;

  private final PageInfo pageInfo;

  private final CollectionType collectionType;

  $AutoValue_C7d_CoverlaneComponent(
      int metaId,
      String headline,
      List<Asset> assets,
      PageInfo pageInfo,
      CollectionType collectionType) {
    this.metaId = metaId;
    // Only headline and assets are mandatory; pageInfo and collectionType are stored without
    // checks and may be null.
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (assets == null) {
      throw new NullPointerException("Null assets");
    }
    // The asset list is kept by reference, so caller changes show through getAssets, equals and
    // hashCode.
    this.assets = assets;
    this.pageInfo = pageInfo;
    this.collectionType = collectionType;
  }

  @JsonProperty("meta_id")
  @Override
  public int getMetaId() {
    return this.metaId;
  }

  @JsonProperty("headline")
  @Override
  public String getHeadline() {
    return this.headline;
  }

  @JsonProperty("mam_asset_ids")
  @Override
  public List<Asset> getAssets() {
    return this.assets;
  }

  @JsonProperty("pageInfo")
  @Override
  public PageInfo getPageInfo() {
    return this.pageInfo;
  }

  /**
   * The collection type carries String.class in the GraphQL type annotation, as the cover usage
   * type does.
   */
  @GraphQlType(String.class)
  @JsonProperty("collection_type")
  @Override
  public CollectionType getCollectionType() {
    return this.collectionType;
  }

  @Override
  public String toString() {
    return "C7d_CoverlaneComponent{"
        + "metaId=" + metaId + ", "
        + "headline=" + headline + ", "
        + "assets=" + assets + ", "
        + "pageInfo=" + pageInfo + ", "
        + "collectionType=" + collectionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof C7d_CoverlaneComponent) {
      C7d_CoverlaneComponent that = (C7d_CoverlaneComponent) o;
      return (this.metaId == that.getMetaId())
           && (this.headline.equals(that.getHeadline()))
           && (this.assets.equals(that.getAssets()))
           && (this.pageInfo == null ? that.getPageInfo() == null : this.pageInfo.equals(that.getPageInfo()))
           && (this.collectionType == null ? that.getCollectionType() == null : this.collectionType.equals(that.getCollectionType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.metaId;
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.assets.hashCode();
    h *= 1000003;
    h ^= (this.pageInfo == null) ? 0 : this.pageInfo.hashCode();
    h *= 1000003;
    // This is the last step of the fold: start from the seed, then for each field XOR its hash and
    // multiply before the next field. Null optional fields contribute 0, and no multiplication
    // follows the final XOR.
    h ^= (this.collectionType == null) ? 0 : this.collectionType.hashCode();
    return h;
  }

}
