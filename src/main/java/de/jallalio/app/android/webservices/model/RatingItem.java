/*
 * Represents one asset rating in both directions. One constructor parses it from JSON, the other
 * builds it from two numbers, and toJsonString writes it back under the same contentId and value
 * keys, so a parsed item serializes to the same shape.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingItem {

  private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
  private static final String TAG_NEW_PARSER_CONVERSION_ERROR = "NewParserConversionError";
  public int assetId;
  public int ratingValue;

  /**
   * Absent keys give 0 for both fields.
   */
  public RatingItem(JSONObject jsonObject) {
      assetId = jsonObject.optInt("contentId");
      ratingValue = jsonObject.optInt("value");
    d(TAG_NEW_PARSER_CONTENT, "RatingItem: " + jsonObject.toString());
  }

  public RatingItem(int inAssetId, int inRatingValue) {
    assetId = inAssetId;
    ratingValue = inRatingValue;
  }

  public RatingItem setAssetId(int assetId) {
    this.assetId = assetId;
    return this;
  }

  /**
   * A JSONException is only logged, and the partly filled object is still turned into a string.
   */
  public String toJsonString() {
      JSONObject jsonObject = new JSONObject();
      try {
          jsonObject.put("contentId", assetId);
          jsonObject.put("value", ratingValue);
      } catch (JSONException e) {
          d(TAG_NEW_PARSER_CONVERSION_ERROR, "Error creating string in RatingItem");
      }
        return jsonObject.toString();
    }
}
