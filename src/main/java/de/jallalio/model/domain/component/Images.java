/*
 * Groups image lists under five keys, left_sw, hero, background, left_color and logo, read from
 * JSON through create. Four of the lists default to empty and are wrapped in read-only views; the
 * logo list is stored as received, so getArtLogos can return null when the key is absent.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Images {

  private static final String JSON_FIELD_LEFT_SW = "left_sw";
  private static final String JSON_FIELD_HERO = "hero";
  private static final String JSON_FIELD_BACKGROUND = "background";
  private static final String JSON_FIELD_LEFT_COLOR = "left_color";
  private static final String JSON_FIELD_LOGO = "logo";

  @JsonCreator
  public static Images create(
      @JsonProperty(JSON_FIELD_LEFT_SW) final List<Image> leftSw,
      @JsonProperty(JSON_FIELD_HERO) final List<Image> hero,
      @JsonProperty(JSON_FIELD_BACKGROUND) final List<Image> background,
      @JsonProperty(JSON_FIELD_LEFT_COLOR) final List<Image> leftColor,
      @JsonProperty(JSON_FIELD_LOGO) final List<Image> artLogo) {
    // Callers iterating getArtLogos must check for null; the other four getters need no check for
    // values built here.
    return new AutoValue_Images(
        leftSw != null ? Collections.unmodifiableList(leftSw) : Collections.emptyList(),
        hero != null ? Collections.unmodifiableList(hero) : Collections.emptyList(),
        background != null ? Collections.unmodifiableList(background) : Collections.emptyList(),
        leftColor != null ? Collections.unmodifiableList(leftColor) : Collections.emptyList(),
        artLogo);
  }

  @JsonProperty(JSON_FIELD_LEFT_SW)
  public abstract List<Image> getLeftSw();

  @JsonProperty(JSON_FIELD_HERO)
  public abstract List<Image> getHero();

  @JsonProperty(JSON_FIELD_BACKGROUND)
  public abstract List<Image> getBackground();

  @JsonProperty(JSON_FIELD_LEFT_COLOR)
  public abstract List<Image> getLeftColor();

  /**
   * The getter name differs from its key: it serves the JSON key logo.
   */
  @JsonProperty(JSON_FIELD_LOGO)
  public abstract List<Image> getArtLogos();
}
