/*
 * Runs the German ID card age check of a video order. When the doIdCardCheck flag is off, runStep
 * skips straight to the next step; otherwise it shows an ID number form with the soft keyboard.
 * The OK button, the Enter key and IME done/go/send actions all call checkIdCardNumber, which
 * sends the number with session and order data through the interactor. proceedStep then stores
 * playback data and the order id and advances, or it shows an underage or invalid-card error on
 * the same form. A link swaps rootLayout to the non-German view, and that view's back button swaps
 * back and reruns the step.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import timber.log.Timber;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.MxdLayoutConfiguration;
import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckCardIdPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.PlayStep;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.ReadyStep;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.ResumePosition;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;

public class MxdUiOrderProcessControllerAgeVerificationGerman extends MxdUiOrderProcessController implements View.OnKeyListener, TextView.OnEditorActionListener {

    private final EditText mEditText;
    private final TextView mErrorText;

    private final View mNoGermanLink;
    private final View mRootLayoutNonGerman;
    private final View mRootLayoutGerman;

    public MxdUiOrderProcessControllerAgeVerificationGerman(Activity activity, Dialog dialog, ViewGroup parentLayout, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface, MxdOrderProcessController mxdOrderProcessController, MxdResultOrderProcess mxdResultOrderProcess) {
        super(activity, dialog, parentLayout, mxdOrderProcessDialogInterface, mxdOrderProcessController, mxdResultOrderProcess);

        final MxdLayoutConfiguration mxdLayoutConfiguration = ((JallalioApplication) activity.getApplication()).getMxdLayoutConfiguration();

        mRootLayoutGerman = parentLayout.findViewById(R.id.mxdageverification_relativelayout_german);
        mRootLayoutNonGerman = parentLayout.findViewById(R.id.mxdageverification_relativelayout_nogerman);
        // rootLayout starts as the German view. The link handler below reassigns it, so hideLayout
        // and showLayout act on whichever of the two views is current.
        rootLayout = mRootLayoutGerman;
        // INVISIBLE rather than GONE, so the view keeps its space until runStep shows it.
        rootLayout.setVisibility(View.INVISIBLE);

        mEditText = ((EditText) rootLayout.findViewById(R.id.mxdageverification_edittext_idcardnumber));
        // Hardware Enter keys arrive through onKey and IME actions through onEditorAction; both
        // end in checkIdCardNumber.
        mEditText.setOnKeyListener(this);
        mEditText.setOnEditorActionListener(this);

        mErrorText = (TextView) rootLayout.findViewById(R.id.mxdageverification_textview_error);
        mErrorText.setVisibility(View.GONE);

        mNoGermanLink = parentLayout.findViewById(R.id.mxdageverification_relativelayout_showall);
        mNoGermanLink.setOnClickListener(v -> {
            hideLayout();
            // The German form must be hidden before rootLayout is switched, because hideLayout
            // only acts on the current root.
            rootLayout = mRootLayoutNonGerman;
            showLayout();

            // OK closes the whole dialog. Back hides the non-German view, restores the German one
            // and reruns the step, which shows the spinner and then either the form or the next
            // step.
            mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, view -> mxdOrderProcessDialogInterface.dismiss(), R.string.back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideLayout();
                    rootLayout = mRootLayoutGerman;
                    runStep();
                }
            });

        });


        // Size the ID card images and their containers from the cover height
        final int coverHeight = mxdLayoutConfiguration.getCoverHeight();
        // Integer arithmetic, truncated: a cover height of 709 gives a width of 1000, and 300
        // gives 300000 / 709 = 423.
        final int coverWidth = coverHeight * 1000 / 709;
        {
            final View imageView = parentLayout.findViewById(R.id.mxdageverification_imageview_oldidcard);
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The padding is added to the size, so the area inside the padding is exactly
            // coverHeight by coverWidth.
            layoutParams.height = imageView.getPaddingBottom() + coverHeight + imageView.getPaddingTop();
            layoutParams.width = imageView.getPaddingRight() + coverWidth + imageView.getPaddingLeft();
            imageView.setLayoutParams(layoutParams);

            final View container = parentLayout.findViewById(R.id.mxdageverification_relativelayout_oldidcard);
            final ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
            // The container takes the same outer size as its image, computed from the image's
            // padding rather than its own.
            layoutParams2.height = imageView.getPaddingBottom() + coverHeight + imageView.getPaddingTop();
            layoutParams2.width = imageView.getPaddingRight() + coverWidth + imageView.getPaddingLeft();
            container.setLayoutParams(layoutParams2);
        }


        {
            final View imageView = parentLayout.findViewById(R.id.mxdageverification_imageview_newidcard);
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imageView.getPaddingBottom() + coverHeight + imageView.getPaddingTop();
            layoutParams.width = imageView.getPaddingRight() + coverWidth + imageView.getPaddingLeft();
            imageView.setLayoutParams(layoutParams);

            final View container = parentLayout.findViewById(R.id.mxdageverification_relativelayout_newidcard);
            final ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
            layoutParams2.height = imageView.getPaddingBottom() + coverHeight + imageView.getPaddingTop();
            layoutParams2.width = imageView.getPaddingRight() + coverWidth + imageView.getPaddingLeft();
            container.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public void runStep() {
        super.runStep();
        // Without the ID card flag the form is never shown and the order moves straight on.
        if (mxdResultOrderProcess.doIdCardCheck) {
            showLayout();
            mxdOrderProcessDialogInterface.dismissLoadingSpinner();
            mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, v -> checkIdCardNumber(), R.string.cancel, v -> mxdOrderProcessDialogInterface.dismiss());

            final InputMethodManager imm = (InputMethodManager) activity.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // If requestFocus fails, the keyboard is toggled instead of being shown for the
                // field.
                if (mEditText.requestFocus()) {
                    // Text input without suggestions, so the keyboard offers no completions for
                    // the number.
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            }
        } else mxdOrderProcessControllerInterface.performNextStep();
    }

    private void checkIdCardNumber() {
        final String idCardNumber = mEditText.getText().toString();
        // Both ids come from the current user session. customerId is passed as its own argument,
        // and stbId goes into the payload.
        int stbId = mLoginInteractor.getUserSession().getStbId();
        int customerId = mLoginInteractor.getUserSession().getCustomerId();
        BaseData baseData = BaseData.create(mxdResultOrderProcess.isStream ? "streaming" : "download", "rent", stbId, mDeviceId, 3);
        CheckCardIdPayload checkCardId = new CheckCardIdPayload(idCardNumber, baseData);

        // The check uses the asset set by update and the selected quality. A returned step goes to
        // proceedStep; any error is logged and shown as an invalid card.
        videoOrderProcessInteractor.checkIdCard(customerId, mVideo.getId(), mxdResultOrderProcess.getQuality().getQualityString(), checkCardId)
                .subscribe(this::proceedStep, e -> {
                    Timber.d(e, "Failed to check id card");
                    showErrorInvalidIdCard();
                });

        // The form is hidden and the spinner shown after subscribing. The error paths show the
        // form again.
        hideLayout();
        mxdOrderProcessDialogInterface.showLoadingSpinner();
    }

    private void proceedStep(VideoOrderStep videoOrderStep) {
        // A null step is only logged, and the view is left as it is.
        if (videoOrderStep == null) {
            Timber.e("No step for proceed");
            return;
        }
        switch (videoOrderStep.getType()) {
            case PLAY:
                PlayStep readyStep = ((PlayStep) videoOrderStep);
                mxdResultOrderProcess.setHeartbeatConfiguration(readyStep.getHeartbeat());
                ResumePosition resumePosition = readyStep.getResumePosition();
                // Without a resume position, both values are set to 0, so values from an earlier
                // order don't carry over.
                if (resumePosition != null) {
                    mxdResultOrderProcess.playbackPosition = resumePosition.getPlaybackPosition();
                    mxdResultOrderProcess.resumeTimestamp = resumePosition.obtainEventDateInMillis();
                } else {
                    mxdResultOrderProcess.playbackPosition = 0;
                    mxdResultOrderProcess.resumeTimestamp = 0;
                }
                // fall through: a play step is completed like a ready step

            case DOWNLOAD:
                // Both PLAY and DOWNLOAD reach this line, so a PlayStep must also be a ReadyStep,
                // or this cast throws ClassCastException.
                ReadyStep result = (ReadyStep) videoOrderStep;
                mxdResultOrderProcess.orderId = result.getOrderId();
                mxdOrderProcessControllerInterface.performNextStep();
                break;
            // Both error cases show the form again with a message, so another number can be
            // entered. Other step types match no case.
            case AVS_UNDERAGE_ID_CARD:
                showErrorUnderage();
                break;
            case AVS_INVALID_ID_CARD:
                showErrorInvalidIdCard();
                break;
        }
    }

    private void showErrorInvalidIdCard() {
        showLayout();
        mxdOrderProcessDialogInterface.dismissLoadingSpinner();
        // The error line has been GONE since the constructor. Once shown, it stays visible for
        // later attempts.
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(R.string.mxd_ageverification_error_general);
    }

    private void showErrorUnderage() {
        showLayout();
        mxdOrderProcessDialogInterface.dismissLoadingSpinner();
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(R.string.mxd_ageverification_error_underage);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only done, go and send submit. Returning false for any other action leaves it to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
            checkIdCardNumber();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            // Enter is consumed on both key down and key up, but the check runs only on up, so
            // each press submits once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                checkIdCardNumber();
            }
            return true;
        }
        return false;
    }

}
