/*
 * Immutable record of a title, first name, surname, an optional numeric meta id and optional
 * Images, mapped to the JSON keys "title", "firstname", "surname", "meta_id" and "images". The
 * constructor rejects null for the three strings, so equals and hashCode use them directly and
 * null-check only metaId and images.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.component.Images;

abstract class $AutoValue_Maxpert extends Maxpert {

  $AutoValue_Maxpert(
      String title,
      String firstName,
      String surName,
      Integer metaId,
      Images images) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (surName == null) {
      throw new NullPointerException("Null surName");
    }
    this.surName = surName;
    // metaId and images may be null; equals treats two nulls as equal, and hashCode folds a null
    // in as 0.
    this.metaId = metaId;
    this.images = images;
  }

  private final String title;

  private final String firstName;

  private final String surName;

  private final Integer metaId;

  private final Images images;

  @Override
  @JsonProperty("title")
  public String getTitle() {
    return title;
  }

  @Override
  @JsonProperty("firstname")
  public String getFirstName() {
    return firstName;
  }

  @Override
  @JsonProperty("surname")
  public String getSurName() {
    return surName;
  }

  @Override
  @JsonProperty("meta_id")
  public Integer getMetaId() {
    return metaId;
  }

  @Override
  @JsonProperty("images")
  public Images getImages() {
    return images;
  }

  @Override
  public String toString() {
    return "Maxpert{"
        + "title=" + title
        + ", firstName=" + firstName
        + ", surName=" + surName
        + ", metaId=" + metaId
        + ", images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Maxpert) {
      Maxpert that = (Maxpert) o;
      // The && chain short-circuits, so a title mismatch ends the comparison before later fields
      // are read.
      return (this.title.equals(that.getTitle()))
           && (this.firstName.equals(that.getFirstName()))
           && (this.surName.equals(that.getSurName()))
           && ((this.metaId == null) ? (that.getMetaId() == null) : this.metaId.equals(that.getMetaId()))
           && ((this.images == null) ? (that.getImages() == null) : this.images.equals(that.getImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field the running hash is multiplied by 1000003 and then XORed with that field's
    // hash, so field order changes the result; with metaId and images both null, the last two
    // rounds only multiply and XOR 0.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= surName.hashCode();
    h *= 1000003;
    h ^= (metaId == null) ? 0 : metaId.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    return h;
  }

}
