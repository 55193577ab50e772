/*
 * Declares the injection target and the builder in which the page's asset id, maxpert id and
 * spoiler flag must be bound before build(). The presenter factory receives these three values as
 * providers.
 */
package de.jallalio.app.android.clean.page.reviewdetail.di;

import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity;

/**
 * Subcomponent of the activity component for one review detail page; the asset id, the maxpert id
 * and the spoiler flag are bound when it is built.
 */
public interface ReviewDetailPageComponent {

    void inject(ReviewDetailPageActivity reviewDetailPageActivity);

    interface Builder {

        ReviewDetailPageComponent.Builder bindAssetId(int assetId);

        ReviewDetailPageComponent.Builder bindMaxpertId(int maxpertId);

        /**
         * True when the spoiler was already dismissed, so the presenter starts with the long text
         * uncovered.
         */
        ReviewDetailPageComponent.Builder bindSpoilerDismissed(boolean spoilerDismissed);

        ReviewDetailPageComponent build();
    }
}
