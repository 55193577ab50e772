/*
 * Holds a coverlane: meta id, headline, a list of assets, paging data and a collection type, read
 * from JSON through create. A null headline becomes an empty string and a null asset list an empty
 * list, while pageInfo and collectionType are kept as received and may be null. accept passes this
 * object to the coverlane visitor overload.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.CmsComponent;

import java.util.Collections;
import java.util.List;

/**
 * Data model for a coverlane component.
 */
@AutoValue
public abstract class C7d_CoverlaneComponent implements CmsComponent.WithoutTypeInfo {

  private static final String JSON_FIELD_HEADLINE = "headline";
  private static final String JSON_FIELD_ASSETS = "mam_asset_ids";
  private static final String JSON_FIELD_COLLECTION_TYPE = "collection_type";
  /**
   * This key is camelCase, unlike the snake_case keys beside it, so the incoming JSON must spell
   * it pageInfo exactly.
   */
  private static final String JSON_FIELD_PAGE_INFO = "pageInfo";


  /**
   * Jackson matches these parameters by their JSON names, not position, so their order may differ
   * from the field constants; the constructor call below, however, depends on position.
   */
  @JsonCreator
  public static C7d_CoverlaneComponent create(
      @JsonProperty("meta_id") final int metaId,
      @JsonProperty(JSON_FIELD_HEADLINE) final String headline,
      @JsonProperty(JSON_FIELD_ASSETS) final List<Asset> assets,
      @JsonProperty(JSON_FIELD_PAGE_INFO) final PageInfo pageInfo,
      @JsonProperty(JSON_FIELD_COLLECTION_TYPE) final CollectionType collectionType) {
    return new AutoValue_C7d_CoverlaneComponent(metaId,
                                                headline != null ? headline : "",
                                                assets != null ? Collections.unmodifiableList(assets)
                                                               : Collections.emptyList(),
                                                pageInfo,
                                                collectionType);
  }

  /**
   * Visitor pattern method.
   */
  @Override
  public <T> T accept(final CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  @JsonProperty("meta_id")
  public abstract int getMetaId();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_ASSETS)
  public abstract List<Asset> getAssets();

  @JsonProperty(JSON_FIELD_PAGE_INFO)
  public abstract PageInfo getPageInfo();

  /**
   * Collection type strings go through CollectionType.fromString, so an unrecognised value becomes
   * UNKNOWN rather than failing.
   */
  @JsonProperty(JSON_FIELD_COLLECTION_TYPE)
  @GraphQlType(String.class)
  public abstract CollectionType getCollectionType();
}
