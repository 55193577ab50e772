/*
 * Shows the user's downloads in a grid and lets them play, pause, resume or delete each one, with
 * a footer of free and total space, an empty or forced-deletion notice, and a one-time seven-day
 * offline dialog. onActivitySetUp binds the views and builds the grid, adapter and scroll
 * listener. With a data connection, onResume first asks the device manager service for the
 * playback status and passes it to the deletion logic; proceedOnResume then loads every download
 * and subscribes to connectivity and per-download status changes. onPause clears those
 * subscriptions and drops the handler. The adapter reports item actions back through the
 * IDownloadActionCallbacks methods.
 */
package de.jallalio.app.android.ui.downloads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.mvp.ModelViewPresenterCompat;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.di.annotations.DeviceName;
import de.jallalio.app.android.di.annotations.ShowForcedDeletion;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfo;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.ui.dialog.DownloadSevenDaysDialogFragment;
import de.jallalio.app.android.ui.listener.HidingScrollListener;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.DeviceManagerService;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter's action callbacks, so every button tap on a download card ends in one of
 * the override methods below.
 */
@SuppressWarnings("Guava")
public class MyDownloadsActivity extends BaseActivity implements DownloadsAdapter.IDownloadActionCallbacks {

    /**
     * Wait in milliseconds between confirming a deletion and recomputing the footer's free-space
     * text.
     */
    private static final int DELAY_DOWNLOADED_CHUNKS_CLEANUP = 1_000;

    /**
     * Builds an explicit intent with no extras.
     */
    public static Intent buildIntent(Activity activity){
        return new Intent(activity, MyDownloadsActivity.class);
    }

    /**
     * Bundle key holding notificationShown across recreation; it is written in onSaveInstanceState
     * and read in showNotificationIfNecessary.
     */
    public static final String DIALOG_ALREADY_SHOWN = "Dialog already shown";
    /**
     * Fragment tag under which the seven-day dialog is shown.
     */
    public static final String SEVEN_DAYS_OFFLINE_NOTIFICATION = "seven_days_offline_notification1";
    /**
     * Default SharedPreferences key for the dialog's checkbox result; a missing key reads as
     * false, so the dialog appears until the user checks the box once.
     */
    private static final String DOWNLOAD_CHECKBOX_CHECKED = "download check box checked";
    @BindView(R.id.txtFooterMessage) TextView mTxtFooterMessage;
    @BindView(R.id.download_top_message)
    TextView mTxtTopMessage;
    @BindView(R.id.download_list) RecyclerView mRecyclerView;

    /**
     * Loading overlay, made visible while the playback status request in onResume runs and hidden
     * again by updateListVisibility.
     */
    @BindView(R.id.loading) FrameLayout mLoading;
    /**
     * Footer container that hideViews and showViews slide out and back while the list scrolls.
     */
    @BindView(R.id.list_view_end_container) FrameLayout mListViewEndContainer;

    /**
     * Empty-state texts; setForcedDeletionNotificationText replaces them on the forced-deletion
     * path.
     */
    @BindView(R.id.no_downloads_headline) TextView mNoDownloadsHeadline;
    @BindView(R.id.no_downloads_sub_headline) TextView mNoDownloadsHint;
    /**
     * Only the forced-deletion path ever makes this button visible.
     */
    @BindView(R.id.no_downloads_faq_button) Button mFaqLinkButton;

    @Inject ToggleRouter toggleRouter;
    @Inject DownloadManager mDownloadManager;
    @Inject DownloadUtil mDownloadUtil;
    /**
     * One-shot flag: when it is true and the list is empty, the forced-deletion notice is shown
     * and the flag is set back to false.
     */
    @ShowForcedDeletion @Inject Preference<Boolean> mForcedDeletionNotificationPreference;
    @Inject MyDownloadsContract.MyDownloadsPresenter presenter;
    @Inject NavigationManager mNavigationManager;
    @Inject DownloadInteractor downloadInteractor;
    @Inject DeviceManagerService mDeviceManagerService;
    @Inject ConnectivityInteractor connectivityInteractor;
    @Inject DeletionLogic mDeletionLogic;
    @Inject @DeviceId String mDeviceId;
    @Inject @DeviceName String mDeviceName;
    /**
     * Resolved lazily in onResume and onFaqButtonClick to reach the user session.
     */
    @Inject dagger.Lazy<LoginInteractor> mLoginInteractorLazy;
    @Inject PresenterCallbacksResolver mPresenterCallbacksResolver;

    /**
     * Set to true on every setup and saved into the bundle, so a recreated activity skips the
     * dialog.
     */
    private boolean notificationShown;
    private DownloadsPresenterCompat mDownloadPresenterCompat;
    private DownloadsAdapter mDownloadAdapter;

