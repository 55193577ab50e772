/*
 * Final page-info class that hands start, size and total to its base class and publishes a query
 * selecting the same three fields.
 */
package de.jallalio.model.domain.component;

public final class AutoValue_PageInfo extends $AutoValue_PageInfo {

  public static final String GRAPH_QUERY =
      "{"
      +   "start "
      +   "size "
      +   "total"
      + "}";

  AutoValue_PageInfo(
      Integer start,
      Integer size,
      Integer total) {
    super(start, size, total);
  }
}
