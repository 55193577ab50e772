/*
 * Final value class for the maxpert overview component: it hands meta id, headline and identifier
 * to its base class and publishes the matching field selection.
 */
package de.jallalio.model.domain.component;

public final class AutoValue_M1b_MaxpertOverviewComponent extends $AutoValue_M1b_MaxpertOverviewComponent {

  public static final String GRAPH_QUERY =
      "{"
      +   "meta_id "
      +   "headline "
      +   "identifier"
      + "}";

  AutoValue_M1b_MaxpertOverviewComponent(
      int metaId,
      String headline,
      String identifier) {
    super(metaId, headline, identifier);
  }
}