    /**
     * The handler and the runnable are both recreated in each onResume and nulled in cleanup, so
     * deleteDownload depends on them only between resume and pause.
     */
    private Handler handler;

    private UpdateAvailableSpaceRunnable updateAvailableSpaceRunnable;

    /**
     * clear() rather than unsubscribe() is used in cleanup, so the same composite can take new
     * subscriptions on the next onResume.
     */
    private rx.subscriptions.CompositeSubscription mSubscription = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);

        setContentView(R.layout.downloads);
        hideWindowBackground();
        // Binding has to follow setContentView, because the annotated views must already be
        // inflated.
        ButterKnife.bind(this);

        mLoading.setOnClickListener(new SpinnerOnClickListener());

        showNotificationIfNecessary(savedInstanceState);

        mRecyclerView.setHasFixedSize(true);

        final Resources resources = getResources();
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                UIUtils.getDimensionPixelOffset(resources, R.dimen.grid_spacing_cards_half),
                UIUtils.getDimensionPixelOffset(resources, R.dimen.most_top_item_decoration_vertical_offset)));

        // Column count comes from resources, so it can differ between configurations.
        int spanCount = getResources().getInteger(R.integer.notepad_column_number);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // The lookup reads mDownloadAdapter only when layout runs, after it is assigned below;
        // with spanCount 3, a view-type-1 item takes all 3 columns and any other item takes 1.
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // items of view type 1 span the whole row
                        return mDownloadAdapter.getItemViewType(position) == 1 ? spanCount : 1;
                    }
                }
        );
        mRecyclerView.setLayoutManager(layoutManager);

        mDownloadAdapter = new DownloadsAdapter(this, this, downloadInteractor, toggleRouter, mDownloadUtil, connectivityInteractor);
        mRecyclerView.setAdapter(mDownloadAdapter);
        // Slides the footer container out when the list scrolls one way and back when it scrolls
        // the other.
        final HidingScrollListener scrollListenerBottomNav = new HidingScrollListener() {
            @Override
            public void onHide() {
                MyDownloadsActivity.this.hideViews();
            }

            @Override
            public void onShow() {
                MyDownloadsActivity.this.showViews();
            }
        };
        mRecyclerView.addOnScrollListener(scrollListenerBottomNav);
        // Registers the compat presenter under "Downloads"; updateDownloads later dispatches the
        // model and the RecyclerView to it.
        mDownloadPresenterCompat = new DownloadsPresenterCompat();
        mPresenterCallbacksResolver.resolveCallbacks(mDownloadPresenterCompat, "Downloads");
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Takes the base activity's helper list and drops the connection-restriction dialog
        // helper, so this screen runs without it.
        final List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.remove(ConnectionRestrictionDialogHelper.class);
        return helpers;
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the views were never bound; the adapter's presenter
        // views are detached before the base teardown.
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mDownloadAdapter.detachAllPresenterViews();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a connection, the list is hidden behind the spinner while the playback status is
        // fetched; doAfterTerminate runs proceedOnResume after either success or error, so the
        // list still loads when the call fails and the error is only logged.
        if (connectivityInteractor.hasDataConnection()) {
            mRecyclerView.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            mSubscription.add(mDeviceManagerService.getPlaybackStatus(mDeviceName, mLoginInteractorLazy.get().getUserSession().getCustomerId(), mDeviceId)
                    .compose(AsyncHelper.applySchedulersOnSingle()).doAfterTerminate(this::proceedOnResume)
                    .subscribe(playback -> {
                        mDeletionLogic.handleDeviceDeletion(playback.getStatus());
                    }, timber.log.Timber::d));
        } else {
            proceedOnResume();
        }
        // Recreated on every resume because cleanup nulls both.
        updateAvailableSpaceRunnable = new UpdateAvailableSpaceRunnable();
        handler = new Handler();
    }

    private void proceedOnResume() {
        // Loads the full list first, then subscribes to changes; status updates are dropped while
        // the deletion logic reports a deletion in progress.
        updateDownloads(mDownloadManager.getAll());
        mSubscription.add(connectivityInteractor.observeConnectivityState()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onConnectivityChanged, this::onConnectivityError));
        mSubscription.add(mDownloadManager.getAllStatusObservable()
                .filter(information -> !mDeletionLogic.isDeletionStarted())
                .subscribe(this::updateDownload, e -> {
                    // Any error from the status stream is rethrown as a RuntimeException.
                    throw new RuntimeException(e);
                }));
        // Replaces the spinner with either the list or the empty notice.
        updateListVisibility();
    }

    @Override
    protected void onPause() {
        cleanup();
        super.onPause();
    }

    private void cleanup() {
        // Both subscription groups are cleared and any pending space refresh is cancelled before
        // the references are dropped; handler is non-null here because onResume always sets it.
        mSubscription.clear();
        handler.removeCallbacks(updateAvailableSpaceRunnable);
        updateAvailableSpaceRunnable = null;
        handler = null;
    }

    private void onConnectivityChanged(ConnectivityInteractor.ConnectivityState state) {
        // The new state is not inspected; the adapter simply rebinds every card.
        if (mDownloadAdapter != null) {
            mDownloadAdapter.notifyDataSetChanged();
        }
    }

    private void onConnectivityError(Throwable e) {
        timber.log.Timber.w(e, "ConnectivityInteractor throwed while issuing onConnectivityChanged");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The base state is saved first, then the dialog flag is added.
        super.onSaveInstanceState(outState);
        // save the current state of displayed dialog
        outState.putBoolean(DIALOG_ALREADY_SHOWN, notificationShown);
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.DOWNLOADS;
    }

    private boolean getDownloadCheckboxChecked() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getBoolean(DOWNLOAD_CHECKBOX_CHECKED, false);
    }

    private void setDownloadCheckboxChecked(boolean checked) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(DOWNLOAD_CHECKBOX_CHECKED, checked);
        // apply() writes asynchronously, while the in-memory value updates at once.
        edit.apply();
    }

    private void updateNeedsLicenseRefreshMessage() {
        if (mDownloadManager.needsOnlineLicenseRefresh()) {
            mTxtTopMessage.setVisibility(View.VISIBLE);
        } else {
            mTxtTopMessage.setVisibility(View.GONE);
        }

    }

    /**
     * Both values are converted from megabytes to gigabytes and formatted with one decimal, then
     * filled into the footer string in the order available, total.
     */
    private void updateFreeAndAvailableSpace() {
        final DeviceSpaceInfo deviceSpaceInfo = mDownloadUtil.getDeviceSpaceInfo();

        final String availableSpace = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(deviceSpaceInfo.getAvailableDataDirMemoryMb()));
        final String totalSpace = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(deviceSpaceInfo.getTotalDataDirMemoryMb()));
        mTxtFooterMessage.setText(getString(R.string.download_free_space_text, availableSpace, totalSpace));
    }

    private void updateListVisibility() {
        // Three outcomes: a non-empty list with no deletion running shows the list; otherwise, if
        // the flag is true, the forced-deletion notice with the FAQ button is shown once and the
        // flag is reset, so the next empty check shows the plain empty notice.
        boolean showForcedDeletionNotification = mForcedDeletionNotificationPreference.get();

        if (mDownloadAdapter.getItemCount() > 0 && !mDeletionLogic.isDeletionStarted()) {
            mLoading.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Passing false leaves the FAQ button's visibility unchanged.
            setNotificationVisibility(View.GONE, false);
        } else {
            if (showForcedDeletionNotification) {
                mLoading.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                setForcedDeletionNotificationText();
                setNotificationVisibility(View.VISIBLE, true);
                mForcedDeletionNotificationPreference.set(false);
            } else {
                mLoading.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                setNotificationVisibility(View.VISIBLE, false);
            }
        }
    }

    /**
     * Opens the FAQ link for the customer's country: the AT link when the customer's country is
     * "AT" ignoring case, the DE link otherwise or with no customer; nothing happens if no app can
     * handle the intent.
     */
    @OnClick(R.id.no_downloads_faq_button)
    public void onFaqButtonClick() {
        String faqUrl = getString(R.string.forced_deletion_downloads_faq_de_link);
        final Customer customer = mLoginInteractorLazy.get().getUserSession().getCustomer();
        if (customer != null && customer.getCountry().equalsIgnoreCase("AT")) {
            faqUrl = getString(R.string.forced_deletion_downloads_faq_at_link);
        }

        Intent faqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl));
        if (faqIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(faqIntent);
        }
    }

    /**
     * The headline and hint always take the given visibility, but the FAQ button changes only when
     * visibleFaqButton is true.
     */
    private void setNotificationVisibility(int visibility, boolean visibleFaqButton) {
        mNoDownloadsHeadline.setVisibility(visibility);
        mNoDownloadsHint.setVisibility(visibility);
        if (visibleFaqButton) {
            mFaqLinkButton.setVisibility(visibility);
        }
    }

    private void setForcedDeletionNotificationText() {
        mNoDownloadsHeadline.setText(getString(R.string.forced_deletion_downloads_info));
        mNoDownloadsHint.setText(getString(R.string.forced_deletion_downloads_hint));
    }

    private void showNotificationIfNecessary(Bundle savedInstanceState) {
        // Marked as shown before any check, so the saved state is true even when the dialog is
        // skipped.
        notificationShown = true;
        if (savedInstanceState != null) {
            // this is a subsequent start, e.g. after an orientation change
            if (savedInstanceState.getBoolean(DIALOG_ALREADY_SHOWN, false)) {
                // notification is already shown due to previous runs, abort
                return;
            }
        }

        // The dialog appears only if the user has not checked the box in an earlier showing.
        if (!getDownloadCheckboxChecked()) {
            showSevenDaysOfflineNotification1();
        }
    }

    private void showSevenDaysOfflineNotification1() {
        // show the download dialog
        final DownloadSevenDaysDialogFragment downloadDialog = DownloadSevenDaysDialogFragment.newInstance(this);
        // The listener stores the checkbox result before dismissing, so a checked box suppresses
        // the dialog on later starts.
        downloadDialog.setResultListener(checked -> {
            // remember the checkbox state and close the dialog
            setDownloadCheckboxChecked(checked);
            downloadDialog.dismiss();
        });
        downloadDialog.show(getFragmentManager(), SEVEN_DAYS_OFFLINE_NOTIFICATION);
    }

    /**
     * Full refresh: top message, footer space, adapter contents, then the presenter dispatch with
     * the same list.
     */
    private void updateDownloads(final List<DownloadInformation> downloadInformation) {
        timber.log.Timber.d("updateDownloads: #downloads=%d", Utils.getSize(downloadInformation));
        updateNeedsLicenseRefreshMessage();
        updateFreeAndAvailableSpace();
        mDownloadAdapter.setItems(downloadInformation);
        mDownloadPresenterCompat.dispatchOnModelAndViewReady(downloadInformation, mRecyclerView);
    }

    /**
     * Single-item update; visibility is recomputed only on removal or a count change, for example
     * 3 items growing to 4 after a new download, but not when an existing item's progress changes.
     */
    private void updateDownload(DownloadInformation updatedDownloadInformation) {
        updateNeedsLicenseRefreshMessage();
        updateFreeAndAvailableSpace();
        final int oldSize = mDownloadAdapter.getItemCount();
        mDownloadAdapter.addOrUpdateItem(updatedDownloadInformation);
        if (updatedDownloadInformation.getState() == DownloadState.REMOVED || oldSize != mDownloadAdapter.getItemCount()) {
            updateListVisibility();
        }
    }

    private void hideViews() {
        // Moves the container down by its height plus its bottom margin, for example 48 + 16 = 64
        // px, so it leaves the screen completely.
        final int bottomMargin =((RelativeLayout.LayoutParams) mListViewEndContainer.getLayoutParams()).bottomMargin;
        mListViewEndContainer.animate().translationY(mListViewEndContainer.getHeight() + bottomMargin).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    private void showViews() {
        // Returns the container to its laid-out position, easing in as it arrives.
        mListViewEndContainer.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    @Override
    public void deleteDownload(DownloadInformation item) {
        // Both buttons share this listener, but only the positive one deletes; the footer is
        // refreshed after the delay.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mDownloadManager.delete(item.getAssetId());
                handler.postDelayed(updateAvailableSpaceRunnable, DELAY_DOWNLOADED_CHUNKS_CLEANUP);
            }
        };

        // The confirmation message includes the item's title.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.download_delete_message, item.getTitle()))
                .setPositiveButton(R.string.download_confirm_yes, dialogClickListener)
                .setNegativeButton(R.string.download_confirm_no, dialogClickListener)
                .show();
    }

    @Override
    public void playDownload(final DownloadInformation downloadInformation) {
        // Fails fast if the injected presenter is missing, otherwise hands playback to it.
        Preconditions.checkNotNull(presenter).onPlayClicked(downloadInformation);
    }

    @Override
    public void pauseDownload(DownloadInformation downloadInformation) {
        // Stops the download by asset id.
        mDownloadManager.stop(downloadInformation.getAssetId());
    }

    @Override
    public void showAssetDetail(DownloadInformation downloadInformation) {
        mNavigationManager.goToAssetDetail(downloadInformation);
    }

    @Override
    public void resumeDownload(DownloadInformation updatedDownloadInformation) {
        // Restarts the download by asset id, passing this activity as context.
        mDownloadManager.start(this, updatedDownloadInformation.getAssetId());
    }

    @Override
    public void injectWith(ActivityComponent component) {
        // Builds the screen's Dagger component from the activity component and the support
        // fragment manager, then injects the fields marked @Inject.
        DaggerMyDownloadsComponent.builder()
                .activityComponent(component)
                .fragmentManager(getSupportFragmentManager())
                .build()
                .inject(this);
    }

    /**
     * Concrete, empty subclass, used only so the generic presenter compat can be created here.
     */
    private static class DownloadsPresenterCompat extends ModelViewPresenterCompat<Object, Object> {}

    /**
     * Non-static inner class, so run() calls the activity's own updateFreeAndAvailableSpace.
     */
    private class UpdateAvailableSpaceRunnable implements Runnable {

        @Override
        public void run() {
            updateFreeAndAvailableSpace();
        }
    }
}
