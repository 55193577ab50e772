/*
 * Checks on a background thread that the country reported by the webservice matches the logged-in
 * customer's country before the order continues. runStep registers this object as dismiss listener
 * and runs the check in an AsyncTask. Back on the UI thread, it either performs the next step or
 * shows a region error chosen by the customer's country, with an OK button that dismisses the
 * dialog. Dismissing the dialog clears mDoFeedBack, so a check that finishes afterwards neither
 * advances the flow nor touches the layout.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import retrofit.RetrofitError;

public class MxdUiOrderProcessControllerRegionCheck extends MxdUiOrderProcessController implements DialogInterface.OnDismissListener {
    private MxdOrderProcessController processController;
    private JallalioApplication application;

	/*
        * used by async task: no feedback once the dialog has been dismissed
         */
    private boolean mDoFeedBack = true;


    public MxdUiOrderProcessControllerRegionCheck(JallalioActivity inJallalioActivity, Dialog inDialog, ViewGroup inDialogLayout, MxdOrderProcessDialogInterface inMxdOrderProcessCallback, MxdOrderProcessController inMxdOrderProcessController, MxdResultOrderProcess inMxdResultOrderProcess) {
        super(inJallalioActivity, inDialog, inDialogLayout, inMxdOrderProcessCallback, inMxdOrderProcessController, inMxdResultOrderProcess);

        rootLayout = inDialogLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
        // Kept hidden until a failed check needs it; a passing check never shows it.
        hideLayout();

        application = (JallalioApplication) inJallalioActivity.getApplication();
        this.processController = inMxdOrderProcessController;
    }

    @Override
    public void runStep() {
        super.runStep();

        AsyncTask<Void, Void, Void> regionCheck = new AsyncTask<Void, Void, Void>() {

            public boolean mRegionOk;
            // Filled in the background from the customer record and read on the UI thread to pick
            // the error text; it stays empty when there is no customer.
            public String mUserCountry = "";

            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the UI thread because isCorrectCountry makes a blocking webservice
                // call.
                mRegionOk = isCorrectCountry();
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Registered on the UI thread before the background work starts, so a dismissal
                // during the check is seen by onPostExecute.
                mxdOrderProcessDialogInterface.setOnDismissListener(MxdUiOrderProcessControllerRegionCheck.this);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (mDoFeedBack) {
                    if (mRegionOk) {
                        // go to next step
                        mxdOrderProcessControllerInterface.performNextStep();
                    } else {
                        // error box
                        doTracking();

                        // Errortext
                        if (mUserCountry != null && mUserCountry.equalsIgnoreCase("at")) {
                            TextView txt_error_message = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
                            txt_error_message.setText(R.string.region_blocked_error_message_at);
                        } else {
                            TextView txt_error_message = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
                            txt_error_message.setText(R.string.region_blocked_error_message_de);
                        }

                        mxdOrderProcessDialogInterface.dismissLoadingSpinner();

                        // Only the second button gets a listener; the first is given none.
                        mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, null, R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mxdOrderProcessDialogInterface.dismiss();
                            }
                        });
                        showLayout();
                    }
                }

            }

            // Result rules: no customer fails, and a customer without a country passes with no
            // network call. Otherwise the country code from the webservice, with double quotes
            // stripped, must be non-empty and equal the customer's country ignoring case, so "AT"
            // from the service matches "at". A RetrofitError counts as a failure.
            private boolean isCorrectCountry() {
                final JallalioApplication app = (JallalioApplication) activity.getApplication();
                final Customer customer = app.getCustomer();
                if (customer == null) {
                    return false;
                }

                mUserCountry = customer.getCountry();
                if (TextUtils.isEmpty(mUserCountry) == true) {
                    return true;
                }

                try {
                    JallalioApplication application = (JallalioApplication) activity.getApplication();
                    String currentCountry = application.getWebservices().getCountryCode().replace("\"", "");

                    return !TextUtils.isEmpty(currentCountry) && currentCountry.equalsIgnoreCase(mUserCountry);
                } catch (RetrofitError error) {
                    // country could not be determined
                }
                return false;
            }


        };
        regionCheck.execute();

    }

    private void doTracking() {
        if (processController == null || processController.getVideo() == null) {
            return;
        }

        VideoAsset video = processController.getVideo();
        application.getTrackingComponent().trackVideoOrderProcessFalscheRegion(video);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called when the dialog closes for any reason, including the OK button of the region
        // error.
        mDoFeedBack = false;
    }
}
