/*
 * A CMS component holding a headline, a short headline and a list of moods for selection.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.Collections;
import java.util.List;

public class C7a_MoodSelectorComponent extends CmsComponent.WithoutTypeInfo {
  private String mHeadline;
  private String mHeadlineShort;
  /**
   * This stays an immutable empty list when the JSON has no moods key; adding to it throws
   * UnsupportedOperationException.
   */
  private List<Mood> mMoods = Collections.emptyList();

  public String getHeadline() {
    return mHeadline;
  }

  public void setHeadline(String headline) {
    this.mHeadline = headline;
  }

  /**
   * The short headline binds to the snake_case key "headline_short"; the headline and moods bind
   * to the names derived from their accessors.
   */
  @JsonProperty("headline_short")
  public String getHeadlineShort() {
    return mHeadlineShort;
  }

  @JsonProperty("headline_short")
  public void setHeadlineShort(String headlineShort) {
    this.mHeadlineShort = headlineShort;
  }

  public List<Mood> getMoods() {
    return mMoods;
  }

  public void setMoods(List<Mood> moods) {
    this.mMoods = moods;
  }
}
