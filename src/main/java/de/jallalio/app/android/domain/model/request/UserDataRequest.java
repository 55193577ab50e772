/*
 * Request body that names which user-data components to fetch for which asset ids. Jackson writes
 * the fields as "components" and "asset_ids", and the setters return this so calls can be chained.
 */
package de.jallalio.app.android.domain.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UserDataRequest {

  @JsonProperty("components")
  private List<String> mComponents = new ArrayList<>();

  @JsonProperty("asset_ids")
  private List<Integer> mAssetIds = new ArrayList<>();

  public List<String> getComponents() {
    return mComponents;
  }

  /**
   * Replaces the list wholesale rather than appending to it; passing null leaves the field null.
   */
  public UserDataRequest setComponents(List<String> components) {
    mComponents = components;
    return this;
  }

  public List<Integer> getAssetIds() {
    return mAssetIds;
  }

  public UserDataRequest setAssetIds(List<Integer> assetIds) {
    mAssetIds = assetIds;
    return this;
  }
}
