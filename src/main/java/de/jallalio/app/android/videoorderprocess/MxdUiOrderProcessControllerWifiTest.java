/*
 * Lets the order continue only when the application reports a Wi-Fi connection. Without one, it
 * tracks a Wi-Fi-inactive event for the video, hides the loading spinner, and shows the
 * description layout with the no-Wi-Fi text and an OK button that dismisses the dialog. The
 * process then stays on this step.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

public class MxdUiOrderProcessControllerWifiTest extends MxdUiOrderProcessController {
	private MxdOrderProcessController processController;
	private JallalioApplication application;

	public MxdUiOrderProcessControllerWifiTest(JallalioActivity inJallalioActivity, Dialog inDialog, ViewGroup inDialogLayout, MxdOrderProcessDialogInterface inMxdOrderProcessCallback, MxdOrderProcessController inMxdOrderProcessController, MxdResultOrderProcess inMxdResultOrderProcess) {
		super(inJallalioActivity, inDialog, inDialogLayout, inMxdOrderProcessCallback, inMxdOrderProcessController, inMxdResultOrderProcess);
		rootLayout = inDialogLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
		application = (JallalioApplication) inJallalioActivity.getApplication();
		this.processController = inMxdOrderProcessController;
	}

	@Override
	public void runStep() {
		super.runStep();

		final JallalioApplication application = (JallalioApplication) activity.getApplication();
		final boolean hasWifi = application.isOnWifi();

		// The state is read once, at the moment the step runs; nothing here checks it again if
		// Wi-Fi connects later.
		if (hasWifi) {
			// wifi is active - no error message
			// go to next step
			mxdOrderProcessControllerInterface.performNextStep();
		} else {
			// wifi is not active - show error layout
			doTracking();

			mxdOrderProcessDialogInterface.dismissLoadingSpinner();
			showLayout();

			// Errortext
			TextView txt_error_message = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
			txt_error_message.setText(R.string.no_wifi_text);

			mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mxdOrderProcessDialogInterface.dismiss();
				}
			}, R.string.ok, null);
		}
	}

	/**
	 * Skips tracking when the controller or video is absent; unlike the general-error steps, it
	 * records a Wi-Fi-specific event.
	 */
	private void doTracking() {
		if (processController == null || processController.getVideo() == null) {
			return;
		}

		VideoAsset video = processController.getVideo();
		application.getTrackingComponent().trackVideoOrderProcessWifiInactive(video);
	}

}
