/*
 * Holds a meta id, a headline and a list of review components, built from JSON by create and
 * exposed through the annotated getters. create turns a null headline into an empty string and a
 * null list into an empty list, so values built there never return null from those two getters.
 * accept hands this object to the matching visitor overload.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.CmsComponent;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class C1b_ReviewCollectionComponent implements CmsComponent.WithoutTypeInfo {

  private static final String JSON_FIELD_HEADLINE = "headline";
  private static final String JSON_FIELD_REVIEWS = "reviews";

  @JsonCreator
  public static C1b_ReviewCollectionComponent create(
      @JsonProperty("meta_id") final int metaId,
      @JsonProperty(JSON_FIELD_HEADLINE) final String headline,
      @JsonProperty(JSON_FIELD_REVIEWS) final List<C1c_ReviewComponent> reviews) {
    // Wrapping gives a read-only view, not a copy, so later changes to the caller's list still
    // show through getReviews.
    return new AutoValue_C1b_ReviewCollectionComponent(metaId, headline != null ? headline : "",
                                                       reviews != null ? Collections.unmodifiableList(reviews)
                                                                       : Collections.emptyList());
  }

  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  @JsonProperty("meta_id")
  public abstract int getMetaId();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_REVIEWS)
  public abstract List<C1c_ReviewComponent> getReviews();

}
