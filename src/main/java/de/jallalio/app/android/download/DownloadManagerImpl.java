/*
 * Coordinates offline downloads of assets for the logged-in customer. Start, pause, delete,
 * progress, completion and license results all become DownloadChangeEvent objects pushed into one
 * serialized queue. A single subscriber takes them one at a time, persists each change through the
 * metadata repository on an io thread, then reacts on the main thread: it notifies listeners,
 * starts or stops work in the bound DownloadService, or starts the next queued download. Wifi and
 * data-saver state move downloads between running and waiting, and login and logout broadcasts
 * rebuild or tear down the per-customer state.
 */
package de.jallalio.app.android.download;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import timber.log.Timber;

import rx.functions.Action1;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.download.licensevalidation.ErrorResult;
import de.jallalio.app.android.download.licensevalidation.LicenseCheckResult;
import de.jallalio.app.android.download.licensevalidation.LicenseValidationManager;
import de.jallalio.app.android.download.licensevalidation.LicenseValidator;
import de.jallalio.app.android.download.licensevalidation.model.AssetLicense;
import de.jallalio.app.android.download.realm.DownloadChangeEvent;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.utils.TimeDateUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import android.support.v4.content.LocalBroadcastManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Acts both as the public DownloadManager API and as the listener the bound DownloadService
 * reports progress, completion and errors to, so service callbacks enter the same event queue as
 * user actions.
 */
public class DownloadManagerImpl implements DownloadService.DownloadServiceListener, DownloadManager {

  /**
   * Time to give the UI for animating an item removal before starting the next download (msec)
   */
  private static final int DELAY_FOR_UI_TO_ANIMATE_ITEM_REMOVAL_MSEC = 2000;
  /**
   * Seconds, because it is passed to Observable.timer together with TimeUnit.SECONDS.
   */
  private static final int DELAY_AFTER_WIFI_RECONNECT = 3;

  private static final String TAG = "download-manager";
  /**
   * A PublishSubject replays nothing, so a subscriber only sees metadata emitted after it
   * subscribed; values are pushed from notifyUpdate on the main thread.
   */
  private final PublishSubject<Metadata> mStatusBus = PublishSubject.create();
  private Context mContext;
  /**
   * Null until onServiceConnected runs and again after destroy or a disconnect; every service call
   * checks it, and a null value means the service must be bound first.
   */
  private DownloadService.DownloadBinder mBinder = null;
  private ServiceConnection mServiceConnection = null;
  /**
   * Set just before bindService and cleared in both connection callbacks, so a second bind request
   * made while one is pending returns early.
   */
  private boolean mIsBootingService = false;
  private DownloadNotificationManager mNotificationManager;

  /**
   * One shared instance, so removeHandlerCallbacks can cancel an earlier delayed post before a new
   * one is scheduled.
   */
  private final Runnable mStartNextInQueueRunnable = () -> startNextInQueue();

  /**
   * toSerialized lets service callbacks, UI calls and license results call onNext from different
   * threads without breaking the subject's ordering rules.
   */
  private SerializedSubject<DownloadChangeEvent, DownloadChangeEvent> mStateChangeQueue = PublishSubject
    .<DownloadChangeEvent>create().toSerialized();

  private LoginInteractor mLoginInteractor;

  private DownloadUtil mDownloadUtil;
  private ChunkRepository mChunkRepository;
  private ConnectivityInteractor mConnectivityInteractor;
  LicenseValidationManager mLicenseValidationManager;
  private Subscription mWiFiConnectionSubscription;
  private Subscription mLicenseValidatorSubscription;
  private ToastManager mToastManager;
  private LocalBroadcastManager mLocalBroadcastManager;
  private DownloadDataRepository mDownloadDataRepository;
  private MetadataRepository mMetadataRepository;
  /**
   * Called with true by deleteAllDownloads before a non-empty list of downloads is removed.
   */
  private Action1<? super Boolean> mIsForcedDeletionNotificationRequired;
  private AbstractDownloadProgressInterceptor mProgressInterceptor;
  /**
   * Last value from the wifi stream in init; handed to each new LicenseValidationManager so it
   * starts with the current network state.
   */
  private boolean mWiFiNetworkConnected;
  // Asset id of the currently played download, whose chunks are kept. -1 if none.
  private long mDoNotDeleteDownloadId = -1;

  private final Set<LicenseValidator> licenseValidators;

  private final ToggleRouter toggleRouter;

  /**
   * Pulls one event at a time: onStart requests a single item, and onChangeEvent calls onStart
   * again only after that event's asynchronous persistence has finished or failed, so events are
   * handled strictly in order and never overlap.
   */
  private Subscriber<DownloadChangeEvent> mStateChangeSubscriber = new Subscriber<DownloadChangeEvent>() {
    @Override
    public void onStart() {
      request(1);
    }

    @Override
    public void onCompleted() {
      Timber.i("completed");
    }

    @Override
    public void onError(Throwable e) {
      Timber.v(e, "Error in mStateChangeQueue");
    }

    @Override
    public void onNext(DownloadChangeEvent downloadChangeEvent) {
      onChangeEvent(downloadChangeEvent);
    }
  };

