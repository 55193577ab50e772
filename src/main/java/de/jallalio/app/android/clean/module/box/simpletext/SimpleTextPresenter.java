/*
 * Presenter whose populateView copies a SimpleTextComponent into a SimpleText view with one setter
 * per field: headline first, then body text, then the style resource.
 */
package de.jallalio.app.android.clean.module.box.simpletext;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.components.model.SimpleTextComponent;

public class SimpleTextPresenter extends MVPAbstractModelPresenter<SimpleTextComponent, SimpleText> {
    @Override
    protected void populateView(final SimpleText view, final SimpleTextComponent model) {
        view.setHeadline(model.getHeadlineText());
        view.setBody(model.getText());
        view.setStyle(model.getStyle());
    }
}
