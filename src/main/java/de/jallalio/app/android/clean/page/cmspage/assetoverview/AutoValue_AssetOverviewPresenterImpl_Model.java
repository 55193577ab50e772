/*
 * Immutable value behind AssetOverviewPresenterImpl.Model, holding the page filter, headline and
 * previous page prefix as required strings plus the filter collection and coverlane components,
 * each of which may be null. The presenter builds it through Model.create; equals and hashCode
 * cover all five fields and treat two null components as equal.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

final class AutoValue_AssetOverviewPresenterImpl_Model extends AssetOverviewPresenterImpl.Model {

  private final String pageFilter;
  private final String componentHeadline;
  private final String prevPageIdentifier;
  private final FilterCollectionComponent filterCollectionComponent;
  private final C7d_CoverlaneComponent coverlaneComponent;

  /**
   * Argument order differs from Model.create, which passes its components first; the three strings
   * are checked in order, so with several nulls the message names the first, pageFilter before
   * componentHeadline.
   */
  AutoValue_AssetOverviewPresenterImpl_Model(String pageFilter, String componentHeadline, String prevPageIdentifier, FilterCollectionComponent filterCollectionComponent, C7d_CoverlaneComponent coverlaneComponent) {
    if (pageFilter == null) {
      throw new NullPointerException("Null pageFilter");
    }
    this.pageFilter = pageFilter;
    if (componentHeadline == null) {
      throw new NullPointerException("Null componentHeadline");
    }
    this.componentHeadline = componentHeadline;
    if (prevPageIdentifier == null) {
      throw new NullPointerException("Null prevPageIdentifier");
    }
    this.prevPageIdentifier = prevPageIdentifier;
    // The components are stored without checks; null stands for an absent filter bar or asset
    // grid, which the presenter then skips displaying.
    this.filterCollectionComponent = filterCollectionComponent;
    this.coverlaneComponent = coverlaneComponent;
  }

  @Override
  public String getPageFilter() {
    return pageFilter;
  }

  @Override
  public String getComponentHeadline() {
    return componentHeadline;
  }

  @Override
  public String getPrevPageIdentifier() {
    return prevPageIdentifier;
  }

  @Override
  public FilterCollectionComponent getFilterCollectionComponent() {
    return filterCollectionComponent;
  }

  @Override
  public C7d_CoverlaneComponent getCoverlaneComponent() {
    return coverlaneComponent;
  }

  @Override
  public String toString() {
    return "Model{"
        + "pageFilter=" + pageFilter + ", "
        + "componentHeadline=" + componentHeadline + ", "
        + "prevPageIdentifier=" + prevPageIdentifier + ", "
        + "filterCollectionComponent=" + filterCollectionComponent + ", "
        + "coverlaneComponent=" + coverlaneComponent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Model implementation compares equal when all five values match; components are compared
    // with equals, and null only matches null.
    if (o instanceof AssetOverviewPresenterImpl.Model) {
      AssetOverviewPresenterImpl.Model that = (AssetOverviewPresenterImpl.Model) o;
      return (this.pageFilter.equals(that.getPageFilter()))
           && (this.componentHeadline.equals(that.getComponentHeadline()))
           && (this.prevPageIdentifier.equals(that.getPrevPageIdentifier()))
           && ((this.filterCollectionComponent == null) ? (that.getFilterCollectionComponent() == null) : this.filterCollectionComponent.equals(that.getFilterCollectionComponent()))
           && ((this.coverlaneComponent == null) ? (that.getCoverlaneComponent() == null) : this.coverlaneComponent.equals(that.getCoverlaneComponent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.pageFilter.hashCode();
    h *= 1000003;
    h ^= this.componentHeadline.hashCode();
    h *= 1000003;
    h ^= this.prevPageIdentifier.hashCode();
    h *= 1000003;
    // A null component contributes 0 to the hash, consistent with equals, where two nulls count as
    // equal.
    h ^= (filterCollectionComponent == null) ? 0 : this.filterCollectionComponent.hashCode();
    h *= 1000003;
    h ^= (coverlaneComponent == null) ? 0 : this.coverlaneComponent.hashCode();
    return h;
  }

}
