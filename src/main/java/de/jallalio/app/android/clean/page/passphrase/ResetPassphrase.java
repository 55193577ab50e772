/*
 * Contract between the reset-passphrase screen and its presenter: the view shows messages given as
 * string resources and reports send requests, address checks and link clicks through Callbacks.
 */
package de.jallalio.app.android.clean.page.passphrase;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.PageCallbacks;

public interface ResetPassphrase extends MVPView {
    void setCallbacks(Callbacks callbacks);

    void showInputErrorMessage(int stringId);

    void showSuccessSnackbar(int stringResId);

    interface Callbacks extends PageCallbacks {
        void onNewPassphraseRequested(String password);

        void onValidateEmailAddress(String input);

        void onImprintClicked();

        void onPrivacyClicked();
    }
}
