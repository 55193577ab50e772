/*
 * Declares what the presenter can drive on the collection review view. The view hands out its two
 * nested child views so their own presenters can attach, and it accepts a headline and an optional
 * background image.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.model.domain.component.Image;

/**
 * MVP view.
 */
public interface C3d_CollectionReview extends MVPView {

    MaxpertReview getMaxpertReview();

    AssetSideScroller getAssetSideScroller();

    void setBackgroundImage(Image image);

    void setHeadline(String text);

}
