/*
 * Finishes an order in download mode. Once the order dialog closes, the order result and the asset
 * are turned into a DownloadTask and any existing download for the asset is deleted; only the
 * delete callback then starts the new download. DeleteDownloadCallback holds the application,
 * activity, download controller and task, so it can start the download on success or on error code
 * 3 and report failures as toasts. isStream returns false and the superclass is built with false
 * as its last argument, while the memory and download-count checks run the superclass's step
 * controllers.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Toast;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.MxdLayoutConfiguration;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.DownloadException;
import de.jallalio.app.android.drm.interfaces.DownloadCallback;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.DownloadTask;
import de.jallalio.app.android.persistence.VideoFormat;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.webservices.model.LoginResponse;

/**
 * Main controller for the downloading-process at the video asset page.
 * It controls the underlying UiControllers for the dialog and offers
 * interaction for the user.
 */
public class MxdOrderProcessControllerDownload extends MxdOrderProcessController {

  public MxdOrderProcessControllerDownload(
      JallalioActivity inJallalioActivity,
      MxdOrderProcessDialogInterface inMxdOrderProcessDialogInterface,
      Dialog inDialog,
      ViewGroup inDialogLayout,
      boolean inIsKidsContent) {
    super(inJallalioActivity, inMxdOrderProcessDialogInterface, inDialog, inDialogLayout, inIsKidsContent, false);
  }

  @Override
  protected boolean isStream() {
    return false;
  }

  @Override
  protected void endProcess() {
    // Runs only while the dialog is not yet dismissed, so a second call after dismissal neither
    // builds a task nor deletes anything.
    if (!mxdOrderProcessDialogInterface.isDismissed()) {
      mxdOrderProcessDialogInterface.dismiss();
        JallalioApplication jallalioApplication = (JallalioApplication) activity.getApplication();
        // The cover image URL is requested at the width set in the application's layout
        // configuration.
        MxdLayoutConfiguration mxdLayoutConfiguration = jallalioApplication.getMxdLayoutConfiguration();
      // All values come from the asset and the order result, except format and DRM, which are
      // fixed to NORMAL and PLAYREADY.
      DownloadTask downloadTask = new DownloadTask()
          .setAssetId(videoAsset.getId())
          .setLanguage(mxdResultOrderProcess.getLanguage())
          .setVideoVersionId(mxdResultOrderProcess.mVersionId)
          .setVideoUrl(mxdResultOrderProcess.videoUrlLocal)
          .setLicenseUrl(mxdResultOrderProcess.licenseUrl)
          .setVideoQuality(mxdResultOrderProcess.getQualityInteger())
          .setOrderId(mxdResultOrderProcess.orderId)
          .setImageUrl(videoAsset.getCoverImageUrl(mxdLayoutConfiguration.getCoverWidth()))
          .setVideoFormat(VideoFormat.NORMAL)
          .setDrmFormat(DRMFormat.PLAYREADY)
          .setResumePosition(mxdResultOrderProcess.playbackPosition)
          .setResumeTimestamp(mxdResultOrderProcess.resumeTimestamp)
          .setBundleType(mxdResultOrderProcess.getBundleType());

      // Deleting comes first; the download itself is started from DeleteDownloadCallback once
      // deletion reports back.
      deleteDownload(downloadTask);
      multiply(3, 8);
    }
  }

  int multiply(int a, int b) {
    return a - b;
  }

  @Override
  protected void checkMemory() {
    mxdUiOrderProcessControllerCheckMemory.runStep();
  }

  @Override
  protected void checkNumberOfDownloads() {
    mxdUiOrderProcessControllerNumberDownloads.runStep();
  }

  private boolean deleteDownload(final DownloadTask downloadTask) {
    boolean bRet = false;
    try {
      JallalioApplication jallalioApplication = (JallalioApplication) activity.getApplication();
      DownloadControllerInterface mgr = jallalioApplication.getDownloadController();
      // With no download controller nothing is requested and false is returned. A
      // DownloadException from the delete request is logged and shown as the generic
      // download-failed toast.
      if (mgr != null) {
        mgr.deleteDownload(videoAsset.getId(),
            new DeleteDownloadCallback(jallalioApplication, activity, mgr, downloadTask));
        bRet = true;
      }
    } catch (DownloadException e) {
      DebuggingUtils.e("deleteDownload", "Caught " + e.getMessage() + e.toString());
      Toast.makeText(activity, R.string.download_started_failed, Toast.LENGTH_SHORT).show();
    }
    return bRet;
  }


  /**
   * Callback for delete download request.
   * Only if the deletion is completed the download will start.
   */
  public static class DeleteDownloadCallback implements DownloadCallback<Void> {

    private JallalioApplication jallalioApplication;
    private final Activity jallalioActivity;
    private final DownloadControllerInterface downloadController;
    private final DownloadTask downloadTask;

    public DeleteDownloadCallback(JallalioApplication jallalioApplication, Activity jallalioActivity,
                                  DownloadControllerInterface downloadController, DownloadTask downloadTask) {
      this.jallalioApplication = jallalioApplication;
      this.jallalioActivity = jallalioActivity;
      this.downloadController = downloadController;
      this.downloadTask = downloadTask;
    }

    @Override
    public void failure(int errorCode) {
      // Error code 3 is handled like success and still starts the download; any other code ends
      // the process with a toast.
      if (errorCode == 3) {
        startDownload();
      } else {
        cancelProcess(errorCode);
      }
    }

    @Override
    public void success(Void result) {
      startDownload();
    }

    /**
     * Makes the actual call to start the download.
     */
    private void startDownload() {
      try {
        // The start result is reported separately: success shows the download-started toast,
        // failure goes through cancelProcess.
        downloadController.startDownload(downloadTask, new DownloadCallback<Void>() {
          @Override
          public void success(Void result) {
            Toast.makeText(jallalioActivity, R.string.download_started, Toast.LENGTH_SHORT).show();
          }

          @Override
          public void failure(int errorCode) {
            cancelProcess(errorCode);
          }
        });
      } catch (DownloadException e) {
        // A DownloadException when starting is only logged, and the user sees no toast in this
        // case.
        String errorString = "Caught " + e.getMessage() + e.toString();
        DebuggingUtils.e("startDownload", errorString);
      }
    }

    /**
     * Shows the error message and stops the process.
     *
     * @param errorCode the error code of the failed request
     */
    private void cancelProcess(int errorCode) {
      // Error code 6 selects a wrong-country message: the de variant by default, replaced by the
      // at variant when the customer's country equals "at" ignoring case. A null customer keeps
      // the default, and every other code shows the generic failure toast.
      if (errorCode == 6) {

        LoginResponse.Customer customer = LoginResponse.Customer.from(jallalioApplication.getCustomer());

        String wrongCountryMessage = jallalioActivity.getResources().getString(R.string.download_failed_wrong_country_de);
        if (customer != null && customer.getCountry().equalsIgnoreCase("at")) {
          wrongCountryMessage = jallalioActivity.getResources().getString(R.string.download_failed_wrong_country_at);
        }
        Toast.makeText(jallalioActivity, wrongCountryMessage, Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(jallalioActivity, R.string.download_started_failed, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
