/*
 * Holds a person record decoded from JSON: title, names, a numeric meta id and images. Text fields
 * are normalized so they are never null.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.component.Images;

@AutoValue
public abstract class Maxpert {

  private static final String JSON_FIELD_TITLE = "title";

  private static final String JSON_FIELD_FIRST_NAME = "firstname";

  private static final String JSON_FIELD_SURNAME = "surname";

  private static final String JSON_FIELD_META_ID = "meta_id";

  private static final String JSON_FIELD_IMAGES = "images";

  @JsonCreator
  public static Maxpert create(@JsonProperty(JSON_FIELD_TITLE) String title,
      @JsonProperty(JSON_FIELD_FIRST_NAME) String firstname,
      @JsonProperty(JSON_FIELD_SURNAME) String surname,
      @JsonProperty(JSON_FIELD_META_ID) Integer metaId,
      @JsonProperty(JSON_FIELD_IMAGES) Images images) {
    // Null title, first name and surname become empty strings, while `metaId` and `images` are
    // kept as given and may be null.
    return new AutoValue_Maxpert(title == null ? "" : title, firstname == null ? "" : firstname,
        surname == null ? "" : surname, metaId, images);
  }

  @JsonProperty(JSON_FIELD_FIRST_NAME)
  public abstract String getFirstName();

  @JsonProperty(JSON_FIELD_SURNAME)
  public abstract String getSurName();

  @JsonProperty(JSON_FIELD_TITLE)
  public abstract String getTitle();

  @JsonProperty(JSON_FIELD_META_ID)
  public abstract Integer getMetaId();

  @JsonProperty(JSON_FIELD_IMAGES)
  public abstract Images getImages();
}
