/*
 * Keeps the app's view of DRM downloads and talks to a bound download service through Messenger
 * messages. The public request methods register a DownloadCallback in DownloadCallbackCache, keyed
 * by asset id and the reply code they expect, then send a request code to the service. Replies
 * arrive on IncomingHandler and are dispatched through messageMapping. They update the per-asset
 * DrmDownloadState map and fire the stored callback and the weakly held DownloadListeners. Nothing
 * is bound until a login broadcast loads the customer's downloads, builds the mapping, binds the
 * service and releases initLock; until the connection exists, requests are only logged.
 */
package de.jallalio.app.android.drm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;
import android.util.SparseArray;
import android.widget.Toast;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.interfaces.DownloadCallback;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.drm.interfaces.DownloadListener;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.persistence.DownloadTask;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.LollipopUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.StringUtils;

public class DownloadController implements DownloadControllerInterface {

    /**
     * Implicit action that doBindService turns into an explicit intent through LollipopUtils
     * before binding.
     */
    private static final String SERVICE_ACTION = "de.jallalio.app.android.DownloadService";

    /**
     * Runs on the looper of the thread that constructs the controller. It looks up the reply code
     * (msg.what) in messageMapping and falls back to the default Handler behaviour for codes that
     * have no handler.
     */
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            final MessageHandler handler = messageMapping.get(msg.what);
            if (handler != null) {
                handler.handleMessage(msg);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * On a login broadcast, reloads the current customer's downloads off the main thread and then
     * initialises the controller on completion.
     */
    private class UserLoggedInReceiver extends BroadcastReceiver {

        private final JallalioApplication application;

        public UserLoggedInReceiver(final JallalioApplication application) {
            this.application = application;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            AsyncTask<Void, Void, List<DRMDownload>> asyncTask = new AsyncTask<Void, Void, List<DRMDownload>>() {
                @Override
                protected List<DRMDownload> doInBackground(Void... voids) {
                    int customerId = application.getCustomerId();
                    // A customer id of -1 yields null, which leaves the existing download states
                    // untouched.
                    if (-1 != customerId) {
                        return DownloadUtils.getDRMDownloadsForCurrentCustomer(application);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(List<DRMDownload> drmDownloads) {
                    if (null != drmDownloads) {
                        // Clearing and refilling keeps the map equal to the stored downloads. If
                        // two downloads share an asset id, put lets the later one replace the
                        // earlier.
                        downloadStates.clear();

                        DrmDownloadState drmDownloadState;
                        for (DRMDownload drmDownload : drmDownloads) {
                            drmDownloadState = new DrmDownloadState(drmDownload);
                            if (downloadStates.containsKey(drmDownload.getAssetId())) {
                                downloadStates.remove(drmDownloadState);
                            }

                            downloadStates.put(drmDownload.getAssetId(), drmDownloadState);
                        }
                    }
                    // Content listeners are told on every login, even when no downloads were
                    // loaded.
                    if (null != mDLCListener) {
                        for (DownloadContentListener dlcListener : mDLCListener) {
                            dlcListener.notifyOnContentUpdate();
                        }
                    }
                    super.onPostExecute(drmDownloads);
                    // The mapping is built before binding because replies only come once the
                    // connection has registered messengerFromService. The latch is counted down
                    // last so waiters see both. Its count is one, so only the first login releases
                    // it; later logins rebuild the mapping and bind again.
                    initMessageMapping();
                    doBindService(application);
                    initLock.countDown();
                }
            };

            // THREAD_POOL_EXECUTOR runs this load in parallel with other AsyncTasks instead of
            // queueing it on the serial default executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Action that visitListeners applies to each listener still alive.
     */
    private static interface DownloadListenerVisitor {
        void doAction(DownloadListener listener);
    }

    /**
     * Handles one reply code from the service; instances are stored in messageMapping by that
     * code.
     */
    private static interface MessageHandler {
        void handleMessage(Message msg);
    }

    /**
     * Strongly held content listeners; the list stays null until the first addDlcListener call.
     */
    private List<DownloadContentListener> mDLCListener;

    /**
     * Reply code to handler; null until the first login finishes initialising.
     */
    private SparseArray<MessageHandler> messageMapping;

    /**
     * No-op DownloadListener, so callers can override only the event they need.
     */
    public static class SimpleDownloadListener implements DownloadListener {

        @Override
        public void downloadProgressChanged(
                final Collection<DrmDownloadState> downloadStates) {
        }

        @Override
        public void downloadsChanged(final Collection<DrmDownloadState> downloadStates) {
        }
    }

    private final JallalioApplication application;
    /**
     * Pending callbacks keyed by asset id and reply code; the reply handlers resolve them through
     * fireCallback.
     */
    private final DownloadCallbackCache callbackCache;
    /**
     * Held weakly, so registering does not keep a listener reachable. Cleared references are
     * pruned in visitListeners and removeDownloadListener.
     */
    private final List<WeakReference<DownloadListener>> downloadListeners;
    /**
     * One state per asset id, read by the query methods and changed only by the login reload and
     * the reply handlers.
     */
    private final HashMap<Integer, DrmDownloadState> downloadStates;
    private boolean isConnectedToService;

    /**
     * Single-count latch released after the first login's initialisation; getInitLock exposes it
     * to callers that must wait for it.
     */
    private final CountDownLatch initLock;

    private Messenger messengerToService;
    /**
     * Handed to the service as replyTo so that its replies reach IncomingHandler.
     */
    private final Messenger messengerFromService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // On connect, sends registration code 42 with messengerFromService as the reply
            // address. isConnectedToService becomes true only if that send succeeds.
            messengerToService = new Messenger(service);
            try {
                // registers this controller as reply target at the service
                final Message msg = Message.obtain(null, 42);
                msg.replyTo = messengerFromService;

                System.out.println("Binder = " + messengerToService.getBinder());

                messengerToService.send(msg);

                isConnectedToService = true;

            } catch (final RemoteException e) {
                isConnectedToService = false;
                DebuggingUtils.e(this, e.getLocalizedMessage(), e);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // With the messenger cleared, sendMessage logs and drops requests until the service
            // connects again.
            messengerToService = null;

            isConnectedToService = false;
        }
    };

    public DownloadController(final JallalioApplication application) {
        super();
        this.application = application;
        IntentFilter loggedIn = new IntentFilter(de.jallalio.interactors.login.LoginInteractor.BROADCAST_USER_LOGGED_IN);
        // The older login screens (login.LoginController) announce their login under the older action.
        loggedIn.addAction("de.jallalio.app.android.userLoggedIn");
        // Binding waits for UserLoggedInReceiver; the constructor only listens for the login
        // actions.
        LocalBroadcastManager.getInstance(application).registerReceiver(new UserLoggedInReceiver(application), loggedIn);
        isConnectedToService = false;

        this.callbackCache = new DownloadCallbackCache();

        this.downloadListeners = new ArrayList<>();
        this.messengerFromService = new Messenger(new IncomingHandler());
        this.downloadStates = new HashMap<>();
        this.initLock = new CountDownLatch(1);
    }

    @Override
    public void addDlcListener(final DownloadContentListener dlcListener) {
        if (null == mDLCListener) {
            mDLCListener = new ArrayList<>();
        }
        mDLCListener.add(dlcListener);
    }

    @Override
    public void removeDlcListener(final DownloadContentListener dlcListener) {
        if (null != mDLCListener) {
            mDLCListener.remove(dlcListener);
        }
    }

    @Override
    public void addDownloadListener(final DownloadListener downloadListener) {
        if (downloadListener != null) {
            downloadListeners.add(new WeakReference<>(downloadListener));
        }
    }

    /**
     * The callback is keyed under reply code 52 while the request goes out as 51 with the asset id
     * in arg1. The 52 handler fires the callback, removes the asset's state and notifies
     * listeners.
     */
    @Override
    public void deleteDownload(final int assetId, final DownloadCallback<Void> callback)
            throws DownloadException {
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(assetId,
                52), callback);
        sendMessage(Message.obtain(null, 51,
                assetId, 0));
    }

    /**
     * Sums the remaining bytes of each incomplete download that has progress. For example, a size
     * of 1000 with 400 downloaded adds 600. Complete downloads and those without progress add
     * nothing.
     */
    @Override
    public long getCurrentStorageNeedsByte() {
        long storageNeeds = 0;

        final Collection<DrmDownloadState> values = this.downloadStates.values();
        for (final DrmDownloadState drmDownloadState : values) {
            final DRMDownload download = drmDownloadState.getDownload();
            if (download != null && !download.isDownloadComplete()) {
                final MxdDownloadProgressInformation progress = drmDownloadState.getProgress();
                if (progress != null) {
                    storageNeeds += progress.getDownloadSizeBytes() - progress.getDownloadedBytes();
                }
            }
        }

        return storageNeeds;
    }

    @Override
    public Collection<DrmDownloadState> getDownloadStates() {
        // HashMap.values() is a live view, so later changes to the map show up in the returned
        // collection.
        return this.downloadStates.values();
    }

    /**
     * True as soon as a state for the asset is incomplete; states without a DRMDownload are
     * skipped.
     */
    public boolean hasActiveDownload(int assetId) {
        boolean out = false;

        for (DrmDownloadState d : getDownloadStates()) {

            if (d.getDownload() != null && d.getDownload().getAssetId() == assetId) {

                if (!d.getDownload().isDownloadComplete()) {
                    out = true;
                    break;
                }
            }
        }

        return out;
    }

    /**
     * A complete download gives 100. An incomplete one without progress falls through, so it ends
     * as 0 unless another state matches, as does an unknown asset id.
     */
    public int getPercentageForDownload(int assetId) {
        for (DrmDownloadState d : getDownloadStates()) {

            if (d.getDownload() != null && d.getDownload().getAssetId() == assetId) {

                if (d.getDownload().isDownloadComplete()) {
                    return 100;
                } else if(d.getProgress() != null){
                    return d.getProgress().getProgressPercent();
                }
            }
        }

        return 0;
    }

    @Override
    public CountDownLatch getInitLock() {
        return this.initLock;
    }

    /**
     * Counts states whose download exists and is incomplete, whereas getNumberOfDownloads counts
     * every state.
     */
    @Override
    public int getNumberOfDownloadingDownloads() {
        int out = 0;
        for (DrmDownloadState downloadState : this.downloadStates.values()) {
            if (downloadState.getDownload() != null) {
                if (!downloadState.getDownload().isDownloadComplete()) {
                    out++;
                }
            }
        }
        return out;
    }

    @Override
    public int getNumberOfDownloads() {
        return this.downloadStates.size();
    }

    @Override
    public void pauseDownloads() throws DownloadException {
        // Sends code 62 without registering a callback; the 63 reply sets the paused flags in
        // handlePauseDownloads.
        sendMessage(Message.obtain(null, 62));
    }

    @Override
    public void removeDownloadListener(final DownloadListener downloadListener) {
        if (downloadListener != null) {
            Iterator<WeakReference<DownloadListener>> iterator = downloadListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<DownloadListener> weakRef = iterator.next();
                // Compares by identity and also drops references whose listener has been
                // collected.
                if (null == weakRef.get() || weakRef.get() == downloadListener) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void requestCleanDownloads(
            final DownloadCallback<List<Integer>> deletedDownloadAssetsCallback)
            throws DownloadException {
        // The key uses asset id 0 because the request names no asset, so the service's 70 reply
        // must carry 0 in arg1 for fireCallback to match it.
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(0,
                70),
                deletedDownloadAssetsCallback);
        sendMessage(Message.obtain(null,
                69));
    }

    @Override
    public void requestDownloadInfo(final int assetId, final DownloadCallback<?> callback)
            throws DownloadException {
        // Reply 60 goes to the shared result handler, which only fires this callback.
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(assetId,
                60), callback);
        sendMessage(Message.obtain(null, 59,
                assetId, 0));
    }

    @Override
    public void requestPauseDownload(final int assetId, final DownloadCallback<Void> callback)
            throws DownloadException {
        // Reply 65 goes to handlePauseDownload, which sets the paused flag from the result.
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(assetId,
                65), callback);
        sendMessage(Message.obtain(null, 64,
                assetId, 0));
    }

    @Override
    public void requestResumeDownload(final int assetId, final DownloadCallback<Void> callback)
            throws DownloadException {
        // Keyed under 44, the same reply code as startDownload. That handler clears the restarting
        // flag through downloadStarted on success or resetRestartFlag on failure.
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(assetId,
                44), callback);

        final DrmDownloadState downloadState = getDownloadState(assetId);
        // For an asset without a state, no request is sent and listeners are not told.
        if (downloadState != null) {
            // Marked before sending, so the progress notification right after already shows the
            // asset as restarting.
            downloadState.setRestarting(true);
            sendMessage(Message.obtain(null,
                    66, assetId, 0));
            informListenersAboutProgressChange();
        }
    }

    @Override
    public void requestUpdateLicenseValidDate(final int assetId, final Date licenseValid,
            final DownloadCallback<Void> callback) throws DownloadException {
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(assetId,
                68),
                callback);
        // The new license date travels as msg.obj; the 68 reply notifies listeners only when it
        // succeeds.
        sendMessage(Message.obtain(null,
                67, assetId, 0,
                licenseValid));
    }

