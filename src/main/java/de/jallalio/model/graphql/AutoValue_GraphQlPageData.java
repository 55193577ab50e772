/*
 * Immutable value wrapping one possibly null Page; toString, equals and hashCode all derive from
 * it.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.Page;

final class AutoValue_GraphQlPageData extends GraphQlPageData {

  AutoValue_GraphQlPageData(Page page) {
    this.page = page;
  }

  private final Page page;

  @Override
  public Page getPage() {
    return page;
  }

  @Override
  public String toString() {
    return "GraphQlPageData{"
        + "page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GraphQlPageData and reads the other side through getPage(), so an instance of
    // another subclass with an equal page is equal too.
    if (o instanceof GraphQlPageData) {
      GraphQlPageData that = (GraphQlPageData) o;
      return (((this.page == null) ? (that.getPage() == null) : this.page.equals(that.getPage())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null page the result is 1 * 1000003 ^ 0 = 1000003.
    h ^= (page == null) ? 0 : page.hashCode();
    return h;
  }

}
