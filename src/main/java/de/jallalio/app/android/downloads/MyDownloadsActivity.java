/*
 * Shows the user's DRM downloads in a sectioned grid and lets the user play, pause, resume, delete
 * or open details for each one. onCreate binds the views and registers with the application's
 * download controller as content listener. It then builds the adapter from the controller's
 * download states and may show an incompatibility alert and one of two offline notices. onResume
 * works out whether the intent came from the offline notification, runs the download cleanup until
 * it has completed once, and attaches a progress listener that onPause detaches again. Most list
 * changes pass through updateDownloads, which refreshes the storage footer, feeds the states into
 * the adapter and switches between the list and the empty-state texts.
 */
package de.jallalio.app.android.downloads;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.tonicartos.superslim.LayoutManager;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.crash.CrashManager;
import de.jallalio.app.android.drm.DownloadException;
import de.jallalio.app.android.drm.DownloadUtils;
import de.jallalio.app.android.drm.DrmDownloadState;
import de.jallalio.app.android.drm.interfaces.DownloadCallback;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.drm.interfaces.DownloadListener;
import de.jallalio.app.android.newhome.MxdExitDialogFragment;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.ui.activity.AssetDetailsActivity;
import de.jallalio.app.android.ui.adapter.DownloadsAdapter;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.dialog.DownloadSevenDaysDialogFragment;
import de.jallalio.app.android.ui.dialog.GeneralDialogFragment;
import de.jallalio.app.android.ui.listener.HidingScrollListener;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.utils.TaskManagerFragment;
import de.jallalio.app.android.utils.Utils;

import java.util.Collection;
import java.util.List;

/**
 * Serves as listener for the exit dialog, as the adapter's callback for the per-item actions, and
 * as content listener of the download controller.
 */
