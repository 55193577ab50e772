/*
 * Final Main holding a title and a content string. Equality requires both to match, and hashing
 * folds title in before content.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Main extends Main {

  AutoValue_Main(String title, String content) {
    this.title = title;
    this.content = content;
  }

  private final String title;

  private final String content;

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String toString() {
    return "Main{"
        + "title=" + title
        + ", content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Main) {
      Main that = (Main) o;
      // Compares each field null-safely against the other Main's getters, so any Main
      // implementation with the same title and content is equal.
      return (((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle())))
          && (((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Swapping title and content generally gives a different hash, because title is multiplied by
    // 1000003 once more.
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    return h;
  }

}
