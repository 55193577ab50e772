/*
 * Contract the cast page presenter drives: it sets the page title and passes the components to
 * display.
 */
package de.jallalio.app.android.clean.page.castdetail;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Component;

public interface CastDetail extends MVPView {

    void setPageTitle(String pageTitle);

    void presentComponents(Component... components);
}
