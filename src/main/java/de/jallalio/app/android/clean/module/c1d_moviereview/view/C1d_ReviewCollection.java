/*
 * Contract for a paged review list: a presenter hands it the review components and can show or
 * hide the list and its page indicator.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import java.util.List;

public interface C1d_ReviewCollection extends MVPView {
    void setIndicatorVisibility(int visibility);

    void setReviews(List<C1c_ReviewComponent> reviews);

    void setVisibility(int visibility);
}
