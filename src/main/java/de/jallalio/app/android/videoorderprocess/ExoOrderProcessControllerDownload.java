/*
 * Specializes the order process for downloads rather than streams. The constructor injects a
 * download manager and a login interactor. The memory and download-count checks run through step
 * controllers the base class provides. On finishing, the controller closes the dialog and starts a
 * download described by a Metadata built from the customer, video, order result and a cover URL.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.interactors.login.LoginInteractor;

public class ExoOrderProcessControllerDownload extends MxdOrderProcessController {

    DownloadManager downloadManager;

    LoginInteractor loginInteractor;

    public ExoOrderProcessControllerDownload(Activity activity, MxdOrderProcessDialogInterface dialogInterface, Dialog dialog, ViewGroup uiContainer, boolean isBuyProcess) {
        super(activity, dialogInterface, dialog, uiContainer, isBuyProcess, false);

        // endProcess reads both injected fields, so it must not run before this call has filled
        // them.
        InjectHelper.getActivityComponent(activity).inject(this);
    }

    @Override
    protected void endProcess() {
        // Nothing happens once the dialog is already dismissed, so a closed dialog never starts a
        // download.
        if (!mxdOrderProcessDialogInterface.isDismissed()) {
            mxdOrderProcessDialogInterface.dismiss();

            // The cover width in pixels comes from resources and is passed with the asset's cover
            // list to ImageUtils.getCoverUrl.
            int coverWidth = activity.getResources().getDimensionPixelSize(R.dimen.movie_details_cover_width);
            Metadata metadata = new Metadata(loginInteractor.getUserSession().getCustomerId(), videoAsset, mxdResultOrderProcess, ImageUtils.getCoverUrl(videoAsset.getCoverList(), coverWidth));
            downloadManager.start(metadata);
        }
    }

    @Override
    protected void checkMemory() {
        mxdUiOrderProcessControllerCheckMemory.runStep();
    }

    @Override
    protected void checkNumberOfDownloads() {
        mxdUiOrderProcessControllerNumberDownloads.runStep();
    }

    @Override
    protected boolean isStream() {
        // Returning false marks this controller as the download path.
        return false;
    }
}
