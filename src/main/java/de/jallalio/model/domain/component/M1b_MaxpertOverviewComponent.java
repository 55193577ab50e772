/*
 * Holds a maxpert overview entry: meta id, headline and identifier, read from JSON through create,
 * which turns a null headline or identifier into an empty string. Unlike the teaser, review and
 * coverlane components here, it implements CmsComponent itself rather than
 * CmsComponent.WithoutTypeInfo. accept passes this object to the matching visitor overload.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.CmsComponent;

@AutoValue
public abstract class M1b_MaxpertOverviewComponent implements CmsComponent {

  private static final String JSON_FIELD_HEADLINE = "headline";
  private static final String JSON_FIELD_IDENTIFIER = "identifier";

  @JsonCreator
  public static M1b_MaxpertOverviewComponent create(
      @JsonProperty("meta_id") final int metaId,
      @JsonProperty(JSON_FIELD_HEADLINE) final String headline,
      @JsonProperty(JSON_FIELD_IDENTIFIER) final String identifier) {
    // The empty-string defaults keep both string getters non-null for values built here.
    return new AutoValue_M1b_MaxpertOverviewComponent(metaId,
                                                      headline != null ? headline : "",
                                                      identifier != null ? identifier : "");
  }

  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  @JsonProperty("meta_id")
  public abstract int getMetaId();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_IDENTIFIER)
  public abstract String getIdentifier();
}
