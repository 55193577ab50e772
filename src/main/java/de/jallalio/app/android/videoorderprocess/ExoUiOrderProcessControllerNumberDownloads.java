/*
 * Runs one step of the order process that halts the flow once the download manager reports its
 * total download limit. runStep first runs the base step, then either hands control on through
 * performNextStep or shows a limit message in the dialog's description area. That message offers
 * two buttons: one opens the downloads list, the other dismisses the dialog. mDownloadManager is
 * injected from the application component in the constructor, and runStep depends on it being set.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.ui.downloads.MyDownloadsActivity;

public class ExoUiOrderProcessControllerNumberDownloads extends MxdUiOrderProcessController {

    private JallalioApplication application;

    DownloadManager mDownloadManager;

    public ExoUiOrderProcessControllerNumberDownloads(Activity activity, Dialog infoBox, ViewGroup containerDialogRoot,
                                                      MxdOrderProcessDialogInterface buyDialogInterface,
                                                      MxdOrderProcessController mxdOrderProcessController,
                                                      MxdResultOrderProcess result) {

        super(activity, infoBox, containerDialogRoot, buyDialogInterface, mxdOrderProcessController, result);

        // rootLayout is set to the description layout inside the dialog container;
        // notifyMoreThan25DownloadedVideos later makes it visible and fills its text.
        rootLayout = containerDialogRoot.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);

        application = (JallalioApplication) activity.getApplication();
        // Injection uses the application component, not the activity component. It must finish
        // before runStep reads mDownloadManager.
        application.getApplicationComponent().inject(this);
    }

    @Override
    public void runStep() {
        super.runStep();

        // Exactly one of the two branches runs: either the flow continues, or it stops here and
        // waits for the user's button choice.
        if (mDownloadManager.hasReachedMaxTotal()) {
            notifyMoreThan25DownloadedVideos();
        } else {
            mxdOrderProcessControllerInterface.performNextStep();
        }
    }

    /**
     * Shows info that the max total download limit has been reached
     */
    private void notifyMoreThan25DownloadedVideos() {
        rootLayout.setVisibility(View.VISIBLE);
        ((TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext))
                .setText(R.string.download_limit_reached_description);
        // The spinner is removed only on the limit path, because on the other path the next step
        // takes over the dialog.
        mxdOrderProcessDialogInterface.dismissLoadingSpinner();
        mxdOrderProcessDialogInterface.setButtonClickListener(
                R.string.videoorder_got_my_downloads,
                view -> {
                    // The intent is built on the application object and started through the dialog
                    // interface rather than directly on the activity.
                    Intent intentMyDownloads = new Intent(application, MyDownloadsActivity.class);
                    mxdOrderProcessDialogInterface.startActivity(intentMyDownloads);
                },
                R.string.ok,
                view -> mxdOrderProcessDialogInterface.dismiss());
    }
}
