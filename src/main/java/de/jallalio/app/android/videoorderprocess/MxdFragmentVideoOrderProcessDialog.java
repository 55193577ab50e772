/*
 * Dialog fragment that hosts the video order process. onCreateDialog builds the dialog once from
 * the fragment arguments, creates the order-process controller for stream or download, and starts
 * loading the asset in the background. When the asset arrives on the main thread it is handed to
 * the controller, which drives the steps through this class as its dialog interface: the loading
 * spinner, the two buttons, and dismissal. Two flags, mDidSaveInstanceState and isDismissed, guard
 * every dismissal so that no removal is committed after the state is saved and none is repeated. A
 * failed load dismisses the dialog and shows a toast.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class MxdFragmentVideoOrderProcessDialog extends DialogFragment implements
        MxdOrderProcessDialogInterface {

    /**
     * Argument keys; the newInstance factories write them and onCreateDialog reads them back.
     */
    private static final String EXTRA_ASSET_ID = "assetId";
    private static final String EXTRA_ORDER_PROCESS_TYPE = "video_order_type";
    private static final String EXTRA_KEY_MOVIE_TITLE = "Movie Title";
    private static final String EXTRA_KEY_IS_KIDS_CONTENT = "key_is_kids_content";
    private static final String EXTRA_KEY_VIDEO_ASSET = "key_video_asset";

    /**
     * Values for the order process type; an absent argument reads as PROCESS_TYPE_STREAM.
     */
    public static final int PROCESS_TYPE_STREAM = 0;
    public static final int PROCESS_TYPE_DOWNLOAD = 1;

    private String mMovieTitle;
    private LicenseType mLicenseType;
    private int mOrderProcessType;
    /**
     * Built once and kept, so a later onCreateDialog on the same instance reuses it with its views
     * and controller.
     */
    private Dialog mDialog;
    private Button mButtonPositive;
    private Button mButtonNegative;
    /**
     * True from onSaveInstanceState until the next onStart.
     */
    private boolean mDidSaveInstanceState;
    private View mLoadingSpinner;
    private MxdOrderProcessController mMxdOrderProcessController;
    /**
     * Last listener passed to setOnDismissListener; it is called once more when it is replaced.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    private boolean mIsKidsContent;

    @Inject AssetInteractor assetInteractor;
    /**
     * Subscription of the asset load, cancelled in onDestroyView.
     */
    private Subscription mSubscription;
    /**
     * Starts true, so dismiss() before show() does nothing. show() and onCreateDialog, which also
     * runs for a dialog the system recreates, clear it, and onDismiss sets it again.
     */
    private boolean isDismissed = true;

    /**
     * Passes a null title, so on a phone the title text falls back to the license string.
     */
    public static MxdFragmentVideoOrderProcessDialog newInstance(int assetId, int orderProcessType, boolean isKidsContent) {
        return MxdFragmentVideoOrderProcessDialog.newInstance(assetId, orderProcessType, null, isKidsContent);
    }

    /**
     * Form the asset detail controllers call: the dialog loads the asset itself from its id and
     * hands the given video to the controller, whose steps track with it.
     */
    public static MxdFragmentVideoOrderProcessDialog newInstance(VideoAsset videoAsset, int assetId, int orderProcessType, String titleLabel, boolean isKidsContent) {
        MxdFragmentVideoOrderProcessDialog f = MxdFragmentVideoOrderProcessDialog.newInstance(assetId, orderProcessType, titleLabel, isKidsContent);
        f.getArguments().putParcelable(EXTRA_KEY_VIDEO_ASSET, videoAsset);
        return f;
    }

    /**
     * Every value goes into the arguments bundle so it survives recreation; both other factories
     * delegate here.
     */
    public static MxdFragmentVideoOrderProcessDialog newInstance(int assetId, int orderProcessType, String titleLabel, boolean isKidsContent) {
        MxdFragmentVideoOrderProcessDialog f = new MxdFragmentVideoOrderProcessDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ASSET_ID, assetId);
        args.putInt(EXTRA_ORDER_PROCESS_TYPE, orderProcessType);
        args.putString(EXTRA_KEY_MOVIE_TITLE, titleLabel);
        args.putBoolean(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        f.setArguments(args);
        return f;
    }

    /**
     * isDismissed is cleared before super so that a later dismiss() takes effect.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        this.isDismissed = false;
        super.show(fragmentManager, tag);
    }

    @Override
    public int show(FragmentTransaction fragmentTransaction, String tag) {
        this.isDismissed = false;
        return super.show(fragmentTransaction, tag);
    }

    @Override
    public void dismiss() {
        // DialogFragment.dismiss() commits a transaction, and a commit after onSaveInstanceState
        // throws IllegalStateException. So while the state is saved, until onStart, this call is
        // silently skipped.
        if (!mDidSaveInstanceState && !isDismissed()) {
            super.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        isDismissed = false;
        if (mDialog == null) {
            // assetInteractor is injected here, so it stays null until the dialog is first built.
            JallalioApplication.getApp().getApplicationComponent().inject(this);

            mDialog = new Dialog(getActivity());

            Bundle args = getArguments();

            mOrderProcessType = args.getInt(EXTRA_ORDER_PROCESS_TYPE, PROCESS_TYPE_STREAM);

            mMovieTitle = args.getString(EXTRA_KEY_MOVIE_TITLE);
            mIsKidsContent = args.getBoolean(EXTRA_KEY_IS_KIDS_CONTENT);
            ViewGroup parent = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.mxd_fragmentdialog_videooderprocess, null);

            // On phones the window title is the license string and the layout's title view prefers
            // the movie title; on other devices only the window title is set, to the movie title
            // even when it is null or empty.
            if (getResources().getBoolean(R.bool.is_phone)) {
                String dialogTitle;
                if (mOrderProcessType == PROCESS_TYPE_DOWNLOAD) {
                    dialogTitle = getString(R.string.acquire_license_download);
                    mDialog.setTitle(dialogTitle);
                } else {
                    dialogTitle = getString(R.string.acquire_license);
                    mDialog.setTitle(dialogTitle);
                }
                String titleText = !TextUtils.isEmpty(mMovieTitle) ? mMovieTitle : dialogTitle;
                TextView title = (TextView) parent.findViewById(R.id.mxdvideoorderprocess_textview_title);
                title.setText(titleText);
            } else {
                mDialog.setTitle(mMovieTitle);
            }

            mButtonPositive = (Button) parent.findViewById(R.id.mxdvideoorderprocess_button_positive);
            mButtonNegative = (Button) parent.findViewById(R.id.mxdvideoorderprocess_button_negative);
            mMxdOrderProcessController = MxdOrderProcessController.newInstance(
                    mOrderProcessType, getActivity(), this, mDialog, parent, mIsKidsContent);
            // getParcelable returns null when no video asset was put in the arguments, and that
            // null is passed on.
            mMxdOrderProcessController.setVideo(args.<VideoAsset>getParcelable(EXTRA_KEY_VIDEO_ASSET));
            mLoadingSpinner = parent.findViewById(R.id.mxdvideoorderprocess_relativelayout_loading);
            // The spinner shows and the buttons are hidden until a step calls
            // dismissLoadingSpinner.
            showLoadingSpinner();
            mDialog.setContentView(parent);
            // Both listeners are null, so updateClickButtons hides both buttons again after the
            // labels are set.
            setButtonClickListener(R.string.ok, null, R.string.cancel, null);

            // -1 marks a missing id; loadAsset then returns without starting a load.
            int assetId = args.getInt(EXTRA_ASSET_ID, -1);

            loadAsset(assetId);
        }

        // Runs on every call, so a recreated dialog also gets the minimized height; the width
        // wraps the content.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.video_order_process_minimized_height));

        return mDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        this.isDismissed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set before super so any later dismiss() is suppressed until onStart. The controller adds
        // its own state after the fragment's.
        mDidSaveInstanceState = true;
        super.onSaveInstanceState(outState);
        mMxdOrderProcessController.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mDidSaveInstanceState = false;
    }

    private void loadAsset(int assetId) {
        if (assetId == -1) {
            Timber.d("cannot load asset with invalid asset ID");

            return;
        }

        // The load runs on the IO scheduler and the callbacks run on the main thread, because they
        // touch views.
        mSubscription = assetInteractor.loadAsset(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAssetLoaded, this::onAssetFailed);

    }

    /**
     * Uses the guarded dismiss(), so when the state is already saved the dialog stays open while
     * the toast still shows; the message depends on stream or download.
     */
    private void onAssetFailed(final Throwable throwable) {
        dismiss();
        if (mOrderProcessType == PROCESS_TYPE_DOWNLOAD) {
            Toast.makeText(getActivity(), R.string.download_started_failed, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.playback_start_failure, Toast.LENGTH_LONG).show();
        }
    }

    private void onAssetLoaded(final Asset asset) {
        // The asset must carry a sales properties container before the controller sees it.
        Preconditions.checkNotNull(asset.getSalesPropertiesContainer());

        mMxdOrderProcessController.update(asset);
    }

    @Override
    public void dismissLoadingSpinner() {
        // Makes both buttons visible whatever their listeners; a following setButtonClickListener
        // hides any button that has none.
        mLoadingSpinner.setVisibility(View.GONE);
        mButtonPositive.setVisibility(View.VISIBLE);
        mButtonNegative.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingSpinner() {
        mLoadingSpinner.setVisibility(View.VISIBLE);
        hideButtons();
    }

    @Override
    public void dismiss(boolean allowStateLoss) {
        // allowStateLoss bypasses the saved-state check, so the removal is committed allowing state
        // loss. A dialog that is already dismissed is never dismissed again.
        if ((!mDidSaveInstanceState || allowStateLoss) && !isDismissed()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Replaces the dialog's OnDismissListener; a previously set listener is notified first.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (mOnDismissListener != null) {
            // The old listener is called with mDialog although no dismissal has taken place.
            mOnDismissListener.onDismiss(mDialog);
        }
        mOnDismissListener = onDismissListener;
        mDialog.setOnDismissListener(mOnDismissListener);
    }

    /**
     * Sets the button labels from string resources and the button listeners.
     */
    @Override
    public void setButtonClickListener(int positiveStringResource, View.OnClickListener positiveButtonClickedListener,
                                       int negativeStringResource, View.OnClickListener negativeButtonClickedListener) {

        // Without an attached activity the labels and listeners stay as they were, yet visibility
        // is still updated from the new listeners.
        if (getActivity() != null) {
            String stringPositive = getActivity().getResources().getString(positiveStringResource);
            mButtonPositive.setText(stringPositive);
            mButtonPositive.setOnClickListener(positiveButtonClickedListener);

            String stringNegative = getActivity().getResources().getString(negativeStringResource);
            mButtonNegative.setText(stringNegative);
            mButtonNegative.setOnClickListener(negativeButtonClickedListener);
        }

        updateClickButtons(positiveButtonClickedListener, negativeButtonClickedListener);
    }

    /**
     * Sets the given button labels and the button listeners.
     */
    @Override
    public void setButtonClickListener(String positiveButtonLabel, View.OnClickListener positiveButtonClickedListener,
                                       String negativeButtonLabel, View.OnClickListener negativeButtonClickedListener) {

        mButtonPositive.setText(positiveButtonLabel);
        mButtonPositive.setOnClickListener(positiveButtonClickedListener);

        mButtonNegative.setText(negativeButtonLabel);
        mButtonNegative.setOnClickListener(negativeButtonClickedListener);

        updateClickButtons(positiveButtonClickedListener, negativeButtonClickedListener);
    }

    /**
     * Shows both buttons if both listeners are set, only one button spanning the full width if
     * exactly one listener is set, and hides both buttons otherwise.
     */
    private void updateClickButtons(final View.OnClickListener positiveButtonClickedListener, final View.OnClickListener negativeButtonClickedListener){

        Button buttonToHide = null, buttonToUnify = null;

        if (positiveButtonClickedListener != null && negativeButtonClickedListener != null) {
            // Both are here, show them with equal weight

            // Ok button ... weight and visibility
            LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams) mButtonPositive.getLayoutParams();
            parameters.weight = 1f;
            mButtonPositive.setLayoutParams(parameters);
            mButtonPositive.setVisibility(View.VISIBLE);

            // Cancel button ... weight and visibility
            parameters = (LinearLayout.LayoutParams) mButtonNegative.getLayoutParams();
            parameters.weight = 1f;
            mButtonNegative.setLayoutParams(parameters);
            mButtonNegative.setVisibility(View.VISIBLE);

        } else {
            // Determine presence of only one of them

            if (negativeButtonClickedListener != null) {
                buttonToHide = mButtonPositive;
                buttonToUnify = mButtonNegative;
            } else if (positiveButtonClickedListener != null) {
                buttonToHide = mButtonNegative;
                buttonToUnify = mButtonPositive;
            }

            // Example: with only a cancel listener, OK gets weight 0 and GONE, and cancel gets
            // weight 2 and fills the row.
            if (buttonToHide != null && buttonToUnify != null) {
                // First: hide "to-be-hidden" (pure weight of zero still leaves place, which we don't want)
                LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams) buttonToHide.getLayoutParams();
                parameters.weight = 0f;
                buttonToHide.setLayoutParams(parameters);
                buttonToHide.setVisibility(View.GONE);

                // Secondly: let the remaining button take all the space
                parameters = (LinearLayout.LayoutParams) buttonToUnify.getLayoutParams();
                parameters.weight = 2f;
                buttonToUnify.setLayoutParams(parameters);
                buttonToUnify.setVisibility(View.VISIBLE);

            } else {
                // Neither listener is set
                hideButtons();
            }
        }
    }


    /**
     * Changes visibility only; weights, labels and listeners stay as they are.
     */
    private void hideButtons() {
        mButtonPositive.setVisibility(View.GONE);
        mButtonNegative.setVisibility(View.GONE);
    }

    @Override
    public boolean isDismissed() {
        return this.isDismissed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending asset load so its callbacks do not run against a destroyed view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
