/*
 * Copies an IconTextDividerComponent's icon, text and background color onto the divider view each
 * time the view is populated.
 */
package de.jallalio.app.android.clean.module.box.divider;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.components.model.IconTextDividerComponent;

public class IconTextDividerPresenter
        extends MVPAbstractModelPresenter<IconTextDividerComponent, IconTextDivider> {

    @Override
    protected void populateView(final IconTextDivider view,
                                final IconTextDividerComponent model) {
        view.setDrawable(model.getIcon());
        view.setText(model.getText());
        // The background color value is passed on as a resource id.
        view.setBackgroundResource(model.getBackgroundColor());
    }
}
