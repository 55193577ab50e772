/*
 * Streaming variant of the order flow: the download-count and memory steps pass straight through,
 * and the end step starts playback. At the end it checks the order result, loads saved resume data
 * off the main thread, picks a start position, then starts either casting or the player under a
 * network policy chosen by a flag. Its dependencies arrive through field injection after the
 * superclass constructor has run.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.chromecast.GoogleCastUtils;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.PlayableAssetMapper;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.annotations.OtaEnabledFlag;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.ui.DialogHelper;
import de.jallalio.app.android.utils.NetworkStateAwareExecutor;
import de.jallalio.interactors.login.LoginInteractor;

import java.util.List;

import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;

public class MxdOrderProcessControllerStream extends MxdOrderProcessController {

    /**
     * 30 * 1000 ms is 30 seconds; saved resume data younger than this wins over the order's
     * playback position even when it is earlier.
     */
    private static final long POSITION_RECENTLY_CHANGED_INTERVAL_MS = 30 * 1000;
    private int resumePosition;

    /**
     * Package-private so the injector in the same package can assign it; null until the inject
     * call at the end of the constructor.
     */
    ResumeDataRepository resumeDataRepository;

    LoginInteractor loginInteractor;

    NavigationManager navigationManager;

    @OtaEnabledFlag
    Flag otaEnabled;

    private JallalioApplication application;
    private DialogHelper dialogHelper;

    public MxdOrderProcessControllerStream(Activity activity,
            MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, Dialog additionalErrorDialog, ViewGroup errorContainer,
            boolean isKidsContent) {
        super(activity, mxdOrderProcessDialogInterface, additionalErrorDialog, errorContainer, isKidsContent, true); //stream hat immer HD as an option.
        application = (JallalioApplication) activity.getApplication();
        resumePosition = 0;
        dialogHelper = new DialogHelper(activity);
        // Injection comes after super, so no injected field may be used while the superclass
        // constructor runs.
        InjectHelper.getActivityComponent(activity).inject(this);
    }

    @Override
    protected void endProcess() {
        // The dialog closes before the check, so on a failed order the user sees only the toast.
        mxdOrderProcessDialogInterface.dismiss();
        // An order id still at EMPTY_ORDER_ID (-1) or a null or blank local URL counts as failure.
        if (mxdResultOrderProcess.orderId == MxdResultOrderProcess.EMPTY_ORDER_ID || mxdResultOrderProcess.videoUrlLocal == null
                || mxdResultOrderProcess.videoUrlLocal.trim().isEmpty()) {
            Toast.makeText(activity, R.string.videoorder_general_error, Toast.LENGTH_SHORT).show();
            return;
        }

        //Getting the result value from async call and working on it
        resumeDataRepository.get(videoAsset.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeData -> {
                    // Without saved resume data the order's playback position is kept.
                    resumePosition = mxdResultOrderProcess.playbackPosition;
                    if (resumeData != null) {
                        final long timeDiff = System.currentTimeMillis() - resumeData.getResumeTimestamp();
                        final boolean recentlyChanged = timeDiff < POSITION_RECENTLY_CHANGED_INTERVAL_MS;
                        final boolean savedTimeIsLater = resumeData.getResumePosition() > resumePosition;

                        // Example: order position 120 and a saved 90 written 10 seconds ago gives
                        // 90, because it is recent; a saved 300 from five minutes ago gives 300,
                        // because it is later; a saved 60 from five minutes ago keeps 120.
                        if (recentlyChanged || savedTimeIsLater) {
                            resumePosition = resumeData.getResumePosition();
                        }
                    }

                    // Runs on the main thread because of observeOn, after resumePosition is
                    // settled.
                    carryOn();

                });
    }

    /**
     * Starts the Google Cast activity if a cast session exists, otherwise the player.
     */
    private void carryOn() {
        if (e.z().f()) {
            try {
                GoogleCastUtils.startCastActivity(activity, videoAsset, resumePosition, mxdResultOrderProcess.getLanguage(),
                        mxdResultOrderProcess.getQuality().getQualityString(), mxdResultOrderProcess.resumeSessionToken,
                        loginInteractor.getUserSession().getCustomerId(), loginInteractor.getUserSession().getSessionId(),
                        mxdResultOrderProcess.orderId);
            } catch (JSONException exception) {
                timber.log.Timber.v(exception);
                Toast.makeText(activity, R.string.videoorder_general_error, Toast.LENGTH_SHORT).show();
            }

            // Dismissed in both outcomes, including after a JSONException.
            mxdOrderProcessDialogInterface.dismiss();
        } else {
            final PlayableAsset playableAsset =
                    PlayableAssetMapper.toPlayableAsset(loginInteractor.getUserSession(), videoAsset, mxdResultOrderProcess, resumePosition);
            // The executor gets the player action, the no-Wi-Fi dialog as the alternative, and
            // ALLOW_ALL when the OTA flag is on or ALLOW_ONLY_WIFI when it is off.
            List networkPolicy =
                    otaEnabled.isOn() ? NetworkStateAwareExecutor.ALLOW_ALL : NetworkStateAwareExecutor.ALLOW_ONLY_WIFI;
            new NetworkStateAwareExecutor(application).execute(() -> navigationManager.goToPlayer(playableAsset),
                    () -> dialogHelper.showNoWifiAvailableAlertDialog(), networkPolicy);
        }
    }

    @Override
    protected void checkMemory() {
        // Does nothing for a stream and advances at once, nesting inside the call that ran this
        // step.
        performNextStep();
    }

    @Override
    protected void checkNumberOfDownloads() {
        // Advances at once, so a stream goes straight from the Wi-Fi step to quality and language.
        performNextStep();
    }

    @Override
    protected boolean isStream() {
        return true;
    }
}
