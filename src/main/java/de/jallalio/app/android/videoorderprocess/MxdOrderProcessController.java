/*
 * Runs the video order flow as a fixed sequence of steps, each handed to a UI step controller that
 * receives this controller and one shared MxdResultOrderProcess. The constructor builds the step
 * controllers, then fills an ordered step list and a map from step to runnable. update passes the
 * asset to the step controllers and starts the sequence from STATE_INIT. performNextStep moves one
 * place along the list and goToStep jumps to a named step; both run that step's runnable at once.
 * Subclasses supply the download-count, memory and end steps and say whether the flow is a stream.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MxdOrderProcessController implements MxdOrderProcessControllerInterface {

    /**
     * Only a downloadType of 1 builds the download controller; any other value, such as 0, builds
     * the stream controller. Any exception from the download constructor is rethrown wrapped in a
     * RuntimeException, so callers need no checked handling.
     */
    public static MxdOrderProcessController newInstance(int downloadType, Activity activity,
            MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, Dialog additionalErrorDialog, ViewGroup errorContainer,
            boolean isKidsContent) {
        if (downloadType == 1) {
            try {
                return new ExoOrderProcessControllerDownload(activity, mxdOrderProcessDialogInterface, additionalErrorDialog, errorContainer,
                        isKidsContent);
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
        return new MxdOrderProcessControllerStream(activity, mxdOrderProcessDialogInterface, additionalErrorDialog,
                errorContainer, isKidsContent);
    }

    /**
     * The same instance is handed to every step controller built in the constructor, and the
     * stream subclass's end step reads orderId, videoUrlLocal and playbackPosition from it.
     */
    MxdResultOrderProcess mxdResultOrderProcess;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerPlayerCheck;
    final MxdUiOrderProcessControllerDeviceManagerStep mxdUiOrderProcessControllerDeviceManagerStep;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerAgeVerificationGerman;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerQualityAndLanguage;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerNumberDownloads;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerCheckMemory;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerStartVideoOrder;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerGetPlaylist;
    final MxdUiOrderProcessController mxdUiOrderProcessControllerWifiTest;

    /**
     * Starts at STATE_INIT; performNextStep only ever sets it to an entry of mxdOrderProcessSteps.
     */
    private MxdEnumOrderProcessStep mxdOrderProcessStep;
    /**
     * STATE_INIT has no entry here, so it serves only as the starting position and must never be
     * run.
     */
    HashMap<MxdEnumOrderProcessStep, Runnable> stateMachine;
    /**
     * The index of a step in this list decides which step performNextStep runs after it.
     */
    private List<MxdEnumOrderProcessStep> mxdOrderProcessSteps;
    final MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface;
    final Activity activity;
    Asset videoAsset;
    private VideoAsset video;

    public MxdOrderProcessController(Activity activity,
            MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface,
            Dialog additionalErrorDialog,
            ViewGroup errorContainer,
            boolean isKidsContent,
            boolean hdAvaliable) {

        mxdOrderProcessStep = MxdEnumOrderProcessStep.STATE_INIT;
        stateMachine = new HashMap<>();
        mxdOrderProcessSteps = new ArrayList<>();

        InjectHelper.getActivityComponent(activity).inject(this);

        this.activity = activity;
        // isStream() runs inside the superclass constructor, before any subclass field is set, so
        // an implementation must not depend on subclass state.
        mxdResultOrderProcess = new MxdResultOrderProcess(isStream(), isKidsContent);
        this.mxdOrderProcessDialogInterface = mxdOrderProcessDialogInterface;

        // STATE_INIT sits at index 0, so the first performNextStep moves to index 1.
        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_INIT);

        mxdUiOrderProcessControllerPlayerCheck =
                new MxdUiOrderProcessControllerSalesPropertiesCheck(activity, additionalErrorDialog, errorContainer,
                        mxdOrderProcessDialogInterface, this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerDeviceManagerStep =
                new MxdUiOrderProcessControllerDeviceManagerStep(activity, additionalErrorDialog, errorContainer,
                        mxdOrderProcessDialogInterface, this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerAgeVerificationGerman =
                new MxdUiOrderProcessControllerAgeVerificationGerman(activity, additionalErrorDialog, errorContainer,
                        mxdOrderProcessDialogInterface, this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerQualityAndLanguage =
                new MxdUiOrderProcessControllerQualitiyAndLanguage(activity, additionalErrorDialog, errorContainer,
                        mxdOrderProcessDialogInterface, this, mxdResultOrderProcess, hdAvaliable);

        try {
            mxdUiOrderProcessControllerNumberDownloads =
                    new ExoUiOrderProcessControllerNumberDownloads(activity, additionalErrorDialog, errorContainer,
                            mxdOrderProcessDialogInterface, this, mxdResultOrderProcess);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        mxdUiOrderProcessControllerCheckMemory =
                new MxdUiOrderProcessControllerCheckMemory(activity, additionalErrorDialog, errorContainer, mxdOrderProcessDialogInterface,
                        this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerStartVideoOrder =
                new MxdUiOrderProcessControllerStartVideoOrder(activity, additionalErrorDialog, errorContainer, mxdOrderProcessDialogInterface,
                        this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerGetPlaylist =
                new MxdUiOrderProcessControllerGetPlaylist(activity, additionalErrorDialog, errorContainer, mxdOrderProcessDialogInterface,
                        this, mxdResultOrderProcess);
        mxdUiOrderProcessControllerWifiTest =
                new MxdUiOrderProcessControllerCheckWifi(activity, additionalErrorDialog, errorContainer, mxdOrderProcessDialogInterface,
                        this, mxdResultOrderProcess);

        initStateMachine();
    }

    /**
     * The order of these additions is the order the flow runs: player check, Wi-Fi, download
     * count, quality and language, memory, start order, device manager errors, ID card question,
     * playlist, end. With STATE_INIT the list holds 11 entries, indices 0 to 10. A new step needs
     * both a list entry and a map entry, or the map lookup for it yields null.
     */
    private void initStateMachine() {
        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_CHECK_PLAYER);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_CHECK_PLAYER, this::checkPlayer);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_CHECK_WIFI_ACTIVE);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_CHECK_WIFI_ACTIVE, this::checkWifiActive);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_CHECK_NUMBER_DOWNLOADS);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_CHECK_NUMBER_DOWNLOADS, this::checkNumberOfDownloads);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_SELECT_QUALITY_LANGUAGE);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_SELECT_QUALITY_LANGUAGE, this::selectQualityAndLanguage);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_CHECK_MEMORY);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_CHECK_MEMORY, this::checkMemory);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_START_VIDEOORDER);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_START_VIDEOORDER, this::startVideoOrder);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_HANDLE_DEVICEMANAGER_ERRORS);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_HANDLE_DEVICEMANAGER_ERRORS, this::checkDeviceLimits);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_SHOW_IDCARDQUESTION);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_SHOW_IDCARDQUESTION, this::showIdCardQuestion);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_GET_PLAYLIST);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_GET_PLAYLIST, this::getVideoUrls);

        mxdOrderProcessSteps.add(MxdEnumOrderProcessStep.STATE_END_PROCESS);
        stateMachine.put(MxdEnumOrderProcessStep.STATE_END_PROCESS, this::endProcess);
    }

    private void checkDeviceLimits() {
        mxdUiOrderProcessControllerDeviceManagerStep.runStep();
    }

    private void showIdCardQuestion() {
        mxdUiOrderProcessControllerAgeVerificationGerman.runStep();
    }

    private void getVideoUrls() {
        mxdUiOrderProcessControllerGetPlaylist.runStep();
    }

    protected void startVideoOrder() {
        mxdUiOrderProcessControllerStartVideoOrder.runStep();
    }

    protected void selectQualityAndLanguage() {
        mxdUiOrderProcessControllerQualityAndLanguage.runStep();
    }

    private void checkPlayer() {
        mxdUiOrderProcessControllerPlayerCheck.runStep();
    }

    /**
     * Public, so other code can run the Wi-Fi step directly; doing so does not change the current
     * step.
     */
    public void checkWifiActive() {
        mxdUiOrderProcessControllerWifiTest.runStep();
    }

    @Override
    public void performNextStep() {
        // Example: from STATE_INIT at index 0 the next index is 1, STATE_CHECK_PLAYER. From
        // STATE_END_PROCESS at index 10, index 11 is clamped back to 10, so another call reruns
        // endProcess instead of throwing.
        final int currentIndex = mxdOrderProcessSteps.indexOf(mxdOrderProcessStep);
        int nextIndex = currentIndex + 1;
        if (nextIndex >= mxdOrderProcessSteps.size()) {
            nextIndex = mxdOrderProcessSteps.size() - 1;
        }
        mxdOrderProcessStep = mxdOrderProcessSteps.get(nextIndex);
        // Runs synchronously on the calling thread; a step that calls performNextStep from inside
        // itself nests the next step in this call.
        stateMachine.get(mxdOrderProcessStep).run();
    }

    @Override
    public void goToStep(MxdEnumOrderProcessStep mxdOrderProcessStep) {
        // The field is set before the lookup, so a step missing from the list gives index -1 and
        // get throws with the field already changed; STATE_INIT is found but has no runnable, so
        // run is called on null.
        this.mxdOrderProcessStep = mxdOrderProcessStep;
        int nextIndex = mxdOrderProcessSteps.indexOf(this.mxdOrderProcessStep);
        this.mxdOrderProcessStep = mxdOrderProcessSteps.get(nextIndex);
        stateMachine.get(this.mxdOrderProcessStep).run();
    }

    /**
     * Writes nothing to the bundle, so neither the current step nor the result is kept through
     * this callback.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The legacy video the dialog was opened with; the steps' tracking reads it. May be null.
     */
    public VideoAsset getVideo() {
        return video;
    }

    public void setVideo(VideoAsset video) {
        this.video = video;
    }

    /**
     * The asset must be non-null, since getResumeContainer is called on it directly. The step
     * controllers receive it before performNextStep, so the step run next already has it; from
     * STATE_INIT that step is the player check.
     */
    public void update(Asset asset) {
        videoAsset = asset;

        //For finished assets/movies, we simply start the video right from the beginning
        final ResumeContainer resumeContainer = asset.getResumeContainer();
        // Only exactly 100 is reset; 99 keeps its position.
        if (resumeContainer != null && resumeContainer.getPlaytimePercentage() == 100) {
            resumeContainer.setPlaytimePercentage(0);
        }
        processUpdateVideo(asset);
        performNextStep();
    }

    /**
     * Gives the same asset to eight step controllers; no step runs here.
     */
    private void processUpdateVideo(Asset asset) {
        mxdUiOrderProcessControllerPlayerCheck.update(asset);
        mxdUiOrderProcessControllerNumberDownloads.update(asset);
        mxdUiOrderProcessControllerAgeVerificationGerman.update(asset);
        mxdUiOrderProcessControllerQualityAndLanguage.update(asset);
        mxdUiOrderProcessControllerCheckMemory.update(asset);
        mxdUiOrderProcessControllerStartVideoOrder.update(asset);
        mxdUiOrderProcessControllerGetPlaylist.update(asset);
        mxdUiOrderProcessControllerWifiTest.update(asset);
    }

    /**
     * Runs as STATE_CHECK_NUMBER_DOWNLOADS; an implementation that skips the step must call
     * performNextStep itself, or nothing in this class moves the flow on.
     */
    protected abstract void checkNumberOfDownloads();

    protected abstract void checkMemory();

    /**
     * Runs as the last list entry, so a performNextStep from here runs it again.
     */
    protected abstract void endProcess();

    protected abstract boolean isStream();
}
