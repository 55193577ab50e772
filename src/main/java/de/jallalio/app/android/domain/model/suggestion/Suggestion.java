/*
 * Holds one search suggestion: the matched value and its highlighted form, its type, and optional
 * asset details such as poster, cover, short description and average rating.
 */
package de.jallalio.app.android.domain.model.suggestion;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Suggestion {

  /**
   * A primitive int, so it is 0 when never set; hasValidAssetId treats 0 as no linked asset.
   */
  private int mAssetId;

  private String mPosterUrl;

  private String mCoverurl;

  private String mHighlightedValue;

  private String mDescriptionShort;

  private float mUserAverageRating;

  /**
   * May be null, since SuggestionType.fromString returns null for an unknown type string.
   */
  private SuggestionType mType;

  private String mValue;

  public int getAssetId() {
    return mAssetId;
  }

  public void setAssetId(int assetId) {
    mAssetId = assetId;
  }

  @JsonIgnore
  public boolean hasValidAssetId() {
    return mAssetId > 0;
  }

  public SuggestionType getType() {
    return mType;
  }

  public void setType(SuggestionType type) {
    mType = type;
  }

  public String getValue() {
    return mValue;
  }

  public void setValue(String value) {
    mValue = value;
  }

  public String getHighlightedValue() {
    return mHighlightedValue;
  }

  public void setHighlightedValue(String highlightedValue) {
    mHighlightedValue = highlightedValue;
  }

  public String getCoverurl() {
    return mCoverurl;
  }

  public void setCoverurl(String coverUrl) {
    mCoverurl = coverUrl;
  }

  public String getPosterUrl() {
    return mPosterUrl;
  }

  public void setPosterUrl(String posterUrl) {
    mPosterUrl = posterUrl;
  }

  public String getDescriptionShort() {
    return mDescriptionShort;
  }

  public void setDescriptionShort(String descriptionShort) {
    mDescriptionShort = descriptionShort;
  }

  /**
   * Defaults to 0.0f when unset, which cannot be told apart from a real zero rating.
   */
  public float getUserAverageRating() {
    return mUserAverageRating;
  }

  public void setUserAverageRating(float userAverageRating) {
    mUserAverageRating = userAverageRating;
  }
}
