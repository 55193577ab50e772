/*
 * Request body that lists asset ids for a personal-assets call.
 */
package de.jallalio.app.android.domain.model.request;

import java.util.Collections;
import java.util.List;

public class PersonalAssetsRequest {

  private List<Integer> assetId;

  /**
   * Collections.singletonList is fixed-size, so any later attempt to add to getAssetId() throws
   * UnsupportedOperationException.
   */
  public static PersonalAssetsRequest createSingle(int assetId) {
    PersonalAssetsRequest request = new PersonalAssetsRequest();
    request.setAssetId(Collections.singletonList(assetId));

    return request;
  }

  public List<Integer> getAssetId() {
    return assetId;
  }

  public void setAssetId(List<Integer> assetId) {
    this.assetId = assetId;
  }
}
