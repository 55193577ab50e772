/*
 * Parses a suggestion reply into a list of suggestions, each with an asset id, a type, plain and
 * highlighted text and a cover URL. The type string is compared against fixed constants to tell
 * movies, series and actors apart. Every Suggestion field has a getter and setter, and the
 * container's list can be replaced as a whole.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionContainer {

  private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

  private List<Suggestion> suggestionList = new ArrayList<Suggestion>();

  /**
   * A missing suggestionList leaves the list empty, and entries keep their array order. The whole
   * JSON is logged after parsing.
   */
  public SuggestionContainer(JSONObject jsonObject) {
      JSONArray jsonArray = jsonObject.optJSONArray("suggestionList");
      if (jsonArray != null) {
          for (int i = 0; i < jsonArray.length(); i++) {
              suggestionList.add(new Suggestion(jsonArray.optJSONObject(i)));
          }
      }

      d(TAG_NEW_PARSER_CONTENT, "SuggestionContainer: " + jsonObject.toString());
  }

  public List<Suggestion> getSuggestionList() {
    return suggestionList;
  }

  /**
   * Replaces the list as a whole. Passing null makes getSuggestionList return null.
   */
  public void setSuggestionList(List<Suggestion> suggestionList) {
    this.suggestionList = suggestionList;
  }

  public static class Suggestion {

    public static final String TYPE_MOVIE = "movie";
    public static final String TYPE_SERIE = "series";
    public static final String TYPE_ACTOR = "actor";
    public static final String TYPE_DIRECTOR = "director";
    public static final String TYPE_STUDIO = "studio";

    private int assetId;
    private String type;
    private String value;
    private String highlightedValue;
    private String coverUrl;

      public Suggestion(JSONObject jsonObject) {
          this.assetId = jsonObject.optInt("assetId");
          this.type = jsonObject.optString("type");
          this.value = jsonObject.optString("value");
          this.highlightedValue = jsonObject.optString("highlightedValue");
          this.coverUrl = jsonObject.optString("coverUrl");
      }

    public int getAssetId() {
      return assetId;
    }

    public void setAssetId(int assetId) {
      this.assetId = assetId;
    }

    public String getCoverUrl() {
      return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
    }

    public String getHighlightedValue() {
      return highlightedValue;
    }

    public void setHighlightedValue(String highlightedValue) {
      this.highlightedValue = highlightedValue;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    /**
     * The comparisons ignore case, so "Actor" matches. type must not be null; the constructor
     * stores an empty string for a missing key, which matches none of the types.
     */
    public boolean isActor() {
      return type.equalsIgnoreCase(TYPE_ACTOR);
    }

    public boolean isMovie() {
      return type.equalsIgnoreCase(TYPE_MOVIE);
    }

    public boolean isSerie() {
      return type.equalsIgnoreCase(TYPE_SERIE);
    }
  }
}
