/*
 * Base for the steps of a video order dialog. Each subclass points rootLayout at its part of the
 * dialog layout; the owner calls update with the asset and then runStep. runStep hides that view
 * and shows the loading spinner. Subclasses call it first, then either show their own view or call
 * performNextStep on the controller interface. Interactors, login session and device id are
 * injected while the constructor runs.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

public abstract class MxdUiOrderProcessController {
    final Activity activity;

    /**
     * Each subclass constructor sets this. hideLayout, showLayout and runStep dereference it, so
     * it must be non-null before any of them is called.
     */
    protected View rootLayout;
    final MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface;
    final MxdOrderProcessControllerInterface mxdOrderProcessControllerInterface;
    MxdResultOrderProcess mxdResultOrderProcess;


    @Inject
    VideoOrderProcessInteractor videoOrderProcessInteractor;
    @Inject
    LoginInteractor mLoginInteractor;
    @Inject
    @DeviceId
    String mDeviceId;

    Dialog dialog;
    /**
     * Only update sets this. getLanguageSelector and the subclass steps read it, so update must
     * run before runStep.
     */
    Asset mVideo;

    public MxdUiOrderProcessController(Activity activity, Dialog dialog, ViewGroup parentLayout, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, MxdOrderProcessControllerInterface mxdOrderProcessControllerInterface, MxdResultOrderProcess mxdResultOrderProcess) {
        this.activity = activity;
        this.dialog = dialog;
        this.mxdOrderProcessDialogInterface = mxdOrderProcessDialogInterface;
        this.mxdOrderProcessControllerInterface = mxdOrderProcessControllerInterface;
        this.mxdResultOrderProcess = mxdResultOrderProcess;
        injectDependencies();
    }

    public void update(Asset video) {
        this.mVideo = video;
    }

    @Deprecated
    public void hideLayout() {
        rootLayout.setVisibility(View.GONE);
    }

    @Deprecated
    public void showLayout() {
        // The dialog window is reset to wrap its content before showing, so the window fits the
        // view that becomes visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setVisibility(View.VISIBLE);
    }

    public void runStep() {
        hideLayout();
        mxdOrderProcessDialogInterface.showLoadingSpinner();
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((JallalioApplication) activity.getApplication()).getApplicationComponent();
    }

    protected LanguageSelector getLanguageSelector() {
        return new LanguageSelector(
                Preconditions.checkNotNull(mVideo.getSalesPropertiesContainer()),
                !mxdResultOrderProcess.isStream ? 1 : 0
        );
    }

    protected void injectDependencies() {
        JallalioApplication.getApp()
                .getApplicationComponent()
                .inject(this);
    }
}
