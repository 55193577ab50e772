package de.jallalio.app.android.clean.routing;

import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * Routing view for {@link RoutingPresenter}
 */
interface Routing extends MVPView {

    /**
     * Show message notifying of an unknown deep link.
     */
    void showDeepLinkError();

}
