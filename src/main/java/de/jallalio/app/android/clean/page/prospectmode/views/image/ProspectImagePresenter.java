/*
 * Fills a ProspectImage view from ProspectPageData when the base ProspectViewPresenter asks for
 * population.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.image;

import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class ProspectImagePresenter extends ProspectViewPresenter<ProspectImage> {

    public ProspectImagePresenter() {

        super(ProspectImage.class);
    }

    @Override
    protected void populateView(final ProspectImage view, final ProspectPageData model) {

        // Full width is applied before the path and only when the flag is set, so a false flag
        // leaves earlier layout changes in place.
        if (model.isFullWidth()) {
            view.setImageFullWidth();
        }

        // A null path skips the call, so any earlier image stays.
        if (model.getImagePath() != null) {
            view.setImagePath(model.getImagePath());
        }
    }
}
