/*
 * Immutable group of five image lists: four mandatory ones and an optional art logo list. The
 * getters publish them under the keys left_sw, hero, background, left_color and logo. equals,
 * hashCode and toString cover all five lists in declaration order.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_Images extends Images {

  private final List<Image> leftSw;

  private final List<Image> hero;

  private final List<Image> background;

  private final List<Image> leftColor;

  private final List<Image> artLogos;

  $AutoValue_Images(
      List<Image> leftSw,
      List<Image> hero,
      List<Image> background,
      List<Image> leftColor,
      List<Image> artLogos) {
    // Checks run in parameter order, so with hero and leftColor both null the exception reads Null
    // hero; an empty list passes.
    if (leftSw == null) {
      throw new NullPointerException("Null leftSw");
    }
    this.leftSw = leftSw;
    if (hero == null) {
      throw new NullPointerException("Null hero");
    }
    this.hero = hero;
    if (background == null) {
      throw new NullPointerException("Null background");
    }
    this.background = background;
    if (leftColor == null) {
      throw new NullPointerException("Null leftColor");
    }
    this.leftColor = leftColor;
    // artLogos is stored unchecked and may be null. hashCode counts null as 0, while an empty list
    // hashes to 1, so null and empty differ in both equals and hashCode.
    this.artLogos = artLogos;
  }

  @JsonProperty("left_sw")
  @Override
  public List<Image> getLeftSw() {
    return this.leftSw;
  }

  @JsonProperty("hero")
  @Override
  public List<Image> getHero() {
    return this.hero;
  }

  @JsonProperty("background")
  @Override
  public List<Image> getBackground() {
    return this.background;
  }

  @JsonProperty("left_color")
  @Override
  public List<Image> getLeftColor() {
    return this.leftColor;
  }

  /**
   * The JSON key is logo, while the Java name is artLogos.
   */
  @JsonProperty("logo")
  @Override
  public List<Image> getArtLogos() {
    return this.artLogos;
  }

  @Override
  public String toString() {
    return "Images{"
        + "leftSw=" + leftSw + ", "
        + "hero=" + hero + ", "
        + "background=" + background + ", "
        + "leftColor=" + leftColor + ", "
        + "artLogos=" + artLogos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Images) {
      Images that = (Images) o;
      return (this.leftSw.equals(that.getLeftSw()))
           && (this.hero.equals(that.getHero()))
           && (this.background.equals(that.getBackground()))
           && (this.leftColor.equals(that.getLeftColor()))
           && (this.artLogos == null ? that.getArtLogos() == null : this.artLogos.equals(that.getArtLogos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.leftSw.hashCode();
    h *= 1000003;
    h ^= this.hero.hashCode();
    h *= 1000003;
    h ^= this.background.hashCode();
    h *= 1000003;
    h ^= this.leftColor.hashCode();
    h *= 1000003;
    h ^= (this.artLogos == null) ? 0 : this.artLogos.hashCode();
    return h;
  }

}
