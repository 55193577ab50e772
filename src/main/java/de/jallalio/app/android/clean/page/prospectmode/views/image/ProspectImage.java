package de.jallalio.app.android.clean.page.prospectmode.views.image;

import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * View contract for a prospect-mode image. ProspectImagePresenter drives it.
 */
public interface ProspectImage extends MVPView {

    /**
     * Sets the image represented by the path
     *
     * @param imagePath image
     */
    void setImagePath(String imagePath);

    /**
     * Adjusts the image to be displayed as fullwidth
     */
    void setImageFullWidth();
}
