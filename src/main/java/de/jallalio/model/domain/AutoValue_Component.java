package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.graphql.request.GraphQlRequest;
import java.util.List;

final class AutoValue_Component extends $AutoValue_Component {

  AutoValue_Component(CmsComponent component) {
    super(component);
  }
}
