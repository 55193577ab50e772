/*
 * Shows a blocking alert when the heartbeat reports a termination, and picks the title and body
 * text from the termination cause. The dialog offers two buttons, an FAQ link and OK. Each one
 * dismisses the dialog and then finishes the host activity, so every path out of the alert ends
 * the player screen. The FAQ link is chosen from the logged-in customer's country. The login
 * interactor is injected as a Lazy, so it is only resolved if the user taps the FAQ button.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import dagger.Lazy;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.app.android.domain.model.heartbeat.TerminationCause;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.interactors.login.LoginInteractor;

import timber.log.Timber;

/**
 * This feature has the responsibility to display an alert when a Heartbeat termination occurs.
 */
public class HeartbeatDialogFeature extends PlayerActivityFeature {

    /**
     * Set by the members injector during inject(this). It is a Lazy, so the LoginInteractor is
     * only created on the first get(), which happens in getFaqUrl.
     */
    Lazy<LoginInteractor> mLoginInteractorLazy;

    /**
     * Kept so that dismissDialog can close the alert that is on screen. It stays null until
     * showHeartbeatAlert has run once.
     */
    private AlertDialog mAlertDialog;

    /**
     * Maps each of the four known causes to a pair of string resources. Any other cause is only
     * logged, and no dialog is shown.
     */
    @Override
    protected void onHeartbeatTermination(TerminationCause cause) {
        super.onHeartbeatTermination(cause);
        // Injection must run before a button tap can reach getFaqUrl, since mLoginInteractorLazy
        // is unset until then.
        getContext().getComponent().inject(this);

        switch (cause) {
            case TWO_TVOD_STREAMS_SAME_ASSET:
                showHeartbeatAlert(R.string.heartbeat_two_tvod_streams_same_asset_title, R.string.heartbeat_two_tvod_streams_same_asset_body);
                break;
            case THREE_TVOD_STREAMS:
                showHeartbeatAlert(R.string.heartbeat_three_tvod_streams_title, R.string.heartbeat_three_tvod_streams_body);
                break;
            case THREE_SVOD_STREAMS:
                showHeartbeatAlert(R.string.heartbeat_three_package_streams_title, R.string.heartbeat_three_package_streams_body);
                break;
            case TWO_SVOD_STREAMS_SAME_ASSET:
                showHeartbeatAlert(R.string.heartbeat_two_package_streams_same_asset_title, R.string.heartbeat_two_package_streams_same_asset_body);
                break;
            default:
                Timber.e("Undefined TerminationCause for HeartBeatService: %s", cause.toString());
                break;
        }
    }

    /**
     * setCancelable(false) keeps the back key from closing the alert, so the user has to pick one
     * of the two buttons.
     */
    private void showHeartbeatAlert(int title, int message) {
        mAlertDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.heartbeat_faq_button, (dialog, which) -> followLink())
                .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog())
                .setCancelable(false)
                .show();
        // Moves focus to OK so that key or remote navigation starts on the button that simply
        // closes the screen.
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).requestFocus();
    }

    /**
     * Opens the FAQ URL through an ACTION_VIEW intent, which lets the system choose the app that
     * handles it. It then ends the player exactly as the OK button does.
     */
    private void followLink() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(getFaqUrl());
        getContext().startActivity(intent);
        // dismiss dialog and finish activity
        dismissDialog();
    }

    private void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        // Finishing the activity runs even when no dialog reference exists, so calling this always
        // leaves the player screen.
        getContext().finish();
    }

    private Uri getFaqUrl() {
        final Customer customer = mLoginInteractorLazy.get().getUserSession().getCustomer();
        final int urlRes;
        // The country check ignores case, so a customer with country "at" gets the AT link. A null
        // customer, or any other country, falls back to the DE link.
        if (customer != null && customer.getCountry().equalsIgnoreCase("AT")) {
            urlRes = R.string.heartbeat_faq_url_AT;
        } else {
            urlRes = R.string.heartbeat_faq_url_DE;
        }
        return Uri.parse(getContext().getString(urlRes));
    }
}
