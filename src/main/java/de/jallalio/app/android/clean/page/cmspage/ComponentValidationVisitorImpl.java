/*
 * Decides per component type whether a CMS component is worth showing. The presenter's container
 * filter applies it to each container's first component. Collection-like types pass only when
 * their list of reviews, slots, assets or filters is non-empty. UnknownComponent,
 * C1c_ReviewComponent and M1b_MaxpertOverviewComponent always pass.
 */
package de.jallalio.app.android.clean.page.cmspage;

import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.component.C1a_TeaserCollectionComponent;
import de.jallalio.model.domain.component.C1b_ReviewCollectionComponent;
import de.jallalio.model.domain.component.C1c_ReviewComponent;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import de.jallalio.model.domain.component.M1b_MaxpertOverviewComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

@CmsPageScope
public class ComponentValidationVisitorImpl implements CmsComponentVisitor<Boolean> {

    ComponentValidationVisitorImpl() {
    }

    @Override
    public Boolean accept(CmsComponent.UnknownComponent unknownComponent) {
        // Unknown components are not rejected here; presentListContent reports an error only when
        // no container yields a presenter.
        return true;
    }

    @Override
    public Boolean accept(C1b_ReviewCollectionComponent c1b_withReviews) {
        return !c1b_withReviews.getReviews().isEmpty();
    }

    @Override
    public Boolean accept(C1a_TeaserCollectionComponent c1a_teaserCollection) {
        return !c1a_teaserCollection.getSlots().isEmpty();
    }

    @Override
    public Boolean accept(C1c_ReviewComponent c1c_basic) {
        return true;
    }

    @Override
    public Boolean accept(C3d_CollectionReviewComponent m3d_collectionReview) {
        return !m3d_collectionReview.getAssets().isEmpty();
    }

    @Override
    public Boolean accept(C7d_CoverlaneComponent m7d_coverLane) {
        return !m7d_coverLane.getAssets().isEmpty();
    }

    @Override
    public Boolean accept(M1b_MaxpertOverviewComponent m1b_maxpertOverview) {
        return true;
    }

    @Override
    public Boolean accept(FilterCollectionComponent filterCollection) {
        // A filter collection with no filters fails, so its container is removed and no filter bar
        // is presented for it.
        return !filterCollection.getFilters().isEmpty();
    }

}
