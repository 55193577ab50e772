/*
 * Checks free storage before a download order. runStep reads the HD flag from the asset. It then
 * compares available memory with HD and SD size estimates based on the asset's duration on an io
 * thread, and passes a single flag to the main thread. False calls performNextStep. True dismisses
 * the spinner and shows the needed sizes with buttons to cancel or go back to the quality and
 * language step. The estimates and the both-too-small flag are kept in public fields that
 * showErrorMessage reads.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import timber.log.Timber;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.utils.FormatUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MxdUiOrderProcessControllerCheckMemory extends MxdUiOrderProcessController {

    private static final String TAG = "OrderProcess";
    @Inject
    DownloadUtil mDownloadUtil;
    /**
     * Written on the io thread inside runStep and read on the main thread by showErrorMessage to
     * choose the message text.
     */
    public boolean mInsufficientMemoryForHdandSd;
    public long mEstimatedSizeSdinMegaByte;
    public long mEstimatedSizeHdinMegaByte;
    private JallalioApplication application;
    private MxdOrderProcessController processController;
    private boolean hdAvailable = true;

    @Inject
    DownloadManager downloadManger;

    public MxdUiOrderProcessControllerCheckMemory(final Activity activity, final Dialog dialog, final ViewGroup parentLayout, final MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, final MxdOrderProcessController mxdOrderProcessController, MxdResultOrderProcess mxdResultOrderProcess) {
        super(activity, dialog, parentLayout, mxdOrderProcessDialogInterface, mxdOrderProcessController, mxdResultOrderProcess);

        rootLayout = parentLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
        this.application = (JallalioApplication) activity.getApplication();
        this.processController = mxdOrderProcessController;
        // Injecting with this subclass type sets mDownloadUtil and downloadManger, which runStep
        // and getAvailableMemory use.
        getApplicationComponent().inject(this);
    }

    @Override
    public void runStep() {
        super.runStep();
        // The HD flag is read before the background work, so both the size decision and the
        // message text use it.
        this.hdAvailable = mVideo.hasHDForMobile();
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The asset duration is in minutes and is converted to seconds for the size
                // estimates.
                final int durationInSeconds = FormatUtils.convertMinutesToSeconds(mVideo.getDuration());
                double availableMemory = getAvailableMemory();
                mEstimatedSizeHdinMegaByte = mDownloadUtil.getEstimatedVideoSizeInMB(durationInSeconds, VideoQuality.HD);
                mEstimatedSizeSdinMegaByte = mDownloadUtil.getEstimatedVideoSizeInMB(durationInSeconds, VideoQuality.SD);

                boolean showInsufficientError = false;
                // Worked cases with an HD estimate of 2500 MB and an SD estimate of 1200 MB. At
                // 3000 MB available, the check passes. At 2000 MB, it fails only when HD exists
                // and was selected, giving the HD-only message. At 1000 MB, it fails with the
                // message naming both sizes.
                if (availableMemory > mEstimatedSizeHdinMegaByte) {
                    mInsufficientMemoryForHdandSd = false;
                } else if (availableMemory > mEstimatedSizeSdinMegaByte) {
                    if (hdAvailable && mxdResultOrderProcess.hdSelected) {
                        // hd should be downloaded but not enough memory
                        mInsufficientMemoryForHdandSd = false;
                        showInsufficientError = true;
                    } else {
                        // we have enough memory for SD and no problem here
                        showInsufficientError = false;
                    }
                } else {
                    mInsufficientMemoryForHdandSd = true;
                    showInsufficientError = true;
                }

                // Only onNext is emitted, and the observer acts on that single value.
                subscriber.onNext(showInsufficientError);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so neither a message nor the next step follows.
                        Timber.d(e, TAG);
                    }

                    @Override
                    public void onNext(Boolean memoryError) {
                        if (memoryError) {
                            mxdOrderProcessDialogInterface.dismissLoadingSpinner();
                            showErrorMessage();
                        } else {
                            mxdOrderProcessControllerInterface.performNextStep();
                        }
                    }
                });
    }

    private double getAvailableMemory() {
        // Space still needed by the download manager's current downloads is subtracted. For
        // example, 4000 MB free with 1000 MB still needed leaves 3000 MB for this order.
        double availableMemory = mDownloadUtil.getDeviceSpaceInfo().getAvailableDataDirMemoryMb();
        if (downloadManger != null) {
            availableMemory -= FormatUtils.convertByteToMegabyte(downloadManger.getCurrentStorageNeedsByte());
        }
        return availableMemory;
    }

    private void showErrorMessage() {
        showLayout();

        final TextView textView = (TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);

        mxdOrderProcessDialogInterface.setButtonClickListener(R.string.cancel, v -> {
            hideLayout();
            mxdOrderProcessDialogInterface.dismiss();
        }, R.string.change_settings, v -> {
            hideLayout();
            // Change settings returns the process to the quality and language selection step.
            mxdOrderProcessControllerInterface.goToStep(MxdEnumOrderProcessStep.STATE_SELECT_QUALITY_LANGUAGE);
        });

        // Sizes are shown in gigabytes with one decimal place.
        String hdMemory = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(mEstimatedSizeHdinMegaByte));
        String sdMemory = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(mEstimatedSizeSdinMegaByte));
        if (mInsufficientMemoryForHdandSd) {
            updateUiHdAndSd(textView, sdMemory, hdMemory);
        } else {
            updateUiHdOnly(textView, hdMemory);
        }
    }

    private void updateUiHdAndSd(TextView textView, String sdMemory, String hdMemory) {

        // When the asset has no HD version, only the SD size is named.
        if (hdAvailable) {
            textView.setText(activity.getString(R.string.download_insufficient_memory_description, sdMemory, hdMemory));
        } else {
            textView.setText(activity.getString(R.string.download_insufficient_memory_description_sd, sdMemory));
        }
    }

    private void updateUiHdOnly(TextView textView, String hdMemory) {
        textView.setText(activity.getString(R.string.download_memory_for_hd, hdMemory));
    }
}
