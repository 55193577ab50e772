package de.jallalio.app.android.clean.common.upcoming;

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

import javax.inject.Inject;

/**
 * Activity-scoped helper that lets the presenter decide whether the removing and shutdown notices
 * are due and shows them.
 */
@ActivityScope
public class RemovingSvodHelper extends BaseHelper implements RemovingSvodDialog, ShutdownSvodDialog, ScopedInjector<ActivityComponent> {
    @Inject
    RemovingSvodPresenter presenter;

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.checkRemovingSvodDialogNeeded(this);
        presenter.checkShutdownSvodDialogNeeded(this);
    }

    @Override
    public void showRemovingSvodDialog() {
        show(R.string.removing_svod_dialog_title, R.string.removing_svod_dialog_message);
    }

    @Override
    public void showShutdownSvodDialog() {
        show(R.string.shutdown_svod_dialog_title, R.string.shutdown_svod_dialog_message);
    }

    private void show(int title, int message) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }
}
