package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

import de.jallalio.model.domain.Maxpert;

import java.util.Date;

public interface MaxpertReviewInfo {

    /**
     * review format defines whether a video or a review exists.
     * <p>
     * it can be used to determine which path to take when the interaction with the review is
     * performed (single tap on maxpert section or clicking the action in it).
     *
     * @return what type of action the maxpert provided for his review.
     */
    ActionTarget getActionTarget();

    Maxpert getMaxpert();

    String getBodyText();

    String getIdent();

    Date getPublished();

    /**
     * NONE makes the presenter hide the action. The other values are shown with a title built from
     * the maxpert's first name.
     */
    enum ActionTarget {
        VIDEO_REVIEW,
        REVIEW_DETAIL,
        NONE
    }
}
