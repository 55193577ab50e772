/*
 * Immutable filter whose only content is a list of genre strings; equality, hashing and text all
 * follow that list.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_GraphQlPageQuery_FilterItem extends GraphQlPageQuery.FilterItem {

  /**
   * The list is stored by reference, so later changes to it show in getGenreList, equals and
   * hashCode.
   */
  AutoValue_GraphQlPageQuery_FilterItem(List<String> genreList) {
    this.genreList = genreList;
  }

  private final List<String> genreList;

  @Override
  public List<String> getGenreList() {
    return genreList;
  }

  @Override
  public String toString() {
    return "FilterItem{"
        + "genreList=" + genreList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageQuery.FilterItem) {
      GraphQlPageQuery.FilterItem that = (GraphQlPageQuery.FilterItem) o;
      // List equality is ordered, so genres [a, b] and [b, a] give different filters.
      return (((this.genreList == null) ? (that.getGenreList() == null) : this.genreList.equals(that.getGenreList())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (genreList == null) ? 0 : genreList.hashCode();
    return h;
  }

}