  /**
   * Starts that have queued an ACTIVE_RUNNING event which is not yet persisted; added to the
   * repository's active count so slots are not overbooked while writes are pending. Changed from
   * the io thread and the main thread, hence the synchronized accessors.
   */
  private int downloadRunRequests;

  public DownloadManagerImpl(Context context,
                             AbstractDownloadProgressInterceptor progressInterceptor,
                             DownloadNotificationManager notificationManager,
                             LoginInteractor loginInteractor,
                             DownloadUtil downloadUtil,
                             ChunkRepository chunkRepository,
                             ConnectivityInteractor connectivityInteractor,
                             ToastManager toastManager,
                             LocalBroadcastManager localBroadcastManager,
                             DownloadDataRepository downloadDataRepository,
                             MetadataRepository metadataRepository,
                             Action1<? super Boolean> isForcedDeletionNotificationRequired,
                             Set<LicenseValidator> licenseValidators,
                             ToggleRouter toggleRouter) {
    mContext = context;
    mProgressInterceptor = progressInterceptor;
    mNotificationManager = notificationManager;
    mLoginInteractor = loginInteractor;
    mDownloadUtil = downloadUtil;
    mChunkRepository = chunkRepository;
    mConnectivityInteractor = connectivityInteractor;
    mToastManager = toastManager;
    mLocalBroadcastManager = localBroadcastManager;
    mDownloadDataRepository = downloadDataRepository;
    mMetadataRepository = metadataRepository;
    mIsForcedDeletionNotificationRequired = isForcedDeletionNotificationRequired;

    this.licenseValidators = licenseValidators;
    this.toggleRouter = toggleRouter;

    // Without a valid session nothing customer-specific is set up here; the userLoggedIn broadcast
    // runs init later.
    if (!mLoginInteractor.getUserSession().isInvalidSession()) {
      init(mLoginInteractor.getUserSession().getCustomerId());
    }

    // onBackpressureBuffer holds events that arrive while the subscriber has no outstanding
    // request, so nothing is dropped between the one-at-a-time requests.
    mStateChangeQueue.onBackpressureBuffer().subscribe(mStateChangeSubscriber);

    registerBroadcastReceivers();
  }

  /**
   * Runs at construction and on every login. It rebuilds the license validation and the network
   * stream for the session's customer.
   */
  private void init(long customerId) {
    purgeChunkDataAsync();

    // Each call releases the earlier manager's subscription before it creates a new manager, as
    // shown in initLicenseValidator.
    initLicenseValidator();

    initLicenseValidator();

    // The earlier stream is dropped before a new one is built below. The combined value is true
    // only when connected, on TYPE_WIFI, and not both metered and data saver ENABLED.
    // distinctUntilChanged passes only changes, so true, true, false gives
    // onWiFiNetworkConnected(true) and then onWiFiNetworkConnected(false).
    unSubscribeWiFiConnectionSubscriptionSafely();

    /**
     * Monitor network state, only download if connected to wifi network
     */
    mWiFiConnectionSubscription =
        Observable.combineLatest(
            mConnectivityInteractor.observeConnectivityState(),
            mConnectivityInteractor.observeDataSaverState(),
            (connectivityState, dataSaverState) ->
                connectivityState.isConnected() &&
                    connectivityState.getNetworkType() == ConnectivityManager.TYPE_WIFI &&
                    !(mConnectivityInteractor.isOnMeteredNetwork()
                        && dataSaverState == ConnectivityInteractor.DataSaverState.ENABLED))
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((this::onWiFiNetworkConnected));
  }

  /**
   * Runs on logout. Downloads are stopped while mBinder is still set, because serviceStopDownload
   * does nothing once it is null. The listener is removed before unbinding, so no service callback
   * reaches this instance afterwards.
   */
  private void destroy() {
    stopAllActiveDownloaders();

    unSubscribeWiFiConnectionSubscriptionSafely();

    // Null if no login ever ran init.
    if (mLicenseValidationManager != null) {
      mLicenseValidationManager.stopRunning();
    }
    if (mBinder != null) {
      mBinder.removeListener();
      mBinder = null;
    }

    mNotificationManager.cleanUp();

    // Unbinds only when a connection was created; a later start rebinds through
    // startUpServiceAndResumeAllActive.
    if (mServiceConnection != null) {
      mContext.unbindService(mServiceConnection);
      mServiceConnection = null;
    }
  }

  private void unSubscribeWiFiConnectionSubscriptionSafely() {
    if (mWiFiConnectionSubscription != null) {
      mWiFiConnectionSubscription.unsubscribe();
      mWiFiConnectionSubscription = null;
    }
  }

  /**
   * You can safely call this method more than once, but you may miss updates unless you're subscribed.
   */
  @Override
  public rx.Observable<Metadata> getAllStatusObservable() {
    // asObservable hides the subject, so callers can subscribe but cannot emit.
    return mStatusBus.asObservable();
  }

  /**
   * You can safely call this method more than once, but you may miss updates unless you're subscribed.
   */
  @Override
  public rx.Observable<Metadata> getAssetStatusObservable(final long assetId) {
    // Same shared stream, narrowed to emissions whose asset id equals the requested one.
    return mStatusBus.asObservable()
      .filter(metadata -> assetId == metadata.getAssetId());
  }

