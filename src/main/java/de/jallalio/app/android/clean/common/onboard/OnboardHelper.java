/*
 * Activity-scoped helper that ties the onboarding presenter to the Android lifecycle and renders
 * its dialog. It injects itself on attach and asks the presenter to check the environment once the
 * activity is created. On destroy, it has the presenter clear its subscriptions. As the
 * OnboardDialog, it builds the alert whose positive button forwards to the presenter and whose
 * negative button only closes it.
 */
package de.jallalio.app.android.clean.common.onboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class OnboardHelper extends BaseHelper implements OnboardDialog, ScopedInjector<ActivityComponent> {
    OnboardPresenter presenter;

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter field is null until this injection runs, and onActivityCreated and
        // onDestroy both depend on it.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.checkOnboardEnvironment(this);
    }

    @Override
    public void onDestroy() {
        // Clearing first stops a ping result that arrives later from calling back into this helper
        // after it is destroyed.
        presenter.cleanUp();
        super.onDestroy();
    }

    @Override
    public void showBahnAppAvailableDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.onboard_dialog_title)
                .setMessage(R.string.onboard_dialog_message)
                .setPositiveButton(R.string.onboard_dialog_positive_button, (dialog1, which) -> {
                    // The context is read when the button is clicked, not when the dialog is
                    // built.
                    presenter.onPositiveButtonClicked(getContext());
                    dialog1.dismiss();
                })
                .setNegativeButton(R.string.onboard_dialog_negative_button, null)
                .create()
                .show();
    }
}
