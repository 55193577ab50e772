/*
 * Immutable value holding a page's state: the selected filter, the page path, an optional filter
 * collection and the list of component containers. The constructor rejects null for every field
 * except the filter collection. equals, hashCode and toString all read the four fields, so two
 * models with equal contents compare equal and hash alike.
 */
package de.jallalio.app.android.clean.page.cmspage;

import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.List;

final class AutoValue_CmsPageContract_CmsPageModel extends CmsPageContract.CmsPageModel {

  private final String currentFilter;
  private final String pagePath;
  /**
   * The only field that may be null; equals and hashCode handle it with explicit null branches.
   */
  private final FilterCollectionComponent filterCollectionModel;
  private final List<ComponentContainer> components;

  AutoValue_CmsPageContract_CmsPageModel(
      String currentFilter,
      String pagePath,
      FilterCollectionComponent filterCollectionModel,
      List<ComponentContainer> components) {
    if (currentFilter == null) {
      throw new NullPointerException("Null currentFilter");
    }
    this.currentFilter = currentFilter;
    if (pagePath == null) {
      throw new NullPointerException("Null pagePath");
    }
    this.pagePath = pagePath;
    // Not null-checked, so a page without a filter collection can pass null here.
    this.filterCollectionModel = filterCollectionModel;
    if (components == null) {
      throw new NullPointerException("Null components");
    }
    this.components = components;
  }

  @Override
  public String getCurrentFilter() {
    return currentFilter;
  }

  @Override
  public String getPagePath() {
    return pagePath;
  }

  @Override
  public FilterCollectionComponent getFilterCollectionModel() {
    return filterCollectionModel;
  }

  @Override
  public List<ComponentContainer> getComponents() {
    return components;
  }

  @Override
  public String toString() {
    return "CmsPageModel{"
        + "currentFilter=" + currentFilter + ", "
        + "pagePath=" + pagePath + ", "
        + "filterCollectionModel=" + filterCollectionModel + ", "
        + "components=" + components
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CmsPageModel, not only this class, and compares through its getters, so another
    // implementation with equal values also counts as equal.
    if (o instanceof CmsPageContract.CmsPageModel) {
      CmsPageContract.CmsPageModel that = (CmsPageContract.CmsPageModel) o;
      return (this.currentFilter.equals(that.getCurrentFilter()))
           && (this.pagePath.equals(that.getPagePath()))
           && (this.filterCollectionModel == null ? that.getFilterCollectionModel() == null : this.filterCollectionModel.equals(that.getFilterCollectionModel()))
           && (this.components.equals(that.getComponents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running hash and then XOR-ing in the field's
    // hash, so the field order affects the result; a null filter collection adds 0.
    int h = 1;
    h *= 1000003;
    h ^= currentFilter.hashCode();
    h *= 1000003;
    h ^= pagePath.hashCode();
    h *= 1000003;
    h ^= (filterCollectionModel == null) ? 0 : filterCollectionModel.hashCode();
    h *= 1000003;
    h ^= components.hashCode();
    return h;
  }

}
