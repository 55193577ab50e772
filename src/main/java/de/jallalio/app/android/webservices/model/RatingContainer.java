/*
 * Parses a rating reply, reading the contentId key into assetId along with the numeric value, and
 * logs the raw JSON.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONObject;

public class RatingContainer {

  private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private int assetId;
    private int value;

    public RatingContainer(JSONObject jsonObject) {
        this.assetId = jsonObject.optInt("contentId");
        // A missing value key gives 0 from getValue.
        this.value = jsonObject.optInt("value");

        d(TAG_NEW_PARSER_CONTENT, "RatingContainer: " + jsonObject.toString());
    }

  public int getValue() {
    return value;
  }
}
