/*
 * Declares what the collection review view offers its presenter: the nested maxpert review and
 * asset side scroller sub-views, which child presenters attach to, plus setters for the headline
 * text and the background image.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.domain.model.component.Image;

public interface C3d_CollectionReview extends MVPView {

    MaxpertReview getMaxpertReview();

    AssetSideScroller getAssetSideScroller();

    void setHeadline(String headline);

    void setBackgroundImage(Image backgroundImage);
}