  @Override
  public boolean hasReachedMaxTotal() {
    // Counts every stored download of the current customer in any state; for example, 24 stored
    // gives false and 25 gives true.
    return mMetadataRepository.getCount(mLoginInteractor.getUserSession().getCustomerId()) >= 25;
  }

  @Override
  public List<DownloadInformation> getAll() {
    // The double cast through the raw List changes only the static type; the repository's list
    // object itself is returned.
    return (List<DownloadInformation>) (List) mMetadataRepository.getAll(mLoginInteractor.getUserSession().getCustomerId());
  }

  /**
   * Get meta data object by asset Id.
   *
   * @param assetId asset ID
   * @return MetaData or null
   */
  @Override
  public Metadata getByAssetId(long assetId) {
    return mMetadataRepository.getFromAssetId(assetId, mLoginInteractor.getUserSession().getCustomerId());
  }

  @Override
  public void start(FragmentActivity activity, long assetId) {
      start(activity, assetId, false);
  }

  @Override
  public void start(FragmentActivity activity, long assetId, boolean isKidsContent) {
    Timber.i("start: assetId=%d, isKidsContent=%b", assetId, isKidsContent);
    // Only shows the order process dialog. Nothing is queued or persisted here.
    MxdFragmentVideoOrderProcessDialog.newInstance((int) assetId, 1, isKidsContent)
        .show(activity.getSupportFragmentManager(), MxdFragmentVideoOrderProcessDialog.class.getSimpleName());
  }

  @Override
  public void resume(final long assetId) {
    // Does nothing when no download is stored for the asset and current customer.
    final Metadata metadata = mMetadataRepository.getFromAssetId(assetId, mLoginInteractor.getUserSession().getCustomerId());
    if (metadata != null) {
      start(metadata);
    }
  }

