/*
 * Concrete final class that ResumeContainer.create instantiates; it forwards its one value to the
 * parent and adds a selection string.
 */
package de.jallalio.model.domain.asset.misc;

public final class AutoValue_ResumeContainer extends $AutoValue_ResumeContainer {

  /**
   * GraphQL query to get all fields.
   */
  public static final String GRAPH_QUERY = "{playtimePercentage}";

  AutoValue_ResumeContainer(
      int playtimePercentage) {
    super(playtimePercentage);
  }

}
