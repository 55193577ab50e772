/*
 * Declares the view and presenter sides of the review detail page. The presenter gets the view
 * through attachView and drops it with detachView. It asks for the review with load, and the user
 * actions retry, refresh, video image and spoiler action come in as separate calls. The view
 * receives the teaser, the long text, the spoiler state, the maxpert box and the asset box. Model
 * carries the asset title and the maxpert name for tracking.
 */
package de.jallalio.app.android.clean.page.reviewdetail;

import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.business.catalog.maxpert.review.ReviewDetailMvp;

/**
 * The page of one maxpert review of an asset.
 */
public interface ReviewDetailPageContract {

    interface View extends Hero {

        void setTeaserImage(Image image);

        void setTeaserImageClickable(boolean clickable);

        void setReviewLongContent(String longContent);

        void setShowSpoiler(boolean isVisible);

        void fadeOutSpoilerMarking();

        void presentMaxpertReview(C1c_ReviewComponent review);

        void presentAssetInformation(Asset asset);
    }

    interface Presenter extends PageCallbacks {

        void attachView(View view);

        void detachView();

        void load();

        void onVideoReviewImageClicked();

        void onSpoilerMarkingActionClicked();

        void onRetryClicked();

        void onRefresh();
    }

    /**
     * What the page is about, for tracking.
     */
    abstract class Model implements ReviewDetailMvp.Model {

        /**
         * Both strings are stored as given. The presenter passes empty strings rather than null
         * when the asset or the maxpert lacks them.
         */
        public static Model create(String assetTitle, String maxpertName) {
            return new AutoValue_ReviewDetailPageContract_Model(assetTitle, maxpertName);
        }
    }
}
