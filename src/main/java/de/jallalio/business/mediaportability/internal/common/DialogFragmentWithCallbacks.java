/*
 * Contract between a dialog fragment and its presenter: init() hands over the callbacks, which
 * build the dialog and receive button clicks and the close event.
 */
package de.jallalio.business.mediaportability.internal.common;

public interface DialogFragmentWithCallbacks {
	void init(Callbacks aCallbacks);

	interface Callbacks {
		void onBuildDialog(DialogBuilder aBuilder);

		void onPositiveButtonClicked();

		void onNegativeButtonClicked();

		void onNeutralButtonClicked();

		void onDialogClosed();
	}
}
