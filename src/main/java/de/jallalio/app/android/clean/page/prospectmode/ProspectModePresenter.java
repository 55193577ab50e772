/*
 * Drives the prospect-mode pager screen. It holds the list of page models and reloads it on every
 * resume. It answers the view's button and page-change callbacks by navigating or by switching the
 * forward, back and login buttons. Attaching a view registers this presenter as the view's
 * callbacks and subscribes to ProspectModeMessageEvent on RxBus, and detaching ends that
 * subscription, so attach and detach must come in pairs. The pager methods read the current model
 * size, so they assume a model has already been set.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.List;

import rx.Subscription;

@ActivityScope
public class ProspectModePresenter
		extends BaseModelViewPresenter<ProspectMode.Callbacks, ProspectMode, List<ProspectModeFragmentModel>>
		implements PageCallbacks, ProspectMode.Callbacks {

	private ProspectModeModelProvider prospectModeModelProvider;
	private NavigationManager navigationManager;
	private ConnectivityInteractor connectivityInteractor;
	/**
	 * Holds the RxBus subscription while a view is attached; it starts as null and is set back to
	 * null on detach.
	 */
	private Subscription subscription;

	ProspectModePresenter(ProspectModeModelProvider prospectModeModelProvider,
						  NavigationManager navigationManager,
						  ConnectivityInteractor connectivityInteractor,
						  PresenterCallbacksResolver presenterCallbacksResolver) {
		this.prospectModeModelProvider = prospectModeModelProvider;
		this.navigationManager = navigationManager;
		this.connectivityInteractor = connectivityInteractor;

		// Runs after all dependencies are stored, and hands this presenter to the resolver
		// together with the string ProspectMode.
		presenterCallbacksResolver.resolveCallbacks(this, "ProspectMode");
	}

	@Override
	protected void onViewAttached(ProspectMode prospectMode) {
		prospectMode.setCallbacks(this);
		subscription = RxBus.subscribe(ProspectModeMessageEvent.class, this::handleProspectModeEvent);
	}

	@Override
	protected void onModelAndViewReady(List<ProspectModeFragmentModel> prospectModeFragmentModels, ProspectMode prospectMode) {
		prospectMode.setData(prospectModeFragmentModels);
	}

	@Override
	protected void onViewDetached(ProspectMode prospectMode) {
		// Stops bus events from reaching a detached view; clearing the field lets the next attach
		// store a fresh subscription.
		subscription.unsubscribe();
		subscription = null;
	}

	@Override
	public void onLoginClicked() {
		// Login is opened before this screen is closed, so the prospect screen is not kept once
		// login takes over.
		navigationManager.goToLogin(true);
		navigationManager.closeCurrentScreen();
	}

	@Override
	public void onImprintClicked() {
		navigationManager.goToImprint();
	}

	@Override
	public void onPrivacyClicked() {
		navigationManager.goToPrivacy();
	}

	@Override
	public void onCtaClicked() {
		// Going to the subscription screen needs a data connection; when offline the user stays
		// here and sees the no-connection message instead.
		if (connectivityInteractor.hasDataConnection()) {
			navigationManager.goToSubscription();
		} else {
			requireView().showErrorMessage(R.string.request_failed_no_connection);
		}
	}

	@Override
	public void onPagerForwardClicked(int currentPosition) {
		final int nextPos = currentPosition + 1;
		// Example: with 3 pages at position 1, nextPos 2 is below the size and passes. At position
		// 2, nextPos 3 equals the size and fails the check, so the view is never moved past the
		// last page.
		Preconditions.checkState(nextPos < requireModel().size(), "User clicked forward on Prospect Mode when there was no more element.");
		requireView().setCurrentItem(nextPos);
	}

	@Override
	public void onPagerBackClicked(int currentPosition) {
		final int nextPos = currentPosition - 1;
		// At position 0, nextPos is -1 and fails the check; any higher position moves one page
		// back.
		Preconditions.checkState(nextPos >= 0, "User clicked back on Prospect Mode when there was no more element.");
		requireView().setCurrentItem(nextPos);
	}

	@Override
	public void onPageSelected(int position) {
		ProspectMode prospectMode = requireView();
		// Position 0 is tested before the last-page case, so a one-page list shows forward and
		// hides back and login.
		if (position == 0) {
			prospectMode.setButtonForwardVisibility(View.VISIBLE);
			prospectMode.setButtonBackVisibility(View.GONE);
			prospectMode.setLoginButtonVisibility(View.GONE);
		} else if (position == requireModel().size() - 1) {
			prospectMode.setButtonForwardVisibility(View.GONE);
			prospectMode.setButtonBackVisibility(View.VISIBLE);
			prospectMode.setLoginButtonVisibility(View.VISIBLE);
		} else {
			prospectMode.setButtonForwardVisibility(View.VISIBLE);
			prospectMode.setButtonBackVisibility(View.VISIBLE);
			prospectMode.setLoginButtonVisibility(View.GONE);
		}
	}

	private void handleProspectModeEvent(ProspectModeMessageEvent prospectModeMessageEvent) {
		// Message type 0 shows the no-connection error; every other type hides the error message.
		if (prospectModeMessageEvent.getMessageType() == 0) {
			requireView().showErrorMessage(R.string.request_failed_no_connection);
		} else {
			requireView().hideErrorMessage();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Unused
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Unused
	}

	@Override
	public void onResume() {
		// Data is fetched again on each resume rather than once at construction.
		setModel(prospectModeModelProvider.getData());
	}
}
