/*
 * Placeholder step in the order flow: it hides the loading spinner, shows its description layout
 * and passes control straight to the next step without any check.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.view.ViewGroup;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;

/**
 * does nothing, just goes to the next step
 */
public class MxdUiOrderProcessControllerPlayerCheck extends
		MxdUiOrderProcessController {

	public MxdUiOrderProcessControllerPlayerCheck(
			JallalioActivity inJallalioActivity, Dialog inDialog,
			ViewGroup inDialogLayout,
			MxdOrderProcessDialogInterface inMxdOrderProcessCallback,
			MxdOrderProcessController inMxdOrderProcessController,
			MxdResultOrderProcess inMxdResultOrderProcess) {
		super(inJallalioActivity, inDialog, inDialogLayout,
				inMxdOrderProcessCallback, inMxdOrderProcessController,
				inMxdResultOrderProcess);

		rootLayout = inDialogLayout
				.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
	}

	@Override
	public void runStep() {
		super.runStep();

		mxdOrderProcessDialogInterface.dismissLoadingSpinner();
		// Everything runs synchronously, so performNextStep is called within runStep and nothing
		// here waits for user input.
		showLayout();

		// go to next step
		mxdOrderProcessControllerInterface.performNextStep();

	}
}
