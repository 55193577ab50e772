/*
 * Drives a ProspectTrailer view. After attach it registers itself as the view's click callbacks,
 * and on population it passes the page's image path. On click it either posts one message event
 * and opens the player for the page's asset, or posts another event instead, depending on
 * connectivity and whether a trailer url exists.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeMessageEvent;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.clean.player.PlayableAssetMapper;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

@ActivityScope
public class ProspectTrailerPresenter extends ProspectViewPresenter<ProspectTrailer> implements ProspectTrailer.Callbacks {

    private NavigationManager mNavigationManager;
    private ConnectivityInteractor mConnectivityInteractor;

    public ProspectTrailerPresenter(final NavigationManager navigationManager, final ConnectivityInteractor connectivityInteractor) {

        super(ProspectTrailer.class);
        this.mNavigationManager = navigationManager;
        this.mConnectivityInteractor = connectivityInteractor;
    }

    @Override
    protected void afterAttachView(final ProspectTrailer view) {

        super.afterAttachView(view);
        // super runs first, then this presenter registers as the callbacks so clicks on the
        // attached view reach onTrailerClicked.
        view.setCallbacks(this);
    }

    @Override
    protected void populateView(final ProspectTrailer view, final ProspectPageData model) {

        // The path is passed even when null; ProspectTrailerView clears its image in that case.
        view.setImagePath(model.getImagePath());
    }

    @Override
    public void onTrailerClicked() {

        ProspectPageData model = getModel();

        // Play the trailer only if there is a connection and a trailer url available
        if (mConnectivityInteractor.hasDataConnection() && model.getTrailerUrl() != null) {
            // Event 1 is posted before navigating and event 0 in the else branch; both go out over
            // RxBus to whichever subscribers listen.
            RxBus.send(new ProspectModeMessageEvent(1));
            // PlayableAssetMapper builds the player input from the whole page model, not just the
            // trailer url.
            mNavigationManager.goToPlayer(PlayableAssetMapper.toPlayableAsset(model));
        } else {
            RxBus.send(new ProspectModeMessageEvent(0));
        }
    }
}
