/*
 * Checks whether an order can go ahead at all. If streaming was chosen or the video is
 * downloadable, the step hands straight over to the next one. Otherwise it shows its layout, stops
 * the loading spinner, and shows a "download not available" message whose OK button dismisses the
 * dialog. The constructor narrows `rootLayout` to the description sub-layout, so the later view
 * lookups and the layout showing act on that part.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.R;

/**
 * Controller for displaying error dialog, when order should be performed,
 * but neither streaming nor download is possible
 */
public class MxdUiOrderProcessControllerSalesPropertiesCheck extends MxdUiOrderProcessController {

    @SuppressWarnings("UnusedAssignment")
    //subclasses should assign their own rootlayout
    public MxdUiOrderProcessControllerSalesPropertiesCheck(Activity activity, Dialog dialog, ViewGroup rootLayout, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface,
                                                    MxdOrderProcessController mxdOrderProcessControllerInterface, MxdResultOrderProcess mxdResultOrderProcess) {

        super(activity, dialog, rootLayout, mxdOrderProcessDialogInterface, mxdOrderProcessControllerInterface, mxdResultOrderProcess);
        // Overwrites the root set by `super`. The lookups in `showError` then search only within
        // the description layout.
        this.rootLayout = (ViewGroup) rootLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
    }

    @Override
    public void runStep() {
        super.runStep();

        // Streaming takes precedence: when `isStream` is true, the video's `isDownloadable` value
        // does not matter.
        if (mxdResultOrderProcess.isStream || mVideo.isDownloadable()) {
            //continue
            mxdOrderProcessControllerInterface.performNextStep();
        } else {
            //we cannot stream nor download - show message
            showLayout();
            // The spinner is dismissed only on the error path; on success the next step takes over
            // the dialog.
            mxdOrderProcessDialogInterface.dismissLoadingSpinner();
            showError();
        }
    }

    private void showError() {
        TextView errorMessageTextView = ((TextView) this.rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext));
        errorMessageTextView.setText(R.string.download_not_available);

        // Clicking the first button dismisses the dialog; the second label is given a null
        // listener.
        mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, view -> mxdOrderProcessDialogInterface.dismiss(), R.string.ok, null);
    }

}
