/*
 * Gives the button its ToastManager: init asks the application component to inject the button, and
 * this leads to injectToastManager writing the package-visible toastManager field. The provider is
 * asked for an instance once on each injectMembers call.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.utils.ToastManager;

import javax.inject.Provider;

public final class DownloadStateAwareButton_MembersInjector implements MembersInjector<DownloadStateAwareButton> {
	private final Provider<ToastManager> toastManagerProvider;

	public DownloadStateAwareButton_MembersInjector(Provider<ToastManager> toastManagerProvider) {
		this.toastManagerProvider = toastManagerProvider;
	}

	public static MembersInjector<DownloadStateAwareButton> create(Provider<ToastManager> toastManagerProvider) {
		return new DownloadStateAwareButton_MembersInjector(toastManagerProvider);
	}

	@Override
	public void injectMembers(DownloadStateAwareButton instance) {
		injectToastManager(instance, toastManagerProvider.get());
	}

	public static void injectToastManager(DownloadStateAwareButton instance, ToastManager toastManager) {
		instance.toastManager = toastManager;
	}
}
