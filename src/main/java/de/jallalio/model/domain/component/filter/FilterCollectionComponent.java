/*
 * Immutable CMS component that Jackson builds through create. It reports itself to visitors
 * through accept and compares by meta id and filter list.
 */
package de.jallalio.model.domain.component.filter;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.component.CmsComponentVisitor;

import java.util.Collections;
import java.util.List;

/**
 * The filter bar of a page: the filters the user can choose from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FilterCollectionComponent implements CmsComponent {

  /**
   * The JSON key is the singular "filter", even though it holds a list.
   */
  private static final String JSON_FIELD_FILTERS = "filter";

  private final int metaId;
  private final List<Filter> filters;

  /**
   * JSON_FIELD_META_ID is not declared here; it comes from CmsComponent.
   */
  @JsonCreator
  public static FilterCollectionComponent create(@JsonProperty(JSON_FIELD_META_ID) int metaId,
                                                 @JsonProperty(JSON_FIELD_FILTERS) List<Filter> filters) {
    // A missing list becomes an empty one. A present list is wrapped as a read-only view rather
    // than copied, so equality follows its elements in order.
    return new FilterCollectionComponent(metaId, filters != null ? Collections.unmodifiableList(filters)
                                                                 : Collections.<Filter>emptyList());
  }

  private FilterCollectionComponent(int metaId, List<Filter> filters) {
    this.metaId = metaId;
    this.filters = filters;
  }

  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    // Calls the visitor with this concrete type, so the visitor's FilterCollectionComponent
    // overload runs and its result is returned.
    return visitor.accept(this);
  }

  @JsonProperty(JSON_FIELD_META_ID)
  public int getMetaId() {
    return metaId;
  }

  @JsonProperty(JSON_FIELD_FILTERS)
  public List<Filter> getFilters() {
    return filters;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FilterCollectionComponent)) {
      return false;
    }
    FilterCollectionComponent that = (FilterCollectionComponent) o;
    return metaId == that.metaId && filters.equals(that.filters);
  }

  @Override
  public int hashCode() {
    return metaId * 31 + filters.hashCode();
  }
}