public class MyDownloadsActivity extends JallalioActivity implements
        MxdExitDialogFragment.ExitDialogListener,
        DownloadsAdapter.iDownloadActionCallbacks,
        DownloadControllerInterface.DownloadContentListener {
    // Set to true in case activity was started from offline notification. Then skip checking of connection.
    private boolean startedFromOfflineNotification = false;
    /** Bundle key to save boolean value about whether files were already cleaned */
    private static final String SAVE_CLEANUP_DOWNLOADS =
            MyDownloadsActivity.class.getSimpleName() + ".scd";
    /** SharedPreferences key to get boolean value, if 'don't show again' checkbox was checked */
    private static final String DOWNLOAD_CHECKBOX_CHECKED = "download check box checked";
    /** state saved key for tracking if we already showed the dialog */
    public static final String DIALOG_ALREADY_SHOWN = "Dialog already shown";
    /** tag of the first seven days offline notification */
    public static final String SEVEN_DAYS_OFFLINE_NOTIFICATION = "seven_days_offline_notification1";
    /**
     * Empty-state texts, which setListVisibility shows only when the adapter has no items.
     */
    @InjectViews({ R.id.no_downloads_headline, R.id.no_downloads_sub_headline })
    List<TextView> noDownloadTexts;
    @InjectView(R.id.download_list)
    RecyclerView mRecyclerView;
    @InjectView(R.id.txtFooterMessage)
    TextView mTxtFooterMessage;
    @InjectView(R.id.list_view_end_container)
    FrameLayout mListViewEndContainer;
    @InjectView(R.id.loading)
    FrameLayout mLoading;
    /**
     * Created in onCreate. The null checks in checkConnectionState and in the progress listener
     * skip their refresh while it is still null.
     */
    private DownloadsAdapter downloadAdapter;
    private int mColumnCount;
    /**
     * Application-wide controller. This activity adds itself as content listener in onCreate and
     * removes itself in onDestroy.
     */
    private DownloadControllerInterface downloadController;
    /** classes used to communicate with download api*/
    private DownloadListener downloadListener;
    /**
     * Fragment through which the cleanup callback reaches the activity instance that the task
     * manager reports as current.
     */
    private TaskManagerFragment<MyDownloadsActivity> taskManager;
    /**
     * Set in showNotificationIfNecessary and saved under DIALOG_ALREADY_SHOWN, so a recreated
     * activity skips the offline notice.
     */
    private boolean notificationShown;
    /**
     * Turns true only in the cleanup callback. While it is false, every onResume requests a
     * cleanup again.
     */
    private boolean downloadCleanUpDone;

    /**
     * Check connection state only if started with normal intent and not from offline notification
     */
    @Override
    protected void checkConnectionState() {
        // Without a data connection, a launch from the notification skips the parent check and
        // only disables the navigation drawer. With a connection, both kinds of launch use the
        // parent check.
        if (!startedFromOfflineNotification) {
            super.checkConnectionState();
        } else {
            // when started from the offline notification without connection, only the navigation drawer is disabled
            if (!getJallalioApplication().hasDataConnection()) {
                setNavigationDrawerEnabled(false);
            } else {
                super.checkConnectionState();
            }
        }

        // Rebinds all rows so they reflect the new connection state.
        if (downloadAdapter != null) {
            downloadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void doTracking() {
        getJallalioApplication().getTrackingComponent().trackMeinAccountVertragsartDownloadsApp();
    }

    @Override
    protected boolean isOfflineUsable() {
        // Marks this screen as usable without a data connection.
        return true;
    }

    @Nullable
    @Override
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.DOWNLOADS;
    }

    @Override
    public void onBackPressed() {
        // Offline, back shows a confirmation dialog instead of leaving. A positive answer reaches
        // onExitDialogPositiveClick, which performs the normal back action.
        if (!getJallalioApplication().hasDataConnection()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showExitDialog() {
        DialogFragment exitDialog = new MxdExitDialogFragment();
        exitDialog.show(getFragmentManager(), "Exit-Dialog");
    }

    @Override
    public void onExitDialogPositiveClick() {
        // needed to call super's onBackPressed to finish activity and app
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.downloads);
        // Must follow setContentView, because the annotated ids only exist once the layout is
        // inflated.
        ButterKnife.inject(this);

        mLoading.setOnClickListener(new SpinnerOnClickListener());

        taskManager = new TaskManagerFragment<MyDownloadsActivity>();
        // Attaches the task manager under its default tag so the cleanup callback can later use
        // it.
        getSupportFragmentManager().beginTransaction()
                .setTransition(getDefaultFragmentTansit())
                .add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();

        mColumnCount = getResources().getInteger(R.integer.notepad_column_number);

        downloadController = getJallalioApplication().getDownloadController();
        // Paired with removeDlcListener in onDestroy; notifyOnContentUpdate arrives through this
        // registration.
        downloadController.addDlcListener(this);

        downloadCleanUpDone = false;

        // Restores the cleanup flag after recreation, so onResume does not repeat a cleanup that
        // already finished.
        if (savedInstanceState != null) {
            downloadCleanUpDone = savedInstanceState.getBoolean(SAVE_CLEANUP_DOWNLOADS, false);
        }

        doTracking();

        // Runs before the list is built. It reads the same saved bundle to avoid showing the
        // offline notice twice.
        showNotificationIfNecessary(savedInstanceState);

        mRecyclerView = (RecyclerView) findViewById(R.id.download_list);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.grid_spacing_cards)));

        // The superslim LayoutManager lays out the adapter's sectioned items.
        LayoutManager slimLayoutManager = new LayoutManager(this);
        mRecyclerView.setLayoutManager(slimLayoutManager);
        downloadAdapter = new DownloadsAdapter(this, this);
        Collection<?> downloadStates = downloadController.getDownloadStates();
        // When DownloadUtils.allDownloadsPlayable returns false for the current states, given
        // "2.1.2" and the running app version, a plain alert with only an OK button appears.
        boolean allDownloadsPlayable = DownloadUtils.allDownloadsPlayable(downloadStates, "2.1.2", Utils.getVersion());
        if (!allDownloadsPlayable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(getResources().getString(R.string.download_incompatible_message))
                .setPositiveButton(R.string.ok, null)
                .show();
        }

        // Fills the adapter before it is attached to the RecyclerView.
        updateDownloads(downloadController.getDownloadStates());
        mRecyclerView.setAdapter(downloadAdapter);
        // The scroll listener's onHide and onShow slide the footer container out and back.
        mRecyclerView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                hideViews();
            }

            @Override
            public void onShow() {
                showViews();
            }
        });

        setListVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters as content listener so the controller stops calling back into this destroyed
        // activity.
        if (downloadController != null) {
            downloadController.removeDlcListener(this);
        }
    }

    /**
     * Ask the user to confirm deleting the download at the given position
     */
    @Override
    public void requestDelete(final int position) {
        // No dialog is shown when the adapter returns no item for the position.
        DownloadsAdapter.SectionedItem item = downloadAdapter.getItem(position);

        if (item == null) {
            return;
        }
        final DRMDownload download = item.getDownloadItem().getDownload();

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Only the positive button acts. The controller delete is requested, and
                        // the row at the position captured when the dialog opened is removed at
                        // once, without waiting for the delete callback.
                        deleteDownload(download);
                        downloadAdapter.remove(position);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The confirmation text is formatted with the download's title.
        builder.setMessage(getResources().getString(R.string.download_delete_message,
                download.getTitle())).setPositiveButton(
                R.string.download_confirm_yes, dialogClickListener).setNegativeButton(
                R.string.download_confirm_no, dialogClickListener).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the listener created in onResume. Each resume builds a new one, so this pairing
        // keeps listeners from piling up on the controller.
        downloadController.removeDownloadListener(downloadListener);
    }

    @Override
    protected void onResume() {
        // Check, if MyDownloadsActivity was launched by downloads notification. If so, don't check for connection.
        Bundle extras = getIntent().getExtras();
        // A launch from the notification is recognised by the start_from_offline_notification
        // extra. Removing the extra after reading it makes a later resume of the same intent count
        // as a normal launch.
        if (extras != null) {
            if (extras.containsKey("start_from_offline_notification")) {
                startedFromOfflineNotification = extras.getBoolean("start_from_offline_notification");
                // remove extra.
                getIntent().removeExtra("start_from_offline_notification");
            } else {
                startedFromOfflineNotification = false;
            }
        } else {
            startedFromOfflineNotification = false;
        }
        // The flag is settled before super.onResume, so any checkConnectionState call made there
        // sees the current value.
        super.onResume();
        cleanDownloads();

        // receiver will be used in 'Meine Downloads'
        downloadListener = new DownloadProgressListener();
        // Progress and change events from the controller now reach the list until onPause.
        downloadController.addDownloadListener(downloadListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the value that showNotificationIfNecessary set, so a recreated activity does not
        // show the notice again.
        outState.putBoolean(DIALOG_ALREADY_SHOWN, notificationShown);
    }

    /** Start download cleanup if it was not already performed */
    private void cleanDownloads() {
        // The loading overlay is shown, the cleanup is requested, and the overlay is hidden again
        // at once. The callback hides it again and refreshes the list when it runs. If the request
        // throws, a toast reports an internal error and the current states are shown, with
        // downloadCleanUpDone left false so the next onResume tries again.
        if (!downloadCleanUpDone) {
            try {
                mLoading.setVisibility(View.VISIBLE);
                downloadController.requestCleanDownloads(new CleanDownloadsCallback());
                mLoading.setVisibility(View.GONE);
            } catch (DownloadException e) {
                Toast.makeText(getApplicationContext(), R.string.error_internal, Toast.LENGTH_SHORT).show();
                mLoading.setVisibility(View.GONE);
                updateDownloads(downloadController.getDownloadStates());
            }
        } else {
            // After a finished cleanup, each resume only refreshes from the controller.
            updateDownloads(downloadController.getDownloadStates());
        }

    }

    /**
     * Update downloads ui
     * @param downloadStates states of the downloads to show
     */
    private void updateDownloads(Collection<?> downloadStates) {
        // The footer text is set first, then the adapter content, then the list or empty-state
        // switch, which depends on the new item count.
        setFreeAndAvailableSpace();
        // The cast is unchecked; the elements are assumed to be DrmDownloadState.
        downloadAdapter.addOrUpdateItems((Collection<DrmDownloadState>) downloadStates);
        setListVisibility();
    }

    /**
     * Delete an download
     * @param download download to be deleted
     */
    @Override
    public void deleteDownload(final DRMDownload download) {
        try {
            // The callback only shows a toast. The row itself is removed by requestDelete or
            // refreshed through later downloadsChanged events.
            downloadController.deleteDownload(download.getAssetId(), new DownloadCallback<Void>() {
                @Override public void success(Void aVoid) {
                    Toast.makeText(MyDownloadsActivity.this, R.string.download_deleted,
                            Toast.LENGTH_SHORT).show();
                }

                @Override public void failure(int errorCode) {
                    Toast.makeText(MyDownloadsActivity.this,
                            R.string.error_msg_error_deleting_download, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (DownloadException e) {
            // A DownloadException thrown by the request is only logged; the user sees no message.
            DebuggingUtils.e(this, e.getMessage(), e);
        }
    }

    /**
     * Start playing a downloaded asset
     * @param download
     */
    @Override
    public void playDownload(DRMDownload download) {
        Intent intent = IntentUtil.createWatchDownloadIntentChromecastReady(getJallalioApplication(), download, false, true, 0, true, true, download.getBundleType());
        startActivity(intent);
        // Recorded after playback starts, so crash reports include this action.
        CrashManager.getInstance().recordAction("play_download");
    }

    /**
     * Pause an currently downloading item. This won't delete the item, but will stop downloading it.
     * It can be resumed.
     */
    @Override
    public void pauseDownload(DrmDownloadState state) {
        try {
            // Success needs no handling here; a failure is only logged with its error code.
            downloadController.requestPauseDownload(state.getDownload().getAssetId(), new DownloadCallback<Void>() {

                @Override public void success(Void aVoid) {

                }

                @Override public void failure(int errorCode) {
                    DebuggingUtils.e(this,
                            "Could not pause download with error" + errorCode);
                }
            });
        } catch (DownloadException e) {
            DebuggingUtils.e(this, "Could not pause download", e);
        }
    }

    /**
     * Show details page for an item
     */
    @Override
    public void showAssetDetail(DRMDownload download) {
        // Downloads without episode information open the movie details; all others open the series
        // details.
        if (download.getEpisodeInformation() == null) {
            startActivity(AssetDetailsActivity.buildMovieIntent(this, download.getAssetId(),
                    download.getTitle(), false));
        } else {
            startActivity(AssetDetailsActivity.buildSeriesIntent(this, download.getAssetId(),
                    download.getTitle(), false));
        }
    }

    @Override
    public void resumeDownload(DrmDownloadState downloadState) {
        try {
            // Success needs no handling. A failure shows a long toast and logs the error code.
            downloadController.requestResumeDownload(downloadState.getDownload().getAssetId(),
                    new DownloadCallback<Void>() {
                        @Override public void success(Void aVoid) {}

                        @Override public void failure(int errorCode) {
                            Toast.makeText(MyDownloadsActivity.this,
                                    R.string.download_started_failed, Toast.LENGTH_LONG).show();
                            DebuggingUtils.e(this,
                            "Could not resume download with error" + errorCode);
                        }
                    });
        } catch (DownloadException e) {
            DebuggingUtils.e(this, "Could not resume download", e);
        }
    }

    /** Inform fragments about content update */
    @Override
    public void notifyOnContentUpdate() {
        // Rebuilds the list from the controller's current states whenever the controller reports a
        // content change.
        updateDownloads(downloadController.getDownloadStates());
    }

    /**
     * A failure is passed on as success(null). The cleanup then counts as done and the list is
     * refreshed even when cleaning failed.
     */
    private class CleanDownloadsCallback implements DownloadCallback<List<Integer>> {

        @Override
        public void failure(int errorCode) {
            success(null);
        }

        @Override
        public void success(List<Integer> integers) {
            // The work goes through the task manager and acts on taskManager.getCurrentActivity()
            // instead of the outer instance. The flag, overlay and list are therefore set on
            // whichever activity the manager reports.
            taskManager.runWhenReady(new Runnable() {
                @Override
                public void run() {
                    MyDownloadsActivity activity = taskManager.getCurrentActivity();
                    activity.downloadCleanUpDone = true;
                    activity.mLoading.setVisibility(View.GONE);
                    activity.updateDownloads(downloadController.getDownloadStates());
                }
            });
        }
    }

    /** Listener for changes of the downloads and their progress */
    private class DownloadProgressListener implements DownloadListener {

        @Override
        public void downloadProgressChanged(Collection<DrmDownloadState> downloadStates) {
            // Progress only rebinds the existing rows, while downloadsChanged rebuilds the items
            // through updateDownloads.
            if (downloadAdapter != null)
                downloadAdapter.notifyDataSetChanged();
        }

        @Override
        public void downloadsChanged(Collection<DrmDownloadState> downloadStates) {
            updateDownloads(downloadStates);
        }
    }

    private boolean getDownloadCheckboxChecked() {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyDownloadsActivity.this);
        // Reads false until the user has ticked the checkbox in the first offline notice.
        return settings.getBoolean(DOWNLOAD_CHECKBOX_CHECKED, false);
    }

    private void setDownloadCheckboxChecked(boolean isChecked) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyDownloadsActivity.this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(DOWNLOAD_CHECKBOX_CHECKED, isChecked);
        // apply stores the value without blocking the caller.
        editor.apply();
    }

    private void setFreeAndAvailableSpace() {
        // The remaining and total internal storage values go through convertMegabyteToGigabyte and
        // formatWithOneDecimal, then fill the footer text as free and whole space.
        String freeSpace = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(JallalioApplication.getRemainingMemoryInternalData()));
        String wholeSpace = FormatUtils.formatWithOneDecimal(FormatUtils.convertMegabyteToGigabyte(JallalioApplication.getTotalMemoryInternalData()));

        mTxtFooterMessage.setText(getString(R.string.download_free_space_text, freeSpace, wholeSpace));
    }

    private void setListVisibility() {
        // A non-empty adapter shows the list and hides both empty-state texts; an empty one does
        // the reverse.
        if (downloadAdapter.getItemCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            for (TextView v: noDownloadTexts) {
                v.setVisibility(View.GONE);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
            for (TextView v: noDownloadTexts) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showNotificationIfNecessary(Bundle savedInstanceState) {
        // Set before any check, so the saved flag is true after every onCreate, whether or not a
        // dialog appeared.
        notificationShown = true;
        if (savedInstanceState != null) {
            boolean alreadyShown = savedInstanceState.getBoolean(DIALOG_ALREADY_SHOWN, false);
            if (alreadyShown) {
                return;
            }
        }
        // An invalid offline license shows the second notice even when the checkbox was ticked.
        // Otherwise the first notice appears on each fresh launch until the user ticks its
        // checkbox.
        if (!getJallalioApplication().isOfflineLicenseValid()) {
            showSevenDaysOfflineNotification2();
        } else if (!getDownloadCheckboxChecked()) {
            showSevenDaysOfflineNotification1();
        }
    }

    private void showSevenDaysOfflineNotification1() {
        final DownloadSevenDaysDialogFragment notification = DownloadSevenDaysDialogFragment.newInstance(MyDownloadsActivity.this);
        notification.setResultListener(new DownloadSevenDaysDialogFragment.ResultListener() {

            @Override
            public void ok(boolean isChecked) {
                // Stores the checkbox state. Once it is true, showNotificationIfNecessary stops
                // offering this notice.
                setDownloadCheckboxChecked(isChecked);
                notification.dismiss();
            }
        });
        notification.show(getFragmentManager(), SEVEN_DAYS_OFFLINE_NOTIFICATION);
    }

    private void showSevenDaysOfflineNotification2() {
        final GeneralDialogFragment notification = GeneralDialogFragment.newInstance(getResources().getString(R.string.tip),
                getResources().getString(R.string.download_notification_2_text),
                1);
        notification.show(getFragmentManager(), "seven_days_offline_notification2");
    }

    private void hideViews() {
        // The cast requires the container's parent to be a RelativeLayout. The container moves
        // down by its own height plus its bottom margin so it leaves the screen fully; for
        // example, 120 px height and a 16 px margin give 136 px.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mListViewEndContainer.getLayoutParams();
        int fabBottomMargin = lp.bottomMargin;
        mListViewEndContainer.animate().translationY(mListViewEndContainer.getHeight() + fabBottomMargin).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    private void showViews() {
        // Slides the container back to its laid-out position.
        mListViewEndContainer.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }
}
