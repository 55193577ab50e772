/*
 * Immutable holder for CoverLaneModel that stores link, filter and component and rejects null for
 * each of them. CoverLaneModel.create builds it, and its equals and hashCode are defined over
 * those three values.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import de.jallalio.model.domain.component.C7d_CoverlaneComponent;

final class AutoValue_C7d_CoverLanePresenter_CoverLaneModel extends C7d_CoverLanePresenter.CoverLaneModel {

  private final String link;
  private final String filter;
  private final C7d_CoverlaneComponent component;

  AutoValue_C7d_CoverLanePresenter_CoverLaneModel(
      String link,
      String filter,
      C7d_CoverlaneComponent component) {
    // Fields are checked in order, so a null link fails before filter or component is examined.
    // Because of these checks, the getters, equals and hashCode can dereference the fields without
    // testing them.
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (component == null) {
      throw new NullPointerException("Null component");
    }
    this.component = component;
  }

  @Override
  public String getLink() {
    return link;
  }

  @Override
  public String getFilter() {
    return filter;
  }

  @Override
  public C7d_CoverlaneComponent getComponent() {
    return component;
  }

  @Override
  public String toString() {
    return "CoverLaneModel{"
        + "link=" + link + ", "
        + "filter=" + filter + ", "
        + "component=" + component
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CoverLaneModel, not only this class, and compares through the other object's
    // getters.
    if (o instanceof C7d_CoverLanePresenter.CoverLaneModel) {
      C7d_CoverLanePresenter.CoverLaneModel that = (C7d_CoverLanePresenter.CoverLaneModel) o;
      return (this.link.equals(that.getLink()))
           && (this.filter.equals(that.getFilter()))
           && (this.component.equals(that.getComponent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, so equal models hash alike. For field hashes a, b and c
    // the result is ((((1*1000003)^a)*1000003)^b)*1000003^c, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= filter.hashCode();
    h$ *= 1000003;
    h$ ^= component.hashCode();
    return h$;
  }

}
