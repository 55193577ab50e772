/*
 * Immutable line and column pair of an error location, both possibly null; equals and hashCode use
 * line first, then column.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_GraphQlPageError_ErrorLocation extends GraphQlPageError.ErrorLocation {

  /**
   * Accepts either value as null, with no range check, so zero or negative numbers are stored as
   * given.
   */
  AutoValue_GraphQlPageError_ErrorLocation(Integer line, Integer column) {
    this.line = line;
    this.column = column;
  }

  private final Integer line;

  private final Integer column;

  @Override
  public Integer getLine() {
    return line;
  }

  @Override
  public Integer getColumn() {
    return column;
  }

  @Override
  public String toString() {
    return "ErrorLocation{"
        + "line=" + line
        + ", column=" + column
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageError.ErrorLocation) {
      GraphQlPageError.ErrorLocation that = (GraphQlPageError.ErrorLocation) o;
      // Order matters: (3, 7) equals another (3, 7) but not (7, 3).
      return (((this.line == null) ? (that.getLine() == null) : this.line.equals(that.getLine())))
          && (((this.column == null) ? (that.getColumn() == null) : this.column.equals(that.getColumn())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (line == null) ? 0 : line.hashCode();
    h *= 1000003;
    h ^= (column == null) ? 0 : column.hashCode();
    return h;
  }

}
