/*
 * Stops a streaming order when the connectivity interactor reports no connection it allows for
 * streaming. In that case runStep shows a no-wifi message in the description view with an OK
 * button that closes the dialog; otherwise it calls performNextStep.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import de.jallalio.app.android.R;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

public class MxdUiOrderProcessControllerCheckWifi extends MxdUiOrderProcessController {

    @Inject
    ConnectivityInteractor connectivityInteractor;

    public MxdUiOrderProcessControllerCheckWifi(Activity activity, Dialog dialog, ViewGroup parentLayout, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, MxdOrderProcessController mxdOrderProcessController, MxdResultOrderProcess mxdResultOrderProcess) {
        super(activity, dialog, parentLayout, mxdOrderProcessDialogInterface, mxdOrderProcessController, mxdResultOrderProcess);
        rootLayout = parentLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
        // Injecting with this subclass type sets connectivityInteractor, which runStep needs.
        getApplicationComponent().inject(this);
    }

    @Override
    public void runStep() {
        super.runStep();
        // super.runStep has already hidden the view and shown the spinner, so this branch
        // dismisses the spinner before showing the message.
        if (!connectivityInteractor.hasLegalConnectionForStreaming()) {
            mxdOrderProcessDialogInterface.dismissLoadingSpinner();
            showLayout();

            final TextView textView = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);

            textView.setText(R.string.no_wifi_text);
            // Both buttons are labelled OK; only the first has a listener, and it dismisses the
            // dialog.
            mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, v -> mxdOrderProcessDialogInterface.dismiss(), R.string.ok, null);

        } else {
            mxdOrderProcessControllerInterface.performNextStep();
        }
    }
}