  @Override
  public void start(Metadata metadata) {
    Timber.i("start: asset id=%d", Long.valueOf(metadata.getAssetId()));
    // Stamped before the branch, so the event queued in each of the three outcomes carries the
    // queue time.
    metadata.setAddedToQueueTS(TimeDateUtils.getCurrentTime());

    final boolean isNewVOPEnabled = toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop);
    // Three outcomes: no usable connection gives ACTIVE_WAITING, a free slot starts now, and
    // otherwise the download is ENQUEUED.
    if (!mConnectivityInteractor.hasLegalConnectionForDownload()) {
      addChangeEvent(metadata, DownloadState.ACTIVE_WAITING, null);

      // The toast names the reason: not on wifi at all, or on wifi but blocked by data saver.
      if (!mConnectivityInteractor.isOnWifi()) {
        mToastManager.show(R.string.lost_wifi, Toast.LENGTH_SHORT);
      } else {
        mToastManager.show(R.string.data_saver, Toast.LENGTH_SHORT);
      }
    } else if (getActiveAndRequestedDownloads() < 2) {
      // At most two downloads run in parallel.
      mToastManager.show((isNewVOPEnabled) ? R.string.download_started : R.string.download_started_legacy,
          isNewVOPEnabled ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
      // The slot check counts pending requests too, so rapid starts are limited even before any is
      // persisted. For example, the first start sees 0 and the second sees 1, so both run; the
      // third sees 2 and is enqueued.
      checkLicenseAndStartDownload(metadata);
    } else {
      mToastManager.show(isNewVOPEnabled ? R.string.download_queued : R.string.download_queued_legacy,
          isNewVOPEnabled ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
      // ENQUEUED downloads are picked up later by startNextInQueue when a slot frees.
      addChangeEvent(metadata, DownloadState.ENQUEUED, null);
    }
  }

  /**
   * Returns the number of active downloads plus the pending requests for starting one.
   *
   * @return sum of active downloads and requests for starting the next download
   */
  private int getActiveAndRequestedDownloads() {
    // The repository's active count lags behind because ACTIVE_RUNNING events are persisted
    // asynchronously; adding pending requests covers that gap.
    return mMetadataRepository.getActiveCount(mLoginInteractor.getUserSession().getCustomerId()) + getDownloadRunRequestCount();
  }

  private synchronized void increaseDownloadRunRequestCount() {
    downloadRunRequests++;
  }

  private synchronized void decreaseDownloadRunRequestCount() {
    // Floors the count at zero if more ACTIVE_RUNNING events are handled than requests were
    // counted.
    if (downloadRunRequests > 0) {
      downloadRunRequests--;
    }
  }

  private synchronized int getDownloadRunRequestCount() {
    return downloadRunRequests;
  }

  @Override
  public void stop(long assetId) {
    final Metadata metadata = mMetadataRepository.getFromAssetId(assetId, mLoginInteractor.getUserSession().getCustomerId());
    if (metadata != null) {
      stop(metadata);
    }
  }

  /**
   * This does the actual pause action.
   *
   * @param metadata to be stopped
   */
  private void stop(Metadata metadata) {
    // Only queues the state change; the service stop follows after persistence, through the
    // default branch of onAfterChangeEventPersisted.
    addChangeEvent(metadata, DownloadState.PAUSED, null);
  }

  @Override
  public void delete(long assetId) {
    final Metadata metadata = mMetadataRepository.getFromAssetId(assetId, mLoginInteractor.getUserSession().getCustomerId());
    if (metadata != null) {
      delete(metadata);
  }
  }

  private void delete(Metadata metadata) {
    // Repository and data deletion happen later in onChangeEvent, on the io thread.
    addChangeEvent(metadata, DownloadState.REMOVED, null);
  }

  /**
   * Informs the license validation about the playback and keeps the chunks of the played asset from being purged.
   *
   * @param assetId of playback download
   */
  @Override
  public void notifyPlaybackStarted(final long assetId) {
    final Metadata metadata = mMetadataRepository.getFromAssetId(assetId, mLoginInteractor.getUserSession().getCustomerId());
    if (metadata == null) {
      Timber.e("no metadata found for asset %d", Long.valueOf(assetId));
      return;
    }
    // The validation manager is told first, then the asset is kept out of later chunk purges until
    // notifyPlaybackFinished.
    mLicenseValidationManager.notifyPlaybackStarted(metadata);
    mDoNotDeleteDownloadId = assetId;
  }

  /**
   * Notifies that a playback of a media has finished. Resets {@link #mDoNotDeleteDownloadId} as no download should
   * be saved. Does start a purging files action
   */
  @Override
  public void notifyPlaybackFinished() {
    mDoNotDeleteDownloadId = -1;
    // Purges after the reset, so the finished asset is no longer treated as currently played.
    purgeChunkDataAsync();
  }

  /**
   * If we get a wifi connection established and the user is logged in we wait DELAY_AFTER_WIFI_RECONNECT sec to let the networking be on the safe side. Afterwards we start resuming existing
   * but stopped downloads.
   *
   * @param wIFiNetworkConnected whether a usable wifi connection is available
   */
  private void onWiFiNetworkConnected(final boolean wIFiNetworkConnected) {
    // Stored first, so a validation manager built later starts with the current network state.
    mWiFiNetworkConnected = wIFiNetworkConnected;
    if (wIFiNetworkConnected) {
      Timber.tag(TAG).d("Wifi connection detected... ");
      if (!mLoginInteractor.getUserSession().isInvalidSession()) {
        Timber.tag(TAG).d("... and user logged in, resuming existing downloads in %d second(s).", DELAY_AFTER_WIFI_RECONNECT);
        // The timer emits once after the delay and then completes; the work runs in doOnCompleted,
        // and the subscription is not kept.
        Observable.timer(DELAY_AFTER_WIFI_RECONNECT, TimeUnit.SECONDS)
          .doOnCompleted(() -> {
          Timber.tag(TAG).d("Resuming Downloads (if any).");
          if (mLicenseValidationManager != null) {
            mLicenseValidationManager.onWifiStateChanged(true);
          }
          resumeAllActive();
        }).subscribe();
      } else {
        Timber.tag(TAG).d("... but user not logged in, NOT resuming existing downloads");
      }
    } else {
      Timber.tag(TAG).d("Wifi disconnect detected, moving downloads to waiting state.");
      if (mLicenseValidationManager != null) {
        mLicenseValidationManager.onWifiStateChanged(false);
      }
      // A disconnect is handled at once, with no delay, unlike a reconnect.
      moveRunningToWaitingAll();
    }
  }

  /**
   * Checks if existing metadata does have licenses to refresh.
   *
   * @return true if at least one metadata-object has a license to refresh.
   */
  @Override
  public boolean needsOnlineLicenseRefresh() {
    if (mLicenseValidationManager == null) {
      Timber.e("needsOnlineLicenseRefresh: mLicenseValidationManager==null");
      return false;
    }
    else {
      // True once the current time reaches the earliest refresh timestamp; for example, a
      // timestamp of 1000 with a current time of 1000 gives true.
      return System.currentTimeMillis() >= mLicenseValidationManager.getFirstNeedsLicenseRefreshTS();
    }
  }

  /**
   * Responsible to react on a low storage state and pause all running downloads.
   */
  public void notifyStorageExceeded() {
    Timber.i("Storage exceed, pausing all downloads.");
    mToastManager.show(R.string.download_insufficient_memory_pausing_all_downloads, Toast.LENGTH_LONG);
    // Only downloads whose state is ACTIVE_RUNNING become PAUSED; other active states keep theirs.
    moveRunningToPausingAll();
  }

  private void moveRunningToWaitingAll() {
    // Despite the name, this takes every download of the customer; moveRunningToWaiting filters by
    // state.
    final List<Metadata> allRunning = mMetadataRepository.getAll(mLoginInteractor.getUserSession().getCustomerId());
    for (final Metadata metadata : allRunning) {
      moveRunningToWaiting(metadata);
    }
  }

  /**
   * Stops the download and sets the download state of running metadata to DownloadState.ACTIVE_WAITING.
   *
   * @param metadata to be changed
   */
  private void moveRunningToWaiting(Metadata metadata) {
    // The service is told to stop for every download passed in, but only ACTIVE_RUNNING ones get a
    // state change.
    serviceStopDownload(metadata);
    if (metadata.getState() == DownloadState.ACTIVE_RUNNING) {
      addChangeEvent(metadata, DownloadState.ACTIVE_WAITING, null);
    }
  }

  /**
   * Sets all download state from running downloads to {@link DownloadState#PAUSED}
   */
  private void moveRunningToPausingAll() {
    for (final Metadata metadata : mMetadataRepository.getAllActive(mLoginInteractor.getUserSession().getCustomerId())) {
      Timber.v("moveRunningToPausingAll: metadata assetId=%s", Long.valueOf(metadata.getAssetId()));
      if (metadata.getState() == DownloadState.ACTIVE_RUNNING) {
        addChangeEvent(metadata, DownloadState.PAUSED, null);
      }
    }
  }

  @SuppressLint("InlinedApi")
  private void registerBroadcastReceivers() {
    // we have a new logged in user with new downloads. the current instance might hold stale data
    mLocalBroadcastManager.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Rebuilds the per-customer state for the newly logged-in session.
        init(mLoginInteractor.getUserSession().getCustomerId());
      }
    }, new IntentFilter("de.jallalio.interactors.userLoggedIn"));

    mLocalBroadcastManager.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Tears down service binding, subscriptions and notifications on logout.
        destroy();
      }
    }, new IntentFilter("de.jallalio.interactors.userLoggedOut"));
  }

  /**
   * Starts all active downloads, booting the download service first if needed.
   */
  private void resumeAllActive() {
    // When unbound, the service is booted instead; onServiceConnected calls this method again,
    // which then takes the loop branch.
    if (mBinder == null) {
      startUpServiceAndResumeAllActive();
    } else {
      // Each active download goes through checkLicenseAndStartDownload, which counts a run request
      // and queues ACTIVE_RUNNING for it.
      for (Metadata metadata : mMetadataRepository.getAllActive(mLoginInteractor.getUserSession().getCustomerId())) {
        // No storage checks for onWifiState changed.
        checkLicenseAndStartDownload(metadata);
      }
    }
  }

  /**
   * Starts the download of the given persisted {@link Metadata} in the {@link DownloadService}, booting the service if
   * needed, and fetches its cover.
   *
   * @param metadata download to start
   */
  private void serviceStartDownload(Metadata metadata) {
    // Rejected before anything starts, since only persisted metadata has a valid id.
    if (!metadata.hasValidId()) {
      throw new IllegalArgumentException("Trying to start a download without valid metadata.id. "
          + "Try putting it into MetadataReposity first.");
    }
    if (mBinder != null) {
      mBinder.start(metadata);
    } else {
      // When unbound, the service is booted; resumeAllActive runs after it connects and restarts
      // the active downloads.
      startUpServiceAndResumeAllActive();
    }
    // The cover is requested in both branches.
    initiateCoverDownload(metadata.getAssetId(), metadata.getCoverUrl());
  }

  /**
   * Initiates the download of the given cover url and logs the result, so the cover of the downloadable asset
   * is available offline.
   */
  private void initiateCoverDownload(final long downloadId, final String coverUrl) {
    // Fetched on an io thread with results on the main thread; a failure is only logged and does
    // not affect the download state.
    mChunkRepository.downloadCover(downloadId, coverUrl)
      .subscribeOn(rx.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(res -> {
          Timber.i("Downloaded cover: %s", res);
        },
        e -> Timber.e(e, "Failed to load cover, download-id: %d, coverUrl: %s", downloadId, coverUrl));
  }

  private void startUpServiceAndResumeAllActive() {
    // A bind is already pending, and its onServiceConnected will resume the active downloads.
    if (mIsBootingService) {
      return;
    }
    mServiceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName className, IBinder service) {
        // Binder and listener are set before the flag is cleared and the downloads are resumed, so
        // the resumed starts go straight to the service.
        mBinder = (DownloadService.DownloadBinder) service;
        mBinder.setListener(DownloadManagerImpl.this);
        mIsBootingService = false;
        resumeAllActive();
      }

      @Override
      public void onServiceDisconnected(ComponentName arg0) {
        // The binder is cleared so the next start rebinds the service.
        mBinder.removeListener();
        mBinder = null;
        mIsBootingService = false;
      }
    };
    // Set before bindService so any call made before the connection callback returns early.
    mIsBootingService = true;
    mContext.bindService(DownloadService.buildIntent(mContext), mServiceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Stops the download of the given metadata if the service is bound. We do not start the next download when stop is
   * called.
   */
  private void serviceStopDownload(Metadata metadata) {
    if (mBinder != null) {
      mBinder.stop(metadata);
    }
  }

  private void notifyUpdate(Metadata metadata) {
    // The notification is updated first, then status subscribers get the same metadata.
    mNotificationManager.notify(metadata);
    mStatusBus.onNext(metadata);
  }

  /**
   * A progress-only update passes a null state; the state/progress overload is one of three ways
   * into the serialized queue.
   */
  private void addChangeEvent(Metadata metadata, DownloadState newState, Progress progress) {
    mStateChangeQueue.onNext(new DownloadChangeEvent(metadata, newState, progress));
  }

  /**
   * Queues only a playback-disable flag, with no state change.
   */
  private void addChangeEvent(Metadata metadata, boolean mustDisablePlayback) {
    mStateChangeQueue.onNext(new DownloadChangeEvent(metadata, mustDisablePlayback));
  }

  /**
   * Queues license timestamps; a null argument is passed where a result gives no value.
   */
  private void addChangeEvent(Metadata metadata, Long needsLicenseRefreshBeforeTS, Long licenseValidUntilAfterPlaybackTS, Long validAfterPlaybackTS) {
    mStateChangeQueue.onNext(new DownloadChangeEvent(metadata, needsLicenseRefreshBeforeTS, licenseValidUntilAfterPlaybackTS, validAfterPlaybackTS));
  }

  /**
   * Takes one event off the queue. Persistence runs inside defer on the io thread: metadata
   * without a valid id is inserted, a REMOVED event deletes the metadata and stored data, and
   * anything else is an update. Follow-up work runs on the main thread, and a new event is
   * requested only once this chain has ended.
   */
  private void onChangeEvent(DownloadChangeEvent event) {
    final Metadata metadata = event.getMetadata();
    // Captured before the repository write, so the REMOVED handling can tell whether the download
    // had been started.
    final DownloadState previousState = metadata.getState();

    rx.Observable.defer(() -> {
      try {
        Timber.v("onChangeEvent: meta data asset id=%d, hasValidId=%b", metadata.getAssetId(), metadata.hasValidId());
        Metadata newMetadata;
        // The first event for a new download inserts it; the returned metadata carries the id the
        // service needs.
        if (!metadata.hasValidId()) {
          Metadata tmp = Metadata.copyNewFieldsToMetadata(event);
          final Metadata updatedMetadata = mMetadataRepository.put(tmp, mLoginInteractor.getUserSession().getCustomerId());
          Timber.v("onChangeEvent: meta data asset id=%d, updatedMetadata download id=%d", metadata.getAssetId(), updatedMetadata.getId());
          newMetadata = updatedMetadata;
        } else if (event.getNewState() != null && event.getNewState() == DownloadState.REMOVED) {
          final Metadata tempMetaData = Metadata.copyNewFieldsToMetadata(event);
          mMetadataRepository.delete(tempMetaData, mLoginInteractor.getUserSession().getCustomerId());
          mDownloadDataRepository.delete(event.getMetadata().getAssetId());
          newMetadata = event.getMetadata();
        } else {
          newMetadata = mMetadataRepository.update(event, mLoginInteractor.getUserSession().getCustomerId());
        }
        // The requested start is now counted as an active download.
        if (event.getNewState() == DownloadState.ACTIVE_RUNNING) {
          // The request is released only after its ACTIVE_RUNNING event is persisted; if
          // persistence throws, this line is skipped.
          decreaseDownloadRunRequestCount();
        }
        // just emits once and completes, so exactly one of the completion or error handlers below
        // requests the next event.
        return rx.Observable.just(newMetadata);
      } catch (Exception e) {
        return rx.Observable.error(e);
      }
    })
      .subscribeOn(rx.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        metadata1 -> onAfterChangeEventPersisted(metadata1, event,
          previousState),
        e -> {
          // Persistence failures are routed into the service-error handling, which queues FAILED
          // or moves all downloads to waiting.
          onDownloadServiceError(metadata, e);
          // Re-requests one item, which resumes the queue after this event.
          mStateChangeSubscriber.onStart();
        },
        () -> {
          // The normal path for asking the queue for the next event.
          mStateChangeSubscriber.onStart();
        });
  }

  /**
   * Runs on the main thread with the metadata returned by persistence; on REMOVED that is the
   * event's own metadata.
   */
  private void onAfterChangeEventPersisted(final Metadata metadata, DownloadChangeEvent event, final DownloadState previousState) {
    if (metadata != null) {
      notifyUpdate(metadata);
    }

    final DownloadState newState = event.getNewState();

    if (newState != null) {
      Timber.v("onAfterChangeEvent: newState=%s", newState.toString());
      switch (newState) {
        case ENQUEUED:
          // Fails fast here if persistence returned null.
          Preconditions.checkNotNull(metadata, "metadata was null");
          initiateCoverDownload(metadata.getAssetId(), metadata.getCoverUrl());
          break;
        case ACTIVE_RUNNING:
          // Uses the persisted metadata, which carries a valid id, as serviceStartDownload
          // requires.
          serviceStartDownload(metadata);
          break;
        case REMOVED:
          // The event's metadata is used because the stored record has just been deleted.
          serviceStopDownload(event.getMetadata());
          purgeChunkDataAsync();
          // Only removals of a running, waiting or paused download free a slot; for example,
          // removing an ENQUEUED one returns here without starting another.
          final boolean wasStartedDownload = previousState == DownloadState.ACTIVE_RUNNING ||
            previousState == DownloadState.ACTIVE_WAITING ||
            previousState == DownloadState.PAUSED;
          if (!wasStartedDownload) {
            return;
          }

          // Start next download only if the deleted download was downloading.
          // Give the UI a bit of time to animate item removal.
          Utils.removeHandlerCallbacks(mStartNextInQueueRunnable);
          // The next start waits 2000 ms; an earlier pending post was cancelled just before, so a
          // burst of deletions schedules only one start.
          Utils.postDelayedOnUIThread(mStartNextInQueueRunnable, DELAY_FOR_UI_TO_ANIMATE_ITEM_REMOVAL_MSEC);
          break;
        case LICENSE_INVALID:
          serviceStopDownload(event.getMetadata());
          // The invalid download is stopped and its slot is given to the next queued one, then
          // chunks are purged.
          startNextInQueue();
          purgeChunkDataAsync();
          break;
        case FAILED:
          // A failure frees a slot, so the next queued download is tried.
          mToastManager.show(R.string.download_started_failed, Toast.LENGTH_LONG);
          startNextInQueue();
          break;
        case COMPLETED:
          startNextInQueue();
          break;
        // ACTIVE_WAITING, PAUSED and any other state only stop the service download; no next
        // download is started.
        default:
          // case: ACTIVE_WAITING
          // case: PAUSED
          serviceStopDownload(event.getMetadata());
          break;
      }
    }
  }

  /**
   * Calling this method will try to start the next {@link DownloadState#ENQUEUED} download if fewer than two downloads are active or requested.
   */
  private void startNextInQueue() {
    // Stop all non active downloads in the service to get rid of invalid running-states.
    for (Metadata metadata : mMetadataRepository.getAllNonActive(mLoginInteractor.getUserSession().getCustomerId())) {
      // Every non-active download is stopped in the service, whatever the service is doing with
      // it.
      serviceStopDownload(metadata);
    }
    // Uses the same limit of two, counting pending requests, as start(Metadata).
    if (getActiveAndRequestedDownloads() < 2) {
      Metadata enqueuedMetadata = mMetadataRepository.getNextInQueue(mLoginInteractor.getUserSession().getCustomerId());
      if (enqueuedMetadata != null) {
        // Does nothing when no download is ENQUEUED.
        checkLicenseAndStartDownload(enqueuedMetadata);
      }
    }
  }

  private void checkLicenseAndStartDownload(Metadata metadata) {
    Timber.i("checkLicenseAndStartDownload: asset id=%d", metadata.getAssetId());
    // Counted before the event is queued, so a start made meanwhile already sees the slot as
    // taken.
    increaseDownloadRunRequestCount();
    addChangeEvent(metadata, DownloadState.ACTIVE_RUNNING, null);
    // Validation runs alongside the persisted ACTIVE_RUNNING state; results return through the
    // subscription set up in initLicenseValidator.
    mLicenseValidationManager.validateLicenses(metadata);
  }

  private void initLicenseValidator() {
    Timber.i("initLicenseValidator");
    // The old subscription is dropped only when both the manager and the subscription exist.
    if ((mLicenseValidationManager != null) && (mLicenseValidatorSubscription != null)) {
      mLicenseValidatorSubscription.unsubscribe();
      mLicenseValidationManager = null;
      mLicenseValidatorSubscription = null;
    }

    // Built for the session's current customer and the last known wifi state.
    mLicenseValidationManager = new LicenseValidationManager(mLoginInteractor.getUserSession().getCustomerId(), mWiFiNetworkConnected, licenseValidators);
    mLicenseValidatorSubscription = mLicenseValidationManager.getLicenseCheckResultObservable().subscribe(result -> {
      if (result instanceof ErrorResult) {
        final ErrorResult errorResult = (ErrorResult) result;
        Timber.e(errorResult.getException(), "Could not get a license validation result for %s", errorResult.getMetadata().getTitle());
      } else if (result instanceof LicenseCheckResult) {
        final LicenseCheckResult licenseCheckResult = (LicenseCheckResult) result;
        final Metadata metadata = licenseCheckResult.getMetadata();
        final AssetLicense assetLicense = licenseCheckResult.getAssetLicense();
        final Long validUntilAfterPlayback = licenseCheckResult.getLicenseValidUnitAfterPlaybackTS();
        final Long needsLicenseRefreshBeforeTS = licenseCheckResult.getNeedsLicenseRefreshBeforeTS();
        final Boolean mustDisablePlayback = licenseCheckResult.mustDisablePlayback();

        Timber.i("getLicenseCheckResultObservable: assetLicense=%s, validUntilAfterPlaybackTS=%d", assetLicense, validUntilAfterPlayback);

        // Results are checked in order. A valid-after-playback time, a valid license, a
        // playback-disable flag, and otherwise LICENSE_INVALID. For example, a valid license with
        // no after-playback time queues the refresh timestamp and the end date in milliseconds.
        if (validUntilAfterPlayback != null) {
          addChangeEvent(metadata, null, null, validUntilAfterPlayback);
        } else if ((assetLicense != null) && assetLicense.isValid()) {
          addChangeEvent(metadata, needsLicenseRefreshBeforeTS, Preconditions.checkNotNull(assetLicense.getValidityEndDate()).getTime(), null);
        } else if (mustDisablePlayback != null) {
          addChangeEvent(metadata, mustDisablePlayback);
        } else {
          addChangeEvent(metadata, DownloadState.LICENSE_INVALID, null);
        }
      }
    }, e -> {
      // After an error this subscription has ended, so the validator is rebuilt to keep receiving
      // results.
      Timber.e(e, "Error from LicenseValidatorObservable");
      // Resubscribe with a fresh validator
      initLicenseValidator();
    });

    // Started only after the subscription above is in place.
    mLicenseValidationManager.runOn(mMetadataRepository);
  }

  private void purgeChunkDataAsync() {
    // Chunks are purged for all customers, so the list covers the downloads of all of them
    final List<Metadata> allMetadataOfAllCustomers = mMetadataRepository.getAllofAllCustomers();
    final List<Long> idsToPurge = new ArrayList<>(allMetadataOfAllCustomers.size());
    for (Metadata metadata : allMetadataOfAllCustomers) {
      // Keep all downloads except those with invalid licenses, unless currently played
      if ((metadata.getState() != DownloadState.LICENSE_INVALID) || (metadata.getAssetId() == mDoNotDeleteDownloadId)) {
        // Ids are collected for every download not in LICENSE_INVALID, plus the currently played
        // asset, and the list goes to purgeDownloads.
        idsToPurge.add(metadata.getAssetId());
      }
    }

    Timber.i("purgeChunkDataAsync started. All except for: %s", idsToPurge.toString());
    // Runs on a computation thread; each item is ignored, and only an error or completion is
    // logged.
    mChunkRepository.purgeDownloads(idsToPurge)
      .subscribeOn(rx.schedulers.Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(s -> {
        },
        e -> Timber.e(e, "purgeChunkDataAsync error. All except for: %s", idsToPurge.toString()),
        () -> Timber.i("purgeChunkDataAsync completed. All except for: %s", idsToPurge.toString())
      );
  }

  private void stopAllActiveDownloaders() {
    // Covers every download of the current customer; the stop is a no-op when the service is
    // unbound.
    final List<Metadata> metadataList = mMetadataRepository.getAll(mLoginInteractor.getUserSession().getCustomerId());
    for (Metadata metadata : metadataList) {
      serviceStopDownload(metadata);
    }
  }

  // Download service callbacks

  @Override
  public void onDownloadServiceCompleted(Metadata metadata) {
    // Completion is recorded with progress 1.0 and the total byte count passed twice.
    addChangeEvent(
      metadata,
      DownloadState.COMPLETED,
      new Progress(1.0d, metadata.getTotalBytes(), metadata.getTotalBytes()));
  }

  @Override
  public void onDownloadServiceError(Metadata metadata, Throwable e) {
    Timber.e(e, "onDownloadServiceError: meta data");
    // Only a SocketException whose message contains the ETIMEDOUT text, or any
    // UnknownHostException, counts as lost connectivity. These move all downloads to waiting
    // instead of failing this one.
    if ((e instanceof SocketException && e.getMessage().contains("recvfrom failed: ETIMEDOUT (Connection timed out)")) ||
      (e instanceof UnknownHostException)) {
      Timber.i("Exception while downloading, signaling a loss of internet connection, moving downloads to "
        + "waiting state.");
      Timber.v(e, "Stracktrace, just for the record:");
      moveRunningToWaitingAll();
    } else {
      Timber.e(e, "Error while downloading: %s", metadata.getAssetId());
      // Other errors mark only this download FAILED; after persistence that shows a toast and
      // starts the next queued download.
      addChangeEvent(metadata, DownloadState.FAILED, null);
    }
  }

  @Override
  public void onDownloadServiceProgressChange(Metadata metadata, Progress progress) {
    Timber.v("onDownloadServiceProgressChange: metadata asset id=%d, progress=%s", metadata.getAssetId(), progress);
    // A null state means the update branch in onChangeEvent stores progress only.
    addChangeEvent(metadata, null, progress);
    // Storage is checked after every progress report.
    intercepting();
  }

  /**
   * Runs the progress interceptor and pauses all running downloads if it signals that the storage has been exceeded.
   *
   * @see #notifyStorageExceeded()
   */
  private void intercepting() {
    if (mProgressInterceptor == null) {
      return;
    }
    int interceptor = mProgressInterceptor.intercept();
    Timber.v("intercepting: interceptor=%s, result=%d", mProgressInterceptor.getName(), interceptor);
    // A result of 1 pauses all running downloads; any other value leaves them running.
    if (interceptor == 1) {
      notifyStorageExceeded();
    }
  }

  @Override
  public void deleteAllDownloads() {
    // The first list is used for the emptiness check and the logged count; the loop reads the list
    // again after the service downloads are stopped.
    final List<DownloadInformation> downloads = getAll();
    if (!downloads.isEmpty()) {
      // Flag that the deletion was forced.
      mIsForcedDeletionNotificationRequired.call(true);
      stopAllActiveDownloaders();
      for (DownloadInformation download : getAll()) {
        // Each call only queues a REMOVED event, so the records are deleted later, one by one, in
        // queue order.
        delete(download.getAssetId());
      }
      Timber.i("Deleted %s assets", downloads.size());
    }
  }

  @Override
  public long getCurrentStorageNeedsByte() {
    // Always returns 0.
    return 0L;
  }
}
