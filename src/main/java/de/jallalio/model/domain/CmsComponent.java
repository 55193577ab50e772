/*
 * Defines the polymorphic root of every CMS component that Jackson reads from a GraphQL response.
 * The `__typename` property of each JSON object selects the concrete component class. Every
 * implementation can be handed to a `CmsComponentVisitor` through `Visitable`. Any typename that
 * is missing or not listed falls back to `UnknownComponent`, so decoding does not fail on
 * component kinds this client does not model.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import de.jallalio.model.domain.component.C1a_TeaserCollectionComponent;
import de.jallalio.model.domain.component.C1b_ReviewCollectionComponent;
import de.jallalio.model.domain.component.C1c_ReviewComponent;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import de.jallalio.model.domain.component.Visitable;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

/**
 * `defaultImpl` makes Jackson build an `UnknownComponent` whenever `__typename` is absent or names
 * none of the six registered subtypes.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = CmsComponent.UnknownComponent.class, property = "__typename")
@JsonSubTypes(value = {
    @JsonSubTypes.Type(value = C1a_TeaserCollectionComponent.class, name = "teaserManagerStage"),
    @JsonSubTypes.Type(value = C1b_ReviewCollectionComponent.class, name = "reviewCollection"),
    @JsonSubTypes.Type(value = C1c_ReviewComponent.class, name = "review"),
    @JsonSubTypes.Type(value = C3d_CollectionReviewComponent.class, name = "subjectiveCollection"),
    @JsonSubTypes.Type(value = C7d_CoverlaneComponent.class, name = "objectiveCollection"),
    @JsonSubTypes.Type(value = FilterCollectionComponent.class, name = "filterCollection")
})
public interface CmsComponent extends Visitable {

  // Shared key under which components expose their numeric meta id in JSON.
  String JSON_FIELD_META_ID = "meta_id";

  // Fallback for component types the client does not recognize; it carries no data of its own.
  class UnknownComponent implements CmsComponent, Visitable {

    @Override
    public <T> T accept(CmsComponentVisitor<T> visitor) {
      // Overload resolution uses the static type `UnknownComponent`, so the visitor's variant for
      // that type is chosen.
      return visitor.accept(this);
    }

    @JsonProperty(JSON_FIELD_META_ID)
    public int getMetaId() {
      // No id is read from the JSON, so this always reports 0.
      return 0;
    }
  }

  /**
   * some components don't have a __typename attribute
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  interface WithoutTypeInfo extends CmsComponent {

  }
}
