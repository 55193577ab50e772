/*
 * Runs the first stage of a video order inside an order dialog: it starts the order on the server,
 * then reacts to each step the server returns until the order is ready or ends with an error.
 * runStep sends the start request, and every response goes through proceedResponseStep, which may
 * show the four-field PIN entry, ask to confirm a re-license, or copy order data into
 * mxdResultOrderProcess and move to the next step. Failures of any request go through
 * handleRequestError. A geo restriction the resolver can clear restarts the whole sequence through
 * runStep.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import timber.log.Timber;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.MxdEditText;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.domain.model.videoorderprocess.error.ResponseError;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.ConfirmRelicensePayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.StartPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.PlayStep;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.ReadyStep;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.ResumePosition;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;
import de.jallalio.app.android.utils.LanguageTools;
import de.jallalio.app.android.webservices.model.asset.BundleType;
import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.model.devicemanager.DeviceManagerError;
import de.jallalio.network.http.HttpError;

import java.io.IOException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MxdUiOrderProcessControllerStartVideoOrder extends MxdUiOrderProcessController {

    /**
     * Server error codes, compared against the errorCode parsed from an HttpError body in
     * proceedError; any other code ends with the general error toast.
     */
    private static final int REGION_ERROR_CODE = 302001;
    private static final int NO_LICENSE_AVAILABLE = 302003;
    private static final int FORBIDDEN = 101001;
    /**
     * Shown while a PIN check failed or fewer than four digits were entered; hidden with
     * INVISIBLE, so its space in the layout stays reserved.
     */
    private final TextView pinError;
    /**
     * The error container and its text sit under the whole dialog container, not under rootLayout,
     * so they can be shown while the PIN layout is not.
     */
    private final View errorContainer;
    private final TextView errorText;
    /**
     * The four single-digit PIN fields; getPin joins them in this order (0 to 3).
     */
    private final MxdEditText editTextPin0;
    private final MxdEditText editTextPin1;
    private final MxdEditText editTextPin2;
    private final MxdEditText editTextPin3;
    /**
     * Package-private so the members injector in the same package can assign them; they stay null
     * until injection has run.
     */
    GeoRestrictionResolver geoRestrictionResolver;
    ObjectMapper objectMapper;
    ToggleRouter toggleRouter;
    GeoRestrictionTypeDetector geoRestrictionTypeDetector;

    public MxdUiOrderProcessControllerStartVideoOrder(Activity activity, Dialog dialog, ViewGroup dialogLayoutContainer,
            MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, MxdOrderProcessController mxdOrderProcessController,
            MxdResultOrderProcess mxdResultOrderProcess) {

        super(activity, dialog, dialogLayoutContainer, mxdOrderProcessDialogInterface, mxdOrderProcessController, mxdResultOrderProcess);

        // The PIN views are looked up under rootLayout, so the PIN layout must be part of
        // dialogLayoutContainer when this constructor runs.
        rootLayout = dialogLayoutContainer.findViewById(R.id.mxdpinverification_relativelayout_container);
        pinError = (TextView) rootLayout.findViewById(R.id.mxdpinverification_textview_wrongpinerror);
        errorContainer = dialogLayoutContainer.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
        errorText = (TextView) dialogLayoutContainer.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
        editTextPin0 = (MxdEditText) rootLayout.findViewById(R.id.mxdpinverification_edittext_pin0);
        editTextPin1 = (MxdEditText) rootLayout.findViewById(R.id.mxdpinverification_edittext_pin1);
        editTextPin2 = (MxdEditText) rootLayout.findViewById(R.id.mxdpinverification_edittext_pin2);
        editTextPin3 = (MxdEditText) rootLayout.findViewById(R.id.mxdpinverification_edittext_pin3);

        //automatic focusing of the right EditView on each number that is entered
        new InputWatcher(null, editTextPin0, editTextPin1);
        // Each watcher registers itself on its middle field and keeps the neighbours on either
        // side; a null neighbour marks the first or last field, where focus does not move further.
        new InputWatcher(editTextPin0, editTextPin1, editTextPin2);
        new InputWatcher(editTextPin1, editTextPin2, editTextPin3);
        new InputWatcher(editTextPin2, editTextPin3, null);
    }

    @Override
    protected void injectDependencies() {
        // Injection needs the component of a BaseActivity; any other activity fails this check
        // before any field is set.
        Preconditions.checkState(activity instanceof BaseActivity);
        ((BaseActivity) activity).getComponent().inject(this);
    }

    @Override
    public void runStep() {
        super.runStep();

        // HD quality asks the language selector with 1 and every other quality with 0. If none of
        // the returned languages is German, the first foreign one is preselected; otherwise
        // selectedLanguage is left unchanged.
        List<Language> availableLanguages = getLanguageSelector().getAvailableLanguages(mxdResultOrderProcess.getQuality() == VideoQuality.HD ? 1 : 0);
        if (!LanguageTools.hasGermanLanguage(availableLanguages)) {
            mxdResultOrderProcess.selectedLanguage = LanguageTools.getFirstForeignLanguage(availableLanguages);
        }

        // Customer and STB ids come from the current session on each call, so a restart after geo
        // resolution uses the session as it is then.
        int customerId = mLoginInteractor.getUserSession().getCustomerId();
        BaseData baseData = buildBaseData(mLoginInteractor.getUserSession().getStbId());
        StartPayload startPayload = new StartPayload(baseData);
        // The server's answer is handed to proceedResponseStep; any failure, including HTTP
        // errors, goes to handleRequestError.
        videoOrderProcessInteractor.start(customerId, mVideo.getId(), mxdResultOrderProcess.getQuality().getQualityString(), startPayload)
                .subscribe(this::proceedResponseStep,
                        this::handleRequestError);
    }

    /**
     * Builds the request data shared by start, PIN check and re-license confirmation, and as a
     * side effect stores the bundle type on the result. For example, a video whose buy sales
     * properties report isGreen gives type "buy" with EST; a null video, a null sales container or
     * a non-green buy gives "rent" with SVOD.
     */
    private BaseData buildBaseData(int stbId) {
        String type = "rent";
        BundleType bundleType = BundleType.SVOD;
        if (mVideo != null
                && mVideo.getSalesPropertiesContainer() != null
                && mVideo.getSalesPropertiesContainer().getSalesPropertiesBuy().isGreen()) {
            type = "buy";
            bundleType = BundleType.EST;
        }
        mxdResultOrderProcess.setBundleType(bundleType);

        // isStream chooses "streaming" or "download"; the device id comes from the injected
        // mDeviceId.
        return BaseData.create(mxdResultOrderProcess.isStream ? "streaming" : "download",
                type, stbId, mDeviceId, 3);
    }

    /**
     * Dispatches one server step. Every step first clears doIdCardCheck, so the flag is true only
     * after an ID card question. Unlisted step types fall to the empty default and leave the
     * dialog as it is.
     */
    private void proceedResponseStep(VideoOrderStep step) {
        mxdResultOrderProcess.doIdCardCheck = false;
        switch (step.getType()) {
            case CREATE_AVS_PIN_QUESTION:
            case AVS_STATE_ERROR: {
                handlePinNotSet();
                break;
            }
            case CHECK_AVS_PIN_QUESTION: {
                handlePin(false);
                break;
            }
            case AVS_INVALID_PIN: {
                handlePin(true);
                break;
            }
            case CHECK_ID_CARD_QUESTION: {
                mxdResultOrderProcess.doIdCardCheck = true;
                handleCheckIdCardStep();
                break;
            }
            // A download step only needs the order id and resume token before the controller moves
            // on.
            case DOWNLOAD: {
                ReadyStep readyStep = (ReadyStep) step;
                mxdResultOrderProcess.orderId = readyStep.getOrderId();
                mxdResultOrderProcess.resumeSessionToken = readyStep.getResumeSessionToken();
                mxdOrderProcessControllerInterface.performNextStep();
                break;
            }
            case PLAY: {
                // The same step object is cast to PlayStep here and to ReadyStep below, so a PLAY
                // step must be both; otherwise the cast throws. Without a resume position,
                // playback starts at 0 with a timestamp of 0.
                PlayStep playStep = (PlayStep) step;
                mxdResultOrderProcess.setHeartbeatConfiguration(playStep.getHeartbeat());
                ResumePosition resumePosition = playStep.getResumePosition();
                if (resumePosition != null) {
                    mxdResultOrderProcess.playbackPosition = resumePosition.getPlaybackPosition();
                    mxdResultOrderProcess.resumeTimestamp = resumePosition.obtainEventDateInMillis();
                } else {
                    mxdResultOrderProcess.playbackPosition = 0;
                    mxdResultOrderProcess.resumeTimestamp = 0;
                }
                ReadyStep readyStep = (ReadyStep) step;
                mxdResultOrderProcess.orderId = readyStep.getOrderId();
                mxdResultOrderProcess.resumeSessionToken = readyStep.getResumeSessionToken();
                mxdOrderProcessControllerInterface.performNextStep();
                break;
            }
            // Confirming sends a further request whose answer comes back into this method.
            case CONFIRM_RE_LICENSE_QUESTION:
                handleReLicenseQuestion();
                break;
            // Without a right the order ends as an unlicensed one does.
            case SVOD_LOCK:
            case TVOD_LOCK:
                showLicenseNotAvailable();
                break;
            default:
        }
    }

    /**
     * A device manager error does not end the dialog here; it is stored on the result and the
     * controller moves on, leaving the handling to the next step.
     */
    private void handleDeviceManagerError(DeviceManagerError throwable) {
        mxdResultOrderProcess.setDeviceManagerError(throwable);
        mxdOrderProcessControllerInterface.performNextStep();
    }

    /**
     * Tries to read the body as a ResponseError; the three known codes are handled and return
     * early. A null body, a body that fails to parse (IOException) or an unknown code all fall
     * through to dismissing the dialog with the general error toast.
     */
    private void proceedError(HttpError throwable) {
        Timber.e("Video order process bad response with code %d and body %s", throwable.getCode(), throwable.getBody());
        if (throwable.getBody() != null) {
            try {
                ResponseError responseError = objectMapper.readValue(throwable.getBody(), ResponseError.class);
                switch (responseError.getErrorCode()) {
                    case REGION_ERROR_CODE:
                        showRegionBlockedError(responseError);
                        return;
                    case NO_LICENSE_AVAILABLE:
                        showLicenseNotAvailable();
                        return;
                    case FORBIDDEN:
                        showMissingAuthentication();
                        return;
                }
            } catch (IOException e) {
                Timber.w(e, "Failed to parse retrofit error to JSON=%s : %s", e.getClass().getName(), e.getMessage());
            }
        }
        mxdOrderProcessDialogInterface.dismiss();
        Toast.makeText(activity, R.string.videoorder_general_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The ID card check is not done here; the flag set in proceedResponseStep tells the next step
     * to do it.
     */
    private void handleCheckIdCardStep() {
        mxdOrderProcessControllerInterface.performNextStep();
    }

    /**
     * Shows the age verification text and a single outcome: both buttons read cancel, the first
     * with no listener and the second dismissing the dialog.
     */
    private void handlePinNotSet() {
        mxdOrderProcessDialogInterface.dismissLoadingSpinner();
        // Resizes the dialog window to wrap its content, so it fits the description text.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        errorContainer.setVisibility(View.VISIBLE);
        errorText.setText(activity.getText(R.string.age_verification_text));
        mxdOrderProcessDialogInterface.setButtonClickListener(R.string.cancel, null, R.string.cancel,
                v -> mxdOrderProcessDialogInterface.dismiss());
    }

    /**
     * Shows the PIN layout; with error true the message is shown and all four fields are cleared
     * for a new attempt, with false the message is hidden and earlier input stays. Focus goes to
     * the first field and the soft keyboard is asked to appear.
     */
    private void handlePin(boolean error) {
        mxdOrderProcessDialogInterface.dismissLoadingSpinner();
        showLayout();

        editTextPin0.requestFocus();
        pinError.setVisibility(error ? View.VISIBLE : View.INVISIBLE);
        if (error) {
            editTextPin0.setText("");
            editTextPin1.setText("");
            editTextPin2.setText("");
            editTextPin3.setText("");
        }
        editTextPin0.requestFocusFromTouch();

        mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, v -> clickOk(),
                R.string.cancel, v -> mxdOrderProcessDialogInterface.dismiss());

        // The input method manager may be null, in which case the keyboard is simply not shown.
        InputMethodManager imm = (InputMethodManager) activity.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Hides the PIN layout and shows the spinner while the re-license confirmation is sent with
     * freshly built base data.
     */
    private void handleReLicenseQuestion() {
        hideLayout();
        mxdOrderProcessDialogInterface.showLoadingSpinner();

        int stbId = mLoginInteractor.getUserSession().getStbId();
        int customerId = mLoginInteractor.getUserSession().getCustomerId();
        BaseData baseData = buildBaseData(stbId);
        ConfirmRelicensePayload confirmRelicensePayload = new ConfirmRelicensePayload(baseData);

        videoOrderProcessInteractor.confirmRelicense(customerId, mVideo.getId(),
                mxdResultOrderProcess.getQuality().getQualityString(), confirmRelicensePayload)
                .subscribe((step) -> proceedResponseStep(step),
                        this::handleRequestError);
    }

    /**
     * Sends the PIN only when the joined text is exactly four characters; for example fields "1",
     * "2", "", "4" give "124" of length 3, so only the error message appears. The request runs on
     * the io scheduler and its result is delivered on the main thread, because the handlers change
     * views; an invalid PIN comes back as AVS_INVALID_PIN and reopens the PIN layout with the
     * error.
     */
    private void clickOk() {
        if (getPin().length() == 4) {
            hideLayout();
            mxdOrderProcessDialogInterface.showLoadingSpinner();

            int customerId = mLoginInteractor.getUserSession().getCustomerId();
            BaseData baseData = buildBaseData(mLoginInteractor.getUserSession().getStbId());
            CheckAvsPinPayload checkAvsPinPayload = CheckAvsPinPayload.create(baseData, getPin());

            videoOrderProcessInteractor.checkAvsPin(customerId, mVideo.getId(),
                    mxdResultOrderProcess.getQuality().getQualityString(), checkAvsPinPayload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::proceedResponseStep,
                            this::handleRequestError);
        } else {
            pinError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the four fields in order, giving an empty string if all are empty.
     */
    private String getPin() {
        return String.format("%s%s%s%s", editTextPin0.getText().toString(),
                editTextPin1.getText().toString(),
                editTextPin2.getText().toString(),
                editTextPin3.getText().toString());
    }

    private void showMissingAuthentication() {
        mxdOrderProcessDialogInterface.dismiss();
        Toast.makeText(activity, R.string.failed_authorization_timeout, Toast.LENGTH_LONG).show();

    }

    private void showLicenseNotAvailable() {
        mxdOrderProcessDialogInterface.dismiss();
        Toast.makeText(activity, R.string.download_no_license, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the spinner while the restriction type is detected. NONE ends with the general error;
     * any other type is passed to the resolver, whose result is observed on the main thread. Both
     * injected helpers must be present, or checkNotNull fails.
     */
    private void showRegionBlockedError(ResponseError responseError) {
        mxdOrderProcessDialogInterface.showLoadingSpinner();
        GeoRestrictionType type = Preconditions.checkNotNull(geoRestrictionTypeDetector).detect(responseError.getGeoRestrictions());
        if (type == GeoRestrictionType.NONE) {
            showGeneralVopError();
        } else {
            Preconditions.checkNotNull(geoRestrictionResolver)
                    .resolve(type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResolverResolution, this::handleResolverFailure);
        }
    }

    /**
     * HttpError goes through proceedError and DeviceManagerError on to the next step; any other
     * failure is logged and ends the order with the general error.
     */
    private void handleRequestError(Throwable throwable) {
        if (throwable instanceof HttpError) {
            proceedError((HttpError) throwable);
        } else if (throwable instanceof DeviceManagerError) {
            handleDeviceManagerError((DeviceManagerError) throwable);
        } else {
            Timber.e(throwable);
            showGeneralVopError();
        }
    }

    /**
     * Used for failures with no more specific message: closes the dialog and shows a short toast.
     */
    private void showGeneralVopError() {
        mxdOrderProcessDialogInterface.dismiss();
        Toast.makeText(activity, R.string.videoorder_general_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * UNRESOLVED only closes the dialog; any other resolution restarts the order with a new start
     * request.
     */
    private void handleResolverResolution(GeoRestrictionResolution resolution) {
        if (resolution == GeoRestrictionResolution.UNRESOLVED) {
            mxdOrderProcessDialogInterface.dismiss();
        } else {
            runStep();
        }
    }

    private void handleResolverFailure(Throwable throwable) {
        Timber.e(throwable);
        showGeneralVopError();
    }

    /**
     * Moves focus between the PIN fields as digits are typed, deleted or confirmed from the
     * keyboard, and lets the keyboard's done action submit the PIN.
     */
    private class InputWatcher implements TextWatcher, TextView.OnEditorActionListener, View.OnKeyListener {
        private MxdEditText before;
        private MxdEditText current;
        private MxdEditText after;

        /**
         * Registers as editor-action, text-change and key listener on current.
         */
        InputWatcher(MxdEditText before, MxdEditText current, MxdEditText after) {
            this.before = before;
            this.current = current;
            this.current.setOnEditorActionListener(this);
            this.current.addTextChangedListener(this);
            this.current.setOnKeyListener(this);
            this.after = after;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Any non-empty text moves focus to the next field; in the last field focus stays.
         */
        public void afterTextChanged(Editable s) {
            if (s.length() > 0 && after != null) {
                after.requestFocus();
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // NEXT moves forward and DONE submits through clickOk; both are consumed by returning
            // true, any other action is left to the field.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (after != null) {
                    after.requestFocus();
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickOk();
                return true;
            }
            return false;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // A press of delete or back moves focus to the previous field. Returning false still
            // lets the field handle the key itself.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                // Below KitKat, a field that still holds text keeps focus so the key can clear it
                // first; only an empty field passes focus back.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && current.getText().length() > 0) {
                    return false;
                }
                if (before != null) {
                    before.requestFocus();
                }
            }
            return false;
        }

    }
}
