/*
 * Final Label holding a text string and a layout string. Equality requires both to match, and
 * hashing folds them in that order.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Label extends Label {

  AutoValue_Label(String text, String layout) {
    this.text = text;
    this.layout = layout;
  }

  private final String text;

  private final String layout;

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getLayout() {
    return layout;
  }

  @Override
  public String toString() {
    return "Label{"
        + "text=" + text
        + ", layout=" + layout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Label) {
      Label that = (Label) o;
      // Compares each field null-safely against the other Label's getters, so any Label
      // implementation can match.
      return (((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText())))
          && (((this.layout == null) ? (that.getLayout() == null) : this.layout.equals(that.getLayout())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Swapping text and layout generally gives a different hash, because text is multiplied by
    // 1000003 once more.
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (layout == null) ? 0 : layout.hashCode();
    return h;
  }

}
