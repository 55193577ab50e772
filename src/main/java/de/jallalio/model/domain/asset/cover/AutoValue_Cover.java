package de.jallalio.model.domain.asset.cover;

/**
 * GRAPH_QUERY must name every property; a new field has to be added there too.
 */
public final class AutoValue_Cover extends $AutoValue_Cover {

  /**
   * GraphQL query to get all fields.
   */
  public static final String GRAPH_QUERY = "{url usageType}";

  AutoValue_Cover(
      String url,
      UsageType usageType) {
    super(url, usageType);
  }

}