    @Override
    public void setDownloadCompletedAsync(int assetId) throws DownloadException {
        // No callback is registered for this request.
        sendMessage(Message.obtain(null,
                71, assetId, 0));
    }

    @Override
    public void startDownload(final DownloadTask downloadTask, final DownloadCallback<Void> callback)
            throws DownloadException {

        // The whole DownloadTask goes out as msg.obj under code 43, and the 44 reply creates or
        // refreshes the asset's state.
        this.callbackCache.addCallback(new DownloadCallbackCache.CallbackIdentifier(
                downloadTask.getAssetId(),
                44), callback);

        sendMessage(Message.obtain(null, 43,
                downloadTask));
    }

    @Override
    public void startPausedDownloads() throws DownloadException {
        // No callback is registered; the service's answer, if any, has no matching handler here.
        sendMessage(Message.obtain(null, 61));
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    private void doBindService(JallalioApplication application) {
        application.bindService(
                LollipopUtils.createExplicitFromImplicitIntent(application,
                        new Intent(
                                SERVICE_ACTION)),
                this.connection,
                Context.BIND_AUTO_CREATE);
    }

    private void doUnbindService(JallalioApplication application) {
        application.unbindService(this.connection);
    }

    /**
     * Reloads the persisted DRMDownload for the asset. An existing state receives it and is
     * unpaused; otherwise a new state is stored. In both cases the restarting flag is cleared.
     */
    private void downloadStarted(final int assetId) {
        final DRMDownload download = DownloadUtils.getDRMDownload(this.application, assetId);
        DrmDownloadState state;
        if (this.downloadStates.containsKey(assetId)) {
            state = this.downloadStates.get(assetId);
            state.setDownload(download);
            state.setPaused(false);
        } else {
            state = new DrmDownloadState(download);
            if (downloadStates.containsKey(assetId)) {
                downloadStates.remove(state);
            }
            this.downloadStates.put(assetId, state);
        }
        state.setRestarting(false);
    }

    /**
     * The key matches the one built by the request method only when the service echoes the asset
     * id in arg1 and uses the expected reply code as msg.what.
     */
    private void fireCallback(final int messageType, final int assetId,
            final DownloadService.OperationResult result) {
        final DownloadCallbackCache.CallbackIdentifier key = new DownloadCallbackCache.CallbackIdentifier(
                assetId, messageType);
        this.callbackCache.fireCallback(key, result.isSuccessful(), result.getErrorCode(),
                result.getResult());
    }

    private void fireDownloadComplete(final int assetId) {

        // Listeners receive all states through downloadsChanged, not only the given asset.
        visitListeners(new DownloadListenerVisitor() {
            @Override
            public void doAction(final DownloadListener listener) {
                listener.downloadsChanged(downloadStates.values());
            }
        });
    }

    /**
     * Errors are only logged; no callback or listener is notified.
     */
    private void fireDownloadError(final int assetId, final int errorCode) {
        DebuggingUtils.e(this, "Download " + assetId + " fired error " + errorCode);
    }

    private void fireDownloadProgressChanged(final int assetId,
            final MxdDownloadProgressInformation progress) {
        // Progress updates reach listeners through downloadProgressChanged, while
        // fireDownloadsChanged below signals downloadsChanged.
        setStateProgress(assetId, progress);
        informListenersAboutProgressChange();
    }

    private void fireDownloadsChanged(final int assetId,
            final MxdDownloadProgressInformation progress) {
        setStateProgress(assetId, progress);
        informListenersAboutDownloadChange();
    }

    private String getDownloadCompleteMessage(final DRMDownload download) {

        final String title = download.getTitle();
        final String episodeInformation = download.getEpisodeInformation();
        // Uses the series format with title and episode text when the episode information is
        // non-empty, otherwise the movie format with only the title.
        if (StringUtils.isNotEmpty(episodeInformation)) {
            return this.application.getString(R.string.download_complete_toast_series, title,
                    episodeInformation);
        } else {
            return this.application.getString(R.string.download_complete_toast_movie, title);
        }
    }

    private DrmDownloadState getDownloadState(final int assetId) {
        return this.downloadStates.get(assetId);
    }

    /**
     * Drops the state of each asset id the service reports as deleted. The callback fires in every
     * case, but listeners are told only if at least one id came back.
     */
    private void handleCleanDownloadsResult(final Message msg) {
        final DownloadService.OperationResult<List<Integer>> deletedDownloads = (DownloadService.OperationResult<List<Integer>>) msg.obj;
        boolean downloadsDeleted = false;
        if (deletedDownloads != null && deletedDownloads.getResult() != null && deletedDownloads.getResult().size() > 0) {
            downloadsDeleted = true;
            for (final Integer assetId : deletedDownloads.getResult()) {
                this.downloadStates.remove(assetId);
            }
        }

        fireCallback(msg.what, msg.arg1, deletedDownloads);

        if (downloadsDeleted) {
            informListenersAboutDownloadChange();
        }
    }

    private void handlePauseDownload(final Message msg) {
        final DownloadService.OperationResult result = (DownloadService.OperationResult) msg.obj;
        final int assetId = msg.arg1;
        // The callback fires only for a positive asset id that has a state; the paused flag
        // follows the result's success.
        if (assetId > 0) {
            final DrmDownloadState drmDownloadState = this.downloadStates.get(msg.arg1);
            if (drmDownloadState != null) {
                drmDownloadState.setPaused(result.isSuccessful());
                fireCallback(msg.what, msg.arg1, result);
                informListenersAboutProgressChange();
            }
        }
    }

    private void handlePauseDownloads(final Message msg) {
        final DownloadService.OperationResult result = (DownloadService.OperationResult) msg.obj;
        // Each incomplete download is marked paused when the result succeeded, and the callback
        // keyed by the reply's arg1 is fired once for each such download.
        for (final DrmDownloadState downloadState : this.downloadStates.values()) {
            final DRMDownload download = downloadState.getDownload();
            if (download != null && !download.isDownloadComplete()) {

                downloadState.setPaused(result.isSuccessful());
                fireCallback(msg.what, msg.arg1, result);
            }
        }
    }

    private void informListenersAboutDownloadChange() {
        visitListeners(new DownloadListenerVisitor() {
            @Override
            public void doAction(final DownloadListener listener) {
                listener.downloadsChanged(downloadStates.values());
            }
        });
    }

    private void informListenersAboutProgressChange() {
        visitListeners(new DownloadListenerVisitor() {
            @Override
            public void doAction(final DownloadListener listener) {
                listener.downloadProgressChanged(downloadStates.values());
            }
        });
    }

    // Maps the message codes sent by the DownloadService to their handlers.
    private void initMessageMapping() {
        this.messageMapping = new SparseArray<>();
        this.messageMapping.put(49,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {

                        final DrmDownloadState downloadState = downloadStates.get(msg.arg1);
                        // The finished DRMDownload arrives in obj and replaces the stored one
                        // before the toast text is built from it.
                        final DRMDownload download = (DRMDownload) msg.obj;
                        if (downloadState != null) {
                            downloadState.setDownload(download);
                        }
                        final String displayMessage = getDownloadCompleteMessage(download);
                        Toast.makeText(application, displayMessage, Toast.LENGTH_LONG).show();
                        fireDownloadComplete(msg.arg1);
                    }
                });

        this.messageMapping.put(46,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        // downloadStarted runs first so that setStateProgress finds a state for
                        // the asset.
                        downloadStarted(msg.arg1);
                        fireDownloadsChanged(msg.arg1, (MxdDownloadProgressInformation) msg.obj);
                    }
                });

        // Codes 47 and 48 are handled alike, as progress updates.
        this.messageMapping.put(47,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        fireDownloadProgressChanged(msg.arg1,
                                (MxdDownloadProgressInformation) msg.obj);
                    }
                });

        this.messageMapping.put(50,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        // The error code arrives in arg2.
                        fireDownloadError(msg.arg1, msg.arg2);
                    }
                });

        this.messageMapping.put(48,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        fireDownloadProgressChanged(msg.arg1,
                                (MxdDownloadProgressInformation) msg.obj);
                    }
                });

        this.messageMapping.put(44,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        // Shared reply for start and resume requests.
                        final DownloadService.OperationResult result = (DownloadService.OperationResult) msg.obj;

                        if (result.isSuccessful()) {
                            downloadStarted(msg.arg1);
                        } else {
                            resetRestartFlag(msg.arg1);
                        }

                        fireCallback(msg.what, msg.arg1, result);
                    }
                });

        // Only resolves the pending callback; it is registered for replies 54, 56, 58 and 60.
        final MessageHandler resultMessageHandler = new MessageHandler() {

            @Override
            public void handleMessage(final Message msg) {
                fireCallback(msg.what, msg.arg1, (DownloadService.OperationResult) msg.obj);
            }
        };

        this.messageMapping.put(52, new MessageHandler() {

            @Override
            public void handleMessage(final Message msg) {
                // The callback fires before the state is removed and listeners are told of the
                // change.
                fireCallback(msg.what, msg.arg1, (DownloadService.OperationResult) msg.obj);
                downloadStates.remove(msg.arg1);
                informListenersAboutDownloadChange();
            }
        });
        this.messageMapping.put(54,
                resultMessageHandler);
        this.messageMapping.put(56,
                resultMessageHandler);
        this.messageMapping.put(58,
                resultMessageHandler);
        this.messageMapping.put(60,
                resultMessageHandler);
        this.messageMapping.put(68, new MessageHandler() {

            @Override
            public void handleMessage(final Message msg) {
                final DownloadService.OperationResult result = (DownloadService.OperationResult) msg.obj;
                fireCallback(msg.what, msg.arg1, result);
                if (result.isSuccessful()) {
                    informListenersAboutDownloadChange();
                }
            }
        });

        this.messageMapping.put(70,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        handleCleanDownloadsResult(msg);
                    }
                });

        this.messageMapping.put(65,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        handlePauseDownload(msg);
                    }
                });
        this.messageMapping.put(63,
                new MessageHandler() {

                    @Override
                    public void handleMessage(final Message msg) {
                        handlePauseDownloads(msg);
                    }
                });
    }

    private void resetRestartFlag(final int assetId) {
        // Unknown asset ids are ignored.
        if (this.downloadStates.containsKey(assetId)) {
            this.downloadStates.get(assetId).setRestarting(false);
        }
    }

    /**
     * Without a connection the message is logged by its arg1 and discarded without an exception.
     * Only a RemoteException during send becomes a DownloadException.
     */
    private void sendMessage(final Message msg) throws DownloadException {
        try {
            if (messengerToService != null) {
                this.messengerToService.send(msg);
            } else {
                DebuggingUtils
                        .e(this, "No messenger available to send Message " + msg.arg1);
            }
        } catch (final RemoteException e) {
            throw new DownloadException(
                    "The connection to the DownloadService was interrupted", e);
        }
    }

    private void setStateProgress(final int assetId,
            final MxdDownloadProgressInformation progress) {
        // Progress for an asset without a state is logged and dropped.
        final DrmDownloadState downloadState = getDownloadState(assetId);
        if (downloadState != null) {
            downloadState.setProgress(progress);
        } else {
            DebuggingUtils.e(this, "No download found for progress. What now?");
        }
    }

    /**
     * Calls live listeners in registration order on the current thread and removes entries whose
     * listener has been collected.
     */
    private void visitListeners(final DownloadListenerVisitor vistor) {
        final Iterator<WeakReference<DownloadListener>> iterator = this.downloadListeners
                .iterator();
        while (iterator.hasNext()) {
            final WeakReference<DownloadListener> listenerRef = iterator.next();
            final DownloadListener listener = listenerRef.get();
            if (listener != null) {
                vistor.doAction(listener);
            } else {
                iterator.remove();
            }
        }
    }
}
