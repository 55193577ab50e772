/*
 * Final Maxpert type whose constructor hands title, names, metaId and images to $AutoValue_Maxpert
 * and adds no state or behavior.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.component.Images;

final class AutoValue_Maxpert extends $AutoValue_Maxpert {

  AutoValue_Maxpert(String title, String firstName, String surName, Integer metaId, Images images) {
    super(title, firstName, surName, metaId, images);
  }
}
