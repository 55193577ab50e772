/*
 * Presents one prospect page. On attach it registers itself as the page's callbacks, and it fills
 * the title, subtitle and body from the model. On a call-to-action click it navigates to the
 * subscription screen only when a data connection exists. In both branches it posts a
 * ProspectModeMessageEvent on RxBus, with 1 after navigating and 0 otherwise.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import android.text.Html;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeMessageEvent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

public class ProspectPagePresenter extends MVPAbstractModelPresenter<ProspectPageData, ProspectPage> implements ProspectPage.Callbacks {

	private NavigationManager mNavigationManager;
	private ConnectivityInteractor mConnectivityInteractor;

	public ProspectPagePresenter(NavigationManager navigationManager, ConnectivityInteractor connectivityInteractor) {
		mNavigationManager = navigationManager;
		mConnectivityInteractor = connectivityInteractor;
	}

	@Override
	protected void afterAttachView(ProspectPage view) {
		super.afterAttachView(view);
		view.setCallbacks(this);
	}

	@Override
	protected void populateView(ProspectPage view, ProspectPageData model) {
		view.setTitle(model.getTitle());
		view.setSubtitle(model.getSubtitle());
		// A null body leaves the body text view unchanged; showBody alone decides whether the body
		// is forced visible.
		if (model.getBodyText() != null) {
			view.setBody(Html.fromHtml(model.getBodyText()));
		}
		if (model.getShowBody()) {
			view.setForceBodyVisible();
		}
	}

	@Override
	public void onCtaClicked() {
		if (mConnectivityInteractor.hasDataConnection()) {
			mNavigationManager.goToSubscription();
			RxBus.send(new ProspectModeMessageEvent(1));
		} else {
			RxBus.send(new ProspectModeMessageEvent(0));
		}
	}
}
