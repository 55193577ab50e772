/*
 * Declares one accept overload per component class; each component's accept passes this, so the
 * compiler picks the overload for that exact class and the visitor returns a result of type T.
 */
package de.jallalio.model.domain.component;

import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

/**
 * Visitor pattern interface for {@link de.jallalio.model.domain.CmsComponent} classes.
 *
 * @param <T> result type of a visit
 */
public interface CmsComponentVisitor<T> {

  T accept(CmsComponent.UnknownComponent component);

  T accept(C1a_TeaserCollectionComponent component);

  T accept(C1b_ReviewCollectionComponent component);

  T accept(C3d_CollectionReviewComponent component);

  T accept(C1c_ReviewComponent component);

  T accept(M1b_MaxpertOverviewComponent component);

  T accept(FilterCollectionComponent filterCollectionComponent);

  T accept(C7d_CoverlaneComponent coverlaneComponent);
}
