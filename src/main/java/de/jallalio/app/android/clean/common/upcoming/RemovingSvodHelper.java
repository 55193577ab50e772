package de.jallalio.app.android.clean.common.upcoming;

import android.app.AlertDialog;
import android.content.Context;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;

/**
 * Tells the user, on resume of its screen, that the subscription offer ends or has ended; the
 * presenter decides whether a dialog is due.
 */
public class RemovingSvodHelper extends BaseHelper
        implements ScopedInjector<ActivityComponent>, RemovingSvodDialog, ShutdownSvodDialog {

    RemovingSvodPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectHelper.setupForAnnotatedScope(this);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkRemovingSvodDialogNeeded(this);
        presenter.checkShutdownSvodDialogNeeded(this);
    }

    @Override
    public void showRemovingSvodDialog() {
        showDialog(R.string.removing_svod_dialog_title, R.string.removing_svod_dialog_message);
    }

    @Override
    public void showShutdownSvodDialog() {
        showDialog(R.string.shutdown_svod_dialog_title, R.string.shutdown_svod_dialog_message);
    }

    private void showDialog(int titleResId, int messageResId) {
        new AlertDialog.Builder(getActivity())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
