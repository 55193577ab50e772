/*
 * Final container type whose constructor hands layout, components and link to
 * $AutoValue_ComponentContainer and adds no state or behavior.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_ComponentContainer extends $AutoValue_ComponentContainer {

  AutoValue_ComponentContainer(LayoutType layout, List<CmsComponent> components, Link link) {
    super(layout, components, link);
  }
}
