/*
 * Gates the order process on the DRM download controller's counts: the step proceeds only when
 * fewer than two downloads are running and fewer than NUM_OF_DOWNLOADS_ALLOWED are stored.
 * Otherwise one of two near-identical messages is shown in the description layout, with a button
 * that opens the downloads screen and an OK button that dismisses the dialog. A general order
 * error is tracked for the video in both blocking cases.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

/**
 * check that the user is not running 2 or more downloads and has fewer than 25 downloads
 */
public class MxdUiOrderProcessControllerNumberDownloads extends MxdUiOrderProcessController {
	/**
	 * Exclusive upper bound: a stored count of 24 still passes, while 25 blocks.
	 */
	public final static int NUM_OF_DOWNLOADS_ALLOWED = 25;
	private MxdOrderProcessController processController;
	private JallalioApplication application;

	public MxdUiOrderProcessControllerNumberDownloads(JallalioActivity inJallalioActivity, Dialog inDialog, ViewGroup inDialogLayout, MxdOrderProcessDialogInterface inMxdOrderProcessCallback, MxdOrderProcessController inMxdOrderProcessController, MxdResultOrderProcess inMxdResultOrderProcess) {
		super(inJallalioActivity, inDialog, inDialogLayout, inMxdOrderProcessCallback, inMxdOrderProcessController, inMxdResultOrderProcess);
		rootLayout = inDialogLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
		application = (JallalioApplication) inJallalioActivity.getApplication();
		this.processController = inMxdOrderProcessController;
	}

	/**
	 * Does nothing when the controller or its video is missing.
	 */
	private void doTracking() {
		if (processController == null || processController.getVideo() == null) {
			return;
		}

		VideoAsset video = processController.getVideo();
		application.getTrackingComponent().trackVideoOrderProcessAllgemeinerFehler(video);
	}


	@Override
	public void runStep() {
		super.runStep();

		JallalioApplication activity = (JallalioApplication) this.activity.getApplication();
		DownloadControllerInterface downloadCtrl = activity.getDrmPlayerComponent().getDownloadController();
		int inProgress = downloadCtrl.getNumberOfDownloadingDownloads();

		// The parallel check runs first, so with 2 downloads running the user sees the parallel
		// message even when the total limit is also reached; with 1 running and 25 stored, the
		// limit message appears instead.
		if (inProgress >= 2) {
			notifyUserMoreThanTwoParalellDownloads();
		} else {
			int numOfdownloads = downloadCtrl.getNumberOfDownloads();

			if (numOfdownloads < NUM_OF_DOWNLOADS_ALLOWED) {
				// go to next step
				mxdOrderProcessControllerInterface.performNextStep();
			} else {
				// download limit reached
				notifyMoreThan25DownloadedVideos();
			}
		}
	}

	/**
	 * Shown when the stored total has reached the limit; the layout is made visible here because
	 * nothing else in this step shows it.
	 */
	private void notifyMoreThan25DownloadedVideos() {
		// show message
		rootLayout.setVisibility(View.VISIBLE);
		TextView txt_error_message = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
		txt_error_message.setText(R.string.download_limit_reached_description);
		mxdOrderProcessDialogInterface.dismissLoadingSpinner();

		mxdOrderProcessDialogInterface.setButtonClickListener(R.string.videoorder_got_my_downloads, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Start Downloads page
				Intent typ = new Intent("de.jallalio.app.android.Downloads");
				// Implicit intent by action string, started through the dialog interface; this
				// button does not dismiss the dialog itself.
				mxdOrderProcessDialogInterface.startActivity(typ);
			}
		}, R.string.ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mxdOrderProcessDialogInterface.dismiss();
			}
		});

		doTracking();
	}



	/**
	 * notify user that even if the limit of downloads is not reached, he cannot
	 * download more than 2 videos at the same time
	 */
	private void notifyUserMoreThanTwoParalellDownloads() {
		// show message
		rootLayout.setVisibility(View.VISIBLE);
		TextView txt_error_message = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
		txt_error_message.setText(R.string.download_process_two_downloads_already_loading_error);
		mxdOrderProcessDialogInterface.dismissLoadingSpinner();

		mxdOrderProcessDialogInterface.setButtonClickListener(R.string.videoorder_got_my_downloads, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Start Downloads page
				Intent typ = new Intent("de.jallalio.app.android.Downloads");
				mxdOrderProcessDialogInterface.startActivity(typ);
			}
		}, R.string.ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mxdOrderProcessDialogInterface.dismiss();
			}
		});
		
		// Same tracking event as the limit message, so the two blocking cases are recorded
		// identically.
		doTracking();
	}

}
