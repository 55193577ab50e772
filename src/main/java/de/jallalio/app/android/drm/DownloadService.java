/*
 * Runs DRM video downloads for the logged-in customer as a bound Android service. Clients send
 * Messages through the Messenger returned by onBind. IncomingHandler runs them on a dedicated
 * HandlerThread and picks a handler from messageMapping by msg.what. Replies go back through the
 * Messenger registered with MSG_REGISTER_CLIENT, mostly as an OperationResult in msg.obj. Running
 * transfers are held in downloadingContent (asset id to DRMContent), while persistent state lives
 * in DRMDownload rows written through the DAO. A per-asset DRMContent listener reports progress,
 * completion and errors, and wifi changes and login/logout broadcasts pause or restart transfers.
 */
package de.jallalio.app.android.drm;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.obmelia.drmagent.v2.AbstractDRMContentListener;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMContent.AudioTrack;
import com.obmelia.drmagent.v2.DRMContent.DownloadAndPlayRequest;
import com.obmelia.drmagent.v2.DRMContent.VideoQualityLevel;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.DRMRights.DRMRightsType;

import de.greenrobot.dao.query.QueryBuilder;
import de.jallalio.app.android.JallalioDynamicConstants;
import de.jallalio.app.android.drm.interfaces.DownloadServiceResourceProvider;
import de.jallalio.app.android.drm.interfaces.LicenseRefreshCallback;
import de.jallalio.app.android.drm.interfaces.MarkingSelectorInterface;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.persistence.DRMDownloadDao;
import de.jallalio.app.android.persistence.DaoSession;
import de.jallalio.app.android.persistence.DownloadTask;
import de.jallalio.app.android.utils.FormatUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Implements LicenseRefreshCallback through deleteDownloadSync; the service passes itself to
 * LicenseRefreshController so the controller can delete downloads.
 */
public class DownloadService extends Service implements LicenseRefreshCallback {
	private static final String TAG = "DownloadService";

	/**
	 * Must be sent before any request that expects a reply: its replyTo becomes messengerToUI, and
	 * until then fireMessage drops every outgoing message.
	 */
	public static final int MSG_REGISTER_CLIENT = 42;

	// ### DOWNLOAD ###
	public static final int MSG_START_DOWNLOAD = 43;
	/**
	 * Carries arg1 = asset id and an OperationResult. Error codes used by startDownload are 1 for
	 * a DRM or other exception, 2 for an empty or malformed URL, 4 when the license was not
	 * installed, and 6 for the country check.
	 */
	public static final int MSG_START_DOWNLOAD_RESULT = 44;

	/**
	 * Sent by the download listener with arg1 = asset id, arg2 = percent and obj =
	 * MxdDownloadProgressInformation.
	 */
	public static final int MSG_DOWNLOAD_STARTED = 46;
	public static final int MSG_DOWNLOAD_STOPPED = 47;

	/**
	 * PROGRESS has the same layout as STARTED/STOPPED. COMPLETE carries the DRMDownload row as
	 * obj. ERROR carries arg2 = 1 and no object.
	 */
	public static final int MSG_DOWNLOAD_PROGRESS = 48;
	public static final int MSG_DOWNLOAD_COMPLETE = 49;
	public static final int MSG_DOWNLOAD_ERROR = 50;

	/**
	 * Request arg1 is the asset id. The result uses error code 1 for a DRM failure and 3 when no
	 * row exists for the current customer.
	 */
	public static final int MSG_DELETE_DOWNLOAD = 51;
	public static final int MSG_DELETE_DOWNLOAD_RESULT = 52;

	public static final int MSG_IS_COMPLETE = 53;
	public static final int MSG_IS_COMPLETE_RESULT = 54;

	/**
	 * The reply lists the asset ids currently held in downloadingContent, not the rows in the
	 * database.
	 */
	public static final int MSG_ACTIVE_DOWNLOADS = 55;
	public static final int MSG_ACTIVE_DOWNLOADS_RESULT = 56;
	public static final int MSG_COMPLETED_DOWNLOADS = 57;
	public static final int MSG_COMPLETED_DOWNLOADS_RESULT = 58;

	public static final int MSG_DOWNLOAD_INFO = 59;
	public static final int MSG_DOWNLOAD_INFO_RESULT = 60;

	/**
	 * Has no reply message; each restarted download reports through MSG_START_DOWNLOAD_RESULT
	 * instead.
	 */
	public static final int MSG_START_PENDING_DOWNLOADS = 61;

	/**
	 * Pauses every running transfer. Its reply carries no asset id in arg1.
	 */
	public static final int MSG_PAUSE_DOWNLOADS = 62;
	public static final int MSG_PAUSE_DOWNLOADS_RESULT = 63;

	public static final int MSG_PAUSE_DOWNLOAD = 64;
	public static final int MSG_PAUSE_DOWNLOAD_RESULT = 65;

	/**
	 * Has no result message of its own; the restart reports through MSG_START_DOWNLOAD_RESULT.
	 */
	public static final int MSG_RESUME_DOWNLOAD = 66;

	/**
	 * Request: arg1 = asset id, obj = the Date to store as licenseValidAfterPlayback.
	 */
	public static final int MSG_SET_LICENSE_VALID = 67;
	public static final int MSG_SET_LICENSE_VALID_RESULT = 68;

	public static final int MSG_CLEAN_DOWNLOADS = 69;
	public static final int MSG_CLEAN_DOWNLOADS_RESULT = 70;

	/**
	 * Marks the row complete like a finished transfer but does not send MSG_DOWNLOAD_COMPLETE
	 * back.
	 */
	public static final int MSG_DOWNLOAD_COMPLETE_EXTERNAL = 71;

	public static final String SHOW_DOWNLOADS = "de.jallalio.app.android.Downloads";
	public static final String APPLICATION_ID = "de.jallalio.app.android";

	/**
	 * These actions arrive through LocalBroadcastManager. The logout intent carries the customer
	 * id under EXTRA_KEY_CUSTOMER_ID, with -1 read when it is absent.
	 */
	public static final String BROADCAST_USER_LOGGED_IN = "de.jallalio.app.android.userLoggedIn";
	public static final String BROADCAST_USER_LOGGED_OUT = "de.jallalio.app.android.userLoggedOut";
	public static final String EXTRA_KEY_CUSTOMER_ID = "extra key customer id";

	/**
	 * Scales segment fractions to percent and byte estimates in calculateProgress.
	 */
	public static final int PERCENT_MULTIPLICATOR = 100;

	/**
	 * Filled once by initMessageMap during onCreate and read only by IncomingHandler.
	 */
	private SparseArray<MessageHandler> messageMapping;
	/**
	 * Holds only the most recently registered client; a new registration replaces the previous
	 * one.
	 */
	private Messenger messengerToUI;
	/**
	 * Belongs to the HandlerThread created in onCreate; quitting it in onDestroy ends that thread.
	 */
	private Looper serviceLooper;

	private Messenger messengerFromUI;

	private BroadcastReceiver networkChangeReceiver;

	/**
	 * The last seen wifi state. updateWifiStatus reacts only when the state flips away from this
	 * value.
	 */
	private boolean previousNetworkState;

	private DownloadNotificationManager notificationManager;

	private BroadcastReceiver userLoggedInReceiver;
	private UserLoggedOutReceiver userLoggedOutReceiver;

	/**
	 * Set in onBind. The listener's complete callback checks it before it stops the service on its
	 * own.
	 */
	private boolean isServiceBound;

	private JallalioApplicationInterface application;

	private DRMPlayerComponent mDRMPlayerComponent;

	private DRMDownloadDao downloadDao;

	/**
	 * Entries are added by startDownload once the license is installed, and removed by complete,
	 * pause and delete. A non-empty map keeps the service alive in onUnbind.
	 */
	private SparseArray<DRMContent> downloadingContent; // mapping assetId to their
														// DRMContent

	private MarkingSelectorInterface markingSelector;

	private LicenseRefreshController licenseRefreshController;

	@Override
	public IBinder onBind(Intent intent) {
		// The same binder is returned to every client; replies still go only to whoever registered
		// last.
		this.isServiceBound = true;
		return messengerFromUI.getBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Incoming messages are handled on a dedicated thread instead of the
		// main thread.
		HandlerThread thread = new HandlerThread("jallalio - DownloadService");
		// The thread must be started before getLooper, which waits until the thread's looper
		// exists.
		thread.start();
		serviceLooper = thread.getLooper();

		isServiceBound = false;

		// The handler is bound to the service looper, so all mapped message handlers run on that
		// background thread.
		messengerFromUI = new Messenger(new IncomingHandler(serviceLooper));

		// Assumes the Application object implements JallalioApplicationInterface; the cast fails
		// otherwise.
		application = (JallalioApplicationInterface) getApplication();
		mDRMPlayerComponent = application.getDrmPlayerComponent();

		DaoSession daoSession = application.getDatabaseSession();
		downloadDao = daoSession.getDRMDownloadDao();

		downloadingContent = new SparseArray<DRMContent>();

		markingSelector = application.getMarkingSelector();

		notificationManager = new DownloadNotificationManager(this.application);

		licenseRefreshController = new LicenseRefreshController(application, this);

		// Must run before the binder is handed out in onBind, or early messages would find no
		// handler and fall to Handler's default.
		initMessageMap();

		// Subscribe to change of network connectivity (wifi, hspa, ...)
		previousNetworkState = false; // assume not to be on wifi at startup
		// Fires for every connectivity broadcast; updateWifiStatus filters out the ones that do
		// not change the wifi state.
		networkChangeReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				updateWifiStatus();
			}
		};
		// This receiver runs on the main thread, not on the service looper, so restartDownloads
		// can overlap with queued messages.
		registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Subscribe to login and logout broadcasts
		userLoggedInReceiver = new UserLoggedInReceiver();
		userLoggedOutReceiver = new UserLoggedOutReceiver();
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getApplicationContext());
		lbm.registerReceiver(userLoggedInReceiver, new IntentFilter(BROADCAST_USER_LOGGED_IN));
		lbm.registerReceiver(userLoggedOutReceiver, new IntentFilter(BROADCAST_USER_LOGGED_OUT));
	}

	@Override
	public void onDestroy() {
		// Transfers are cancelled and the player component shut down before the looper quits and
		// the receivers are removed.
		mDRMPlayerComponent.cancelAllDownloads();
		mDRMPlayerComponent.uninitialize();

		serviceLooper.quit();

		unregisterReceiver(networkChangeReceiver);

		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getApplicationContext());
		lbm.unregisterReceiver(userLoggedInReceiver);
		lbm.unregisterReceiver(userLoggedOutReceiver);

		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Stop the service if no download is running.
		if (!(downloadingContent != null && downloadingContent.size() > 0)) {
			this.stopSelf();
		}

		return super.onUnbind(intent);
	}

	// ########################################################################
	// # DRMDownload FUNCTIONS
	// ########################################################################
	private DRMDownload addDownloadToDatabase(DownloadTask downloadTask, UUID downloadId, DownloadNotificationInformation asset) {
		// Upserts the row for the task's asset id. A new row gets the current APP_VERSION. An
		// existing row keeps its version but is overwritten with the task's data, and in both
		// cases it is reset to incomplete.
		boolean doUpdate = true;

		DRMDownload download = DownloadUtils.getDRMDownload(application, downloadTask.getAssetId());
		if (download == null) {
			doUpdate = false;
			download = new DRMDownload();
			download.setVersion(JallalioDynamicConstants.APP_VERSION);
		}
		download.setAssetId(downloadTask.getAssetId());
		download.setCustomerId(application.getCustomerId());
		download.setLicenseUrl(downloadTask.getLicenseUrl());
		download.setVideoUrl(downloadTask.getVideoUrl());
		download.setVideoVersionId(downloadTask.getVideoVersionId());
		download.setOrderId(downloadTask.getOrderId());
		download.setVideoQuality(downloadTask.getVideoQuality());
		// The id is stored as a string; cancelDownload parses it back with UUID.fromString.
		download.setDownloadId(downloadId.toString());
		download.setDownloadComplete(false);
		download.setLanguage(downloadTask.getLanguage());
		download.setImageUrl(downloadTask.getImageUrl());
		download.setVideoFormat(downloadTask.getVideoFormat());
		download.setDrmFormat(downloadTask.getDrmFormat());
		download.setBundleType(downloadTask.getBundleType());
		setAssetValues(asset, download);
		download.setResumePosition(downloadTask.getResumePosition());
		download.setResumeTimestamp(downloadTask.getResumeTimestamp());

		// Only non-EST bundles get a license end date. An EST row keeps whatever date it already
		// had, or null when new. The date is also null when no license data is found.
		if (downloadTask.getBundleType() != BundleType.EST) {
			Date validaBeforePlayDate = getLicenseValidDate(downloadTask.getVideoVersionId());
			download.setLicenseValidDate(validaBeforePlayDate);
		}

		if (doUpdate) {
			downloadDao.update(download);
		} else {
			downloadDao.insert(download);
		}

		return download;
	}

	/**
	 * Only incomplete downloads have a running transfer to cancel. Agent failures are logged at
	 * debug level and swallowed, so callers go on deleting or pausing.
	 */
	private void cancelDownload(DRMDownload download) throws DrmException {

		if (!download.isDownloadComplete()) {
			try {
				UUID uuid = UUID.fromString(download.getDownloadId());
				if (uuid != null) {
					mDRMPlayerComponent.cancelDownload(uuid);
				}
			} catch (DRMAgentException e) {
				noDownloadFoundError();

			} catch (DrmException e) {
				noDownloadFoundError();

			}
		}
	}

	/**
	 * Deletes each current-customer download whose stored license date has passed or whose rights
	 * are EXPIRED, UNKNOWN or NO_RIGHTS, then replies with the deleted asset ids. A DrmException
	 * stops the loop and replies with error code 1 and no list. Deletions done before the failure
	 * remain.
	 */
	private void cleanDownloads() {
		OperationResult<List<Integer>> result = new OperationResult<List<Integer>>();

		Set<DRMRightsType> invalidRights = EnumSet.noneOf(DRMRightsType.class);
		invalidRights.add(DRMRightsType.EXPIRED);
		invalidRights.add(DRMRightsType.UNKNOWN);
		invalidRights.add(DRMRightsType.NO_RIGHTS);

		List<DRMDownload> downloads = DownloadUtils.getDRMDownloadsForCurrentCustomer(application, downloadDao);
		List<Integer> deletedDownloadAssets = new LinkedList<Integer>();

		try {
			for (DRMDownload download : downloads) {
				int assetId = download.getAssetId();
				boolean deleteDownload = false;
				// Uses the live DRMContent of a running transfer when present; otherwise a new one
				// is obtained for the stored URL and formats.
				DRMContent drmContent = this.downloadingContent.get(assetId);
				if (drmContent == null) {
					drmContent = mDRMPlayerComponent.getDRMContent(URI.create(download.getVideoUrl()), download.getVideoFormat(), download.getDrmFormat());
				}

				if (download.getLicenseValidDate() != null) {
					// Example: a stored license date of 10:00 checked at 10:05 marks the download
					// for deletion even if its DRM rights are still valid.
					if (System.currentTimeMillis() > download.getLicenseValidDate().getTime()) {
						deleteDownload = true;
					}
				}

				if (deleteDownload || invalidRights.contains(drmContent.getDRMRights().getDRMRightsType())) {
					Log.e(TAG, "Asset has invalid Rights so deleting it.");
					deletedDownloadAssets.add(assetId);
					deleteDownloadInternal(download, assetId, drmContent);
				}
			}

			result.setSuccessful(true);
			result.setResult(deletedDownloadAssets);
		} catch (DrmException e) {
			Log.e(TAG, "An error occurred during retrieval of DRMContent: " + e.getMessage());
			result.setSuccessful(false);
			result.setErrorCode(1);
		}

		// The reply has arg1 = 0. The outer Message.obtain copies the inner message before
		// sending.
		fireMessage(Message.obtain(Message.obtain(null, MSG_CLEAN_DOWNLOADS_RESULT, 0, 0, result)));

	}

	/**
	 * Asynchronous variant for MSG_DELETE_DOWNLOAD. It maps DrmException to error code 1 and a
	 * missing row to 3, and clears the asset's notification whatever the result.
	 */
	private void deleteDownload(int assetId) {
		OperationResult<Void> result = new OperationResult<Void>();
		try {
			this.deleteDownloadSync(assetId);
			result.successful = true;
		} catch (DrmException e) {
			Log.e(TAG, e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(1);

		} catch (DRMDownloadNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(3);
		}

		fireMessage(Message.obtain(null, MSG_DELETE_DOWNLOAD_RESULT, assetId, 0, result));
		notificationManager.cancelNotification(assetId);
	}

	@Override
	public void deleteDownloadSync(int assetId) throws DRMDownloadNotFoundException, DrmException {
		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());

			DRMContent drmContent = downloadingContent.get(assetId);
			if (drmContent == null) {
				drmContent = application.getDrmPlayerComponent().getDRMContent(URI.create(download.getVideoUrl()), download.getVideoFormat(),
						download.getDrmFormat());
			}

			deleteDownloadInternal(download, assetId, drmContent);
		} catch (DownloadException e) {
			throw new DRMDownloadNotFoundException("Download with assetId=" + assetId + " not found, so cannot delete it. This is not an error if this is a new download. "
					+ e.toString());
		}
	}

	/**
	 * Order matters. The running transfer is cancelled and the row deleted first. Then the
	 * listener is detached so no more callbacks arrive for this content, cached segments and
	 * rights are removed, the mapping entry is dropped, and the content is released last.
	 */
	private void deleteDownloadInternal(DRMDownload download, int assetId, DRMContent drmContent) throws DrmException, DRMAgentException {
		// When the agent reports that it is not initialized, calling getDRMAgent again initializes
		// it before the cancel and delete calls.
		if (!application.getDrmPlayerComponent().getDRMAgent().isInitialized()) {
			application.getDrmPlayerComponent().getDRMAgent(); // force initialization of DRM Agent.
		}

		cancelDownload(download);

		downloadDao.delete(download);

		if (drmContent != null) {
			// Now delete the cached DRMContent data and its rights.
			drmContent.setDRMContentListener(null);
			drmContent.clearCachedData();
			drmContent.deleteRights();

			downloadingContent.remove(assetId);

			drmContent.release();
		}
	}

	// ########################################################################
	// # HELPER FUNCTIONS
	// ########################################################################
	private void fireMessage(Message message) {
		// Without a registered client the message is dropped silently. A RemoteException from a
		// dead client is only logged.
		if (messengerToUI != null) {
			try {
				messengerToUI.send(message);
			} catch (RemoteException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	private DRMDownload getDownload(int assetId, int customerId) throws DownloadException {
		// -1 is the customer id used when no one is logged in.
		if (customerId == -1)
			throw new DownloadException("Illegal customer, maybe not logged in?");

		DRMDownload drmDownload = DownloadUtils.getDRMDownload(customerId, downloadDao, assetId);

		if (drmDownload == null)
			throw new DownloadException("No download for given assetId " + assetId + " found");

		return drmDownload;
	}

	/**
	 * Returns the validity end date of the first license status for this video version. Missing
	 * data, an empty list or any exception during lookup gives null.
	 */
	private Date getLicenseValidDate(int videoVersionId) {
		Date licenseValidBeforePlayDate = null;
		try {
			LicenseStatusContainer drmInfos = this.application.getLicenseData(application.getCustomerId(),
					String.valueOf(videoVersionId));
			if (drmInfos != null && drmInfos.getLicenseStatusList() != null && drmInfos.getLicenseStatusList().size() > 0) {
				LicenseStatus licenseStatus = drmInfos.getLicenseStatusList().get(0);
				licenseValidBeforePlayDate = licenseStatus.getValidityEndDate();
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}

		return licenseValidBeforePlayDate;
	}

	/**
	 * Each handler runs on the service looper thread. The ids are the MSG_ constants above, and a
	 * request id not put here is passed to Handler's default handling.
	 */
	private void initMessageMap() {
		messageMapping = new SparseArray<DownloadService.MessageHandler>();

		messageMapping.put(MSG_REGISTER_CLIENT, new MessageHandler() {
			@Override
			public void handleMessage(Message msg) {
				messengerToUI = msg.replyTo;
			}
		});

		messageMapping.put(MSG_START_DOWNLOAD, new MessageHandler() {
			@Override
			public void handleMessage(Message msg) {
				startDownload((DownloadTask) msg.obj);
			}
		});

		messageMapping.put(MSG_DELETE_DOWNLOAD, new MessageHandler() {
			@Override
			public void handleMessage(Message msg) {
				deleteDownload(msg.arg1);
			}
		});

		messageMapping.put(MSG_IS_COMPLETE, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				sendIsDownloadCompleteMessage(msg.arg1);
			}
		});

		messageMapping.put(MSG_ACTIVE_DOWNLOADS, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				sendActiveDownloads();
			}
		});

		messageMapping.put(MSG_COMPLETED_DOWNLOADS, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				sendCompletedDownloads();
			}
		});

		messageMapping.put(MSG_DOWNLOAD_INFO, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				sendSingleDownloadInfo(msg.arg1);
			}
		});

		messageMapping.put(MSG_START_PENDING_DOWNLOADS, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				startPendingDownloads();
			}
		});

		messageMapping.put(MSG_PAUSE_DOWNLOADS, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				// Pauses for whoever is the current customer at the time the message is handled.
				pauseAllDownloadsForCustomer(application.getCustomerId());
			}
		});

		messageMapping.put(MSG_PAUSE_DOWNLOAD, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				pauseDownload(msg.arg1);
			}
		});

		messageMapping.put(MSG_RESUME_DOWNLOAD, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				resumeDownload(msg.arg1);
			}
		});

		messageMapping.put(MSG_SET_LICENSE_VALID, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				Date licenseValidBeforePlay = (Date) msg.obj;
				setLicenseValidDateAfterPlayback(msg.arg1, licenseValidBeforePlay);
			}
		});

		messageMapping.put(MSG_CLEAN_DOWNLOADS, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {
				cleanDownloads();
			}
		});

		messageMapping.put(MSG_DOWNLOAD_COMPLETE_EXTERNAL, new MessageHandler() {

			@Override
			public void handleMessage(Message msg) {

				// false keeps the service from sending MSG_DOWNLOAD_COMPLETE back.
				setDownloadComplete(msg.arg1, false);
			}
		});

	}

	/**
	 * Starts license acquisition and waits on a one-count latch that LicenseAcquirationListener
	 * releases. The wait has no timeout, so the calling thread stays blocked until the listener
	 * counts down. A DrmException from acquireLicense or an interrupt yields false.
	 */
	private boolean installLicense(DRMContent drmContent, URI licenseUrl) {
		// Acquire the license and block until the callback reports the result.

		boolean licenseInstalled = false;
		CountDownLatch countDown = new CountDownLatch(1);
		LicenseAcquirationListener acquirationCallback = new LicenseAcquirationListener(countDown);

		try {
			mDRMPlayerComponent.acquireLicense(drmContent, licenseUrl, false, acquirationCallback);
		} catch (DrmException e) {
			return licenseInstalled;
		}

		try {
			countDown.await();
			licenseInstalled = acquirationCallback.getState();
		} catch (InterruptedException e) {
			// Don't install the rights at this
			// point if we were interrupted by something
		}

		return licenseInstalled;
	}

	/**
	 * Does nothing when no customer is logged in (-1). Off wifi every running transfer is paused;
	 * on wifi incomplete downloads are restarted. Licenses are refreshed whenever any data
	 * connection exists, wifi or not.
	 */
	private void restartDownloads() {
		if (this.application.getCustomerId() != -1) {
			boolean hasWifi = this.application.isOnWifi();
			if (!hasWifi) {
				this.pauseAllDownloadsForCustomer(application.getCustomerId());
			} else {
				this.startPendingDownloads();
			}

			if (this.application.hasDataConnection()) {
				this.licenseRefreshController.refreshLicensesIfNeeded();
			}
		}

	}

	private boolean isCorrectCountry() {
		return true;
	}

	private void noDownloadFoundError() {
		Log.d(TAG, "No download found. This currently no problem.");
	}

	/**
	 * Cancels the transfer and releases its DRMContent but keeps the DRMDownload row incomplete,
	 * so resume or pending-start can restart it. The paused notification is shown only if the
	 * asset was actually running.
	 */
	private void pauseDownload(int assetId) {
		OperationResult<Void> result = new OperationResult<Void>();

		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			cancelDownload(download);
			DRMContent drmContent = downloadingContent.get(assetId);
			downloadingContent.remove(assetId);

			if (drmContent != null) {
				drmContent.setDRMContentListener(null);
				drmContent.release();
				notificationManager.notifyDownloadPaused(assetId);
			}

			result.setSuccessful(true);
		} catch (DownloadException e) {
			Log.e(TAG, "Download not found. " + e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(3);
		} catch (DrmException e) {
			Log.e(TAG, e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(1);
		}

		fireMessage(Message.obtain(Message.obtain(null, MSG_PAUSE_DOWNLOAD_RESULT, assetId, 0, result)));
	}

	/**
	 * Walks every running transfer, but each row is looked up with the given customerId. The map
	 * is cleared only when every entry was handled; a lookup failure ends with error code 3 and a
	 * DRM failure with 1.
	 */
	private void pauseAllDownloadsForCustomer(int customerId) {
		OperationResult<Void> result = new OperationResult<Void>();

		try {
			for (int i = 0; i < downloadingContent.size(); i++) {
				int assetId = downloadingContent.keyAt(i);
				DRMContent drmContent = downloadingContent.valueAt(i);

				DRMDownload download = getDownload(assetId, customerId);
				cancelDownload(download);
				drmContent.setDRMContentListener(null);
				drmContent.release();
				notificationManager.notifyDownloadPaused(assetId);
			}

			// Cleared after the loop, because removing entries while indexing with keyAt and
			// valueAt would shift the indices.
			downloadingContent.clear();

			result.setSuccessful(true);
		} catch (DownloadException e) {
			Log.e(TAG, "Download not found. " + e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(3);
		} catch (DrmException e) {
			Log.e(TAG, e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(1);
		}

		fireMessage(Message.obtain(null, MSG_PAUSE_DOWNLOADS_RESULT, result));
	}

	/**
	 * Rebuilds the task from the stored row and goes through the full startDownload path,
	 * including a new blocking license acquisition and a database update.
	 */
	private void resumeDownload(int assetId) {
		OperationResult<Void> result = new OperationResult<Void>();

		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			DownloadTask task = download.toDownloadTask();
			this.startDownload(task);
			result.setSuccessful(true);
		} catch (DownloadException e) {
			Log.e(TAG, "Download not found. " + e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(3);
		}
	}

	private void sendActiveDownloads() {
		// SparseArray keys come out in ascending order, so the reply lists asset ids sorted.
		List<Integer> assetDownloading = new ArrayList<Integer>(downloadingContent.size());
		for (int i = 0; i < downloadingContent.size(); i++) {
			assetDownloading.add(downloadingContent.keyAt(i));
		}

		OperationResult<List<Integer>> result = new OperationResult<List<Integer>>().setSuccessful(true).setResult(assetDownloading);

		fireMessage(Message.obtain(null, MSG_ACTIVE_DOWNLOADS_RESULT, result));
	}

	private void sendCompletedDownloads() {
		List<DRMDownload> drmDownloads = DownloadUtils.getDRMDownloadsForCurrentCustomer(application, downloadDao);

		List<Integer> completedAssetId = new LinkedList<Integer>();
		for (DRMDownload download : drmDownloads) {
			if (download.isDownloadComplete())
				completedAssetId.add(download.getAssetId());
		}

		OperationResult<List<Integer>> result = new OperationResult<List<Integer>>().setSuccessful(true).setResult(completedAssetId);
		fireMessage(Message.obtain(null, MSG_COMPLETED_DOWNLOADS_RESULT, result));
	}

	private void sendInvalidDownloadUrlMessage(int assetId) {
		// Error code 2 marks an empty or unparsable video or license URL.
		fireMessage(Message.obtain(null, MSG_START_DOWNLOAD_RESULT, assetId, 0, new OperationResult().setErrorCode(2).setSuccessful(false)));
	}

	/**
	 * Reply: success with the row's complete flag, or error code 3 when no row exists for the
	 * current customer.
	 */
	private void sendIsDownloadCompleteMessage(int assetId) {
		OperationResult<Boolean> result = new OperationResult<Boolean>();
		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			result.setSuccessful(true).setResult(download.isDownloadComplete());
		} catch (DownloadException e) {
			result.setSuccessful(false).setErrorCode(3);
		}

		fireMessage(Message.obtain(null, MSG_IS_COMPLETE_RESULT, assetId, 0, result));

	}

	private void sendSingleDownloadInfo(int assetId) {
		OperationResult<DRMDownload> result = new OperationResult<DRMDownload>();

		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			result.setSuccessful(Boolean.TRUE).setResult(download);
		} catch (DownloadException e) {
			result.setSuccessful(false).setErrorCode(3);
		}

		fireMessage(Message.obtain(null, MSG_DOWNLOAD_INFO_RESULT, assetId, 0, result));
	}

	/**
	 * Copies display metadata from the asset onto the row. The result of
	 * markingSelector.getCoverMarkingDrawableId is stored as markingId.
	 */
	private void setAssetValues(DownloadNotificationInformation asset, DRMDownload drmDownload) {
		drmDownload.setTitle(asset.getTitle());
		drmDownload.setCountries(asset.getCountryListAsString());
		drmDownload.setYear(asset.getProductionYear());

		// An episode title is built only when both the season and the episode number are known,
		// that is not -1.
		if (asset.getSeasonNumberInt() != -1 && asset.getEpisodeNumberInt() != -1) {
			DownloadServiceResourceProvider downloadServiceResourceProvider = application.getDownloadServiceResourceProvider();
			String episodeTitle = downloadServiceResourceProvider.getEpisodeTitle(asset.getSeasonNumberInt(), asset.getEpisodeNumberInt());
			drmDownload.setEpisodeInformation(episodeTitle);
		}

		Integer markingId = markingSelector.getCoverMarkingDrawableId(asset.getFullMarkingList());
		drmDownload.setMarkingId(markingId);
		drmDownload.setDuration(asset.getDurationInt());
	}

	/**
	 * Persists completion for the current customer's row. A missing row is only logged, and no
	 * message is sent in that case even when showNotification is true.
	 */
	private void setDownloadComplete(int assetId, boolean showNotification) {
		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			download.setDownloadComplete(true);
			downloadDao.update(download);

			if (showNotification) {
				fireMessage(Message.obtain(null, MSG_DOWNLOAD_COMPLETE, assetId, 0, download));
			}

		} catch (DownloadException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * Only the first reported date is kept. Later calls leave the stored value unchanged but still
	 * reply with success.
	 */
	private void setLicenseValidDateAfterPlayback(int assetId, Date licenseValidBeforePlayDate) {
		OperationResult<Void> result = new OperationResult<Void>();

		try {
			DRMDownload download = getDownload(assetId, application.getCustomerId());
			if (download.getLicenseValidAfterPlayback() == null) {
				download.setLicenseValidAfterPlayback(licenseValidBeforePlayDate);
				downloadDao.update(download);
			}

			result.setSuccessful(true);
		} catch (DownloadException e) {
			Log.e(TAG, "Download not found. " + e.getMessage(), e);
			result.setSuccessful(false).setErrorCode(3);
		}

		fireMessage(Message.obtain(Message.obtain(null, MSG_SET_LICENSE_VALID_RESULT, assetId, 0, result)));
	}

	/**
	 * Validates both URLs, then obtains the DRMContent and installs the license (this blocks). It
	 * attaches the listener, registers the content in downloadingContent, and starts the transfer
	 * and database update. Any exception after validation is reported as error code 1.
	 */
	private void startDownload(DownloadTask downloadTask) {
		final int assetId = downloadTask.getAssetId();

		// Is the correct country?
		if (!isCorrectCountry()) {
			fireMessage(Message.obtain(null, MSG_START_DOWNLOAD_RESULT, assetId, 0, new OperationResult().setSuccessful(false).setErrorCode(6)));

		} else {
			URI videoUrl;
			URI licenseUrl;

			try {
				String sourceUrl = downloadTask.getVideoUrl();
				// TextUtils.isEmpty treats both null and "" as empty, and either gives error code
				// 2.
				if (TextUtils.isEmpty(sourceUrl)) {
					sendInvalidDownloadUrlMessage(assetId);
					return;
				}
				videoUrl = URI.create(sourceUrl);

				String licenseUrlStr = downloadTask.getLicenseUrl();
				if (TextUtils.isEmpty(licenseUrlStr)) {
					sendInvalidDownloadUrlMessage(assetId);
					return;
				}
				licenseUrl = URI.create(licenseUrlStr);
			} catch (IllegalArgumentException e) {
				sendInvalidDownloadUrlMessage(assetId);
				return;
			}

			Log.d(TAG, "Start Download for Video: Url=" + videoUrl.toString() + "; License=" + licenseUrl.toString());

			try {
				DRMContent drmContent = mDRMPlayerComponent.getDRMContent(videoUrl, downloadTask.getVideoFormat(), downloadTask.getDrmFormat());

				if (installLicense(drmContent, licenseUrl)) {
					DownloadNotificationInformation downloadNotificationInformation = application.getDownloadServiceAsset(downloadTask.getAssetId());

					// getDurationInt is passed as the listener's minutes parameter. The listener
					// converts it to seconds to estimate the total size used in progress reports.
					drmContent.setDRMContentListener(new DownloadDRMContentListener(assetId, downloadNotificationInformation.getDurationInt(), DRMUtils
							.selectVideoQualityLevel(drmContent)));

					// Registered before the transfer starts so that the listener's complete
					// callback finds the entry under this asset id.
					downloadingContent.put(assetId, drmContent);
					startDownload(downloadTask, drmContent, downloadNotificationInformation);

					fireMessage(Message.obtain(null, MSG_START_DOWNLOAD_RESULT, assetId, 0, new OperationResult().setSuccessful(true)));

					// The start notification is shown only after the success reply, and only on
					// the license-installed path.
					notificationManager.createNotificationAndShowDownloadStart(downloadNotificationInformation);
				} else {
					// Error code 4: acquisition failed, was interrupted or reported a false state.
					fireMessage(Message.obtain(null, MSG_START_DOWNLOAD_RESULT, assetId, 0, new OperationResult().setSuccessful(false).setErrorCode(4)));
				}
			} catch (Exception e) {
				fireMessage(Message.obtain(null, MSG_START_DOWNLOAD_RESULT, assetId, 0, new OperationResult().setSuccessful(false).setErrorCode(1)));
			}
		}
	}

	/**
	 * Selects audio tracks for the task's language and a video quality level, enables
	 * download-and-play with them, then starts the transfer. The returned UUID is written into the
	 * database row. Configuration errors are rethrown as DrmException with a localized message.
	 */
	private void startDownload(DownloadTask downloadTask, DRMContent drmContent, DownloadNotificationInformation asset) throws DrmException {

		DownloadServiceResourceProvider downloadServiceResourceProvider = application.getDownloadServiceResourceProvider();

		// Select desired Audio and VideoQualiy Levels.
		List<AudioTrack> audioTracks = DRMUtils.setAudioTrack(drmContent, downloadTask.getLanguage());
		VideoQualityLevel videoQualityLevel = DRMUtils.selectVideoQualityLevel(drmContent);

		// Prepare download request with selected Quality Levels
		DownloadAndPlayRequest downloadAndPlayRequest = new DownloadAndPlayRequest();
		downloadAndPlayRequest.mVideoQualityLevel = videoQualityLevel;
		downloadAndPlayRequest.mAudioQualityLevel = drmContent.getAudioQualityLevel();
		downloadAndPlayRequest.mAudioTracks = audioTracks;

		// Enable download instructions
		try {
			drmContent.enableDownloadAndPlay(downloadAndPlayRequest);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, e.getMessage(), e);
			// Both wrapped errors reach the outer startDownload, which catches any exception and
			// replies with error code 1.
			throw new DrmException(getApplication().getString(downloadServiceResourceProvider.getDrmDownloadNotPossibleIllegalArgument()), e);
		} catch (DRMAgentException e) {
			Log.e(TAG, e.getMessage(), e);
			throw new DrmException(getApplication().getString(downloadServiceResourceProvider.getDrmDownloadNotPossibleDrm()), e);
		}

		// Start download of content
		UUID downloadId = mDRMPlayerComponent.startDownload(drmContent);

		// Add Information to database
		addDownloadToDatabase(downloadTask, downloadId, asset);
	}

	/**
	 * Runs the restart on a new thread, not the service looper, so the handler keeps processing
	 * messages while each download blocks in license acquisition. Downloads are restarted one
	 * after another in query order.
	 */
	private void startPendingDownloads() {

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				QueryBuilder<DRMDownload> qb = DownloadService.this.downloadDao.queryBuilder();
				// Selects only incomplete rows of the customer logged in when the thread runs.
				qb.where(qb.and(DRMDownloadDao.Properties.CustomerId.eq(DownloadService.this.application.getCustomerId()),
						DRMDownloadDao.Properties.DownloadComplete.eq(Boolean.FALSE)));
				List<DRMDownload> downloads = qb.list();
				for (DRMDownload download : downloads) {
					DownloadTask task = download.toDownloadTask();
					DownloadService.this.startDownload(task);
				}
			}
		};

		new Thread(runnable, "jallalio - Downloadservice - startPendingDownloads").start();
	}

	/**
	 * Example: previousNetworkState starts false. A first broadcast while on wifi flips it to true
	 * and restarts downloads. Further broadcasts while still on wifi change nothing, and dropping
	 * off wifi flips it back and pauses.
	 */
	private void updateWifiStatus() {
		boolean hasWifi = this.application.isOnWifi();

		if (hasWifi != previousNetworkState) {
			previousNetworkState = hasWifi;

			restartDownloads();
		}

	}

	/**
	 * One instance per asset, created in startDownload. It forwards DRM agent callbacks as UI
	 * messages and notification updates for that asset.
	 */
	private class DownloadDRMContentListener extends AbstractDRMContentListener {
		private final int assetId;
		private final int durationInSeconds;
		private final long mVideoTotalSize;

		public DownloadDRMContentListener(int assetId, int durationInMinutes, VideoQualityLevel videoQualityLevel) {
			super();
			this.assetId = assetId;
			durationInSeconds = FormatUtils.convertMinutesToSeconds(durationInMinutes);
			// The estimated total size in bytes, from duration and the selected level's bit rate.
			// It feeds only the byte figures in the progress information.
			mVideoTotalSize = DRMUtils.getVideoSizeInByte(durationInSeconds, videoQualityLevel.mBitRate);
		}

		@Override
		public void complete(int totalNumSegments, int totalNumSecondsAvailableInCache) {
			DRMContent drmContent = downloadingContent.get(assetId);
			drmContent.setDRMContentListener(null);
			downloadingContent.remove(assetId);

			setDownloadComplete(assetId, true);

			notificationManager.notifyDownloadComplete(assetId);

			if (!isServiceBound && !(downloadingContent != null && downloadingContent.size() > 0)) {
				DownloadService.this.stopSelf();
			}

			drmContent.release();
		}

		@Override
		public void error(DRMError error) {
			// The map entry stays in place after an error; only a message with arg2 = 1 and an
			// error notification are produced.
			fireMessage(Message.obtain(null, MSG_DOWNLOAD_ERROR, assetId, 1));
			notificationManager.notifyDownloadError(assetId);
		}

		@Override
		public void segmentDownloaded(int segmentNumber, int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
			MxdDownloadProgressInformation progressInformation = calculateProgress(totalSegmentsDownloaded, totalNumSegments);
			Message msg = Message.obtain(null, MSG_DOWNLOAD_PROGRESS, assetId, progressInformation.getProgressPercent(), progressInformation);
			fireMessage(msg);

			notificationManager.notifyDownloadProgressChange(assetId, progressInformation.getProgressPercent());
		}

		@Override
		public void started(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
			MxdDownloadProgressInformation progressInformation = calculateProgress(totalSegmentsDownloaded, totalNumSegments);
			Message msg = Message.obtain(null, MSG_DOWNLOAD_STARTED, assetId, progressInformation.getProgressPercent(), progressInformation);
			fireMessage(msg);
		}

		@Override
		public void stopped(int totalSegmentsDownloaded, int totalNumSegments, int totalNumSecondsAvailableInCache) {
			MxdDownloadProgressInformation progessInformation = calculateProgress(totalSegmentsDownloaded, totalNumSegments);
			Message msg = Message.obtain(null, MSG_DOWNLOAD_STOPPED, assetId, progessInformation.getProgressPercent(), progessInformation);
			fireMessage(msg);

			// A stopped transfer removes its notification; the paused notification comes from the
			// pause methods instead.
			notificationManager.cancelNotification(assetId);
		}

		private MxdDownloadProgressInformation calculateProgress(int totalSegmentsDownloaded, int totalNumSegments) {
			// Integer math. Example: 37 of 120 segments gives 3700 / 120 = 30 percent. With
			// mVideoTotalSize 1,500,000,000 the byte estimate is 15,000,000 * 30 = 450,000,000.
			int progress = (totalSegmentsDownloaded * PERCENT_MULTIPLICATOR) / totalNumSegments;
			return new MxdDownloadProgressInformation(progress, (mVideoTotalSize / PERCENT_MULTIPLICATOR) * progress, mVideoTotalSize);
		}
	}

	private class UserLoggedInReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Login always goes through restartDownloads, which decides by wifi state whether to
			// pause or restart.
			restartDownloads();
		}

	}

	private class UserLoggedOutReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Pauses using the id carried in the broadcast rather than
			// application.getCustomerId().
			int customerId = intent.getExtras().getInt(EXTRA_KEY_CUSTOMER_ID, -1);
			DownloadService.this.pauseAllDownloadsForCustomer(customerId);
		}

	}

	private class IncomingHandler extends Handler {
		public IncomingHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Dispatches by msg.what through messageMapping; unknown ids fall back to Handler's
			// default handling.
			MessageHandler handler = messageMapping.get(msg.what);
			if (handler != null) {
				handler.handleMessage(msg);
			} else {
				super.handleMessage(msg);
			}
		}
	}

	/**
	 * The reply payload sent as msg.obj. errorCode defaults to 0 and is meaningful only when
	 * successful is false. The setters return this as a raw type so calls can be chained.
	 */
	static class OperationResult<Result> {
		public int errorCode;
		public Result result;
		public boolean successful;

		public int getErrorCode() {
			return errorCode;
		}

		public OperationResult setErrorCode(int errorCode) {
			this.errorCode = errorCode;
			return this;
		}

		public Result getResult() {
			return result;
		}

		public OperationResult setResult(Result result) {
			this.result = result;
			return this;
		}

		public boolean isSuccessful() {
			return successful;
		}

		public OperationResult setSuccessful(boolean successful) {
			this.successful = successful;
			return this;
		}
	}

	/**
	 * The per-message callback stored in messageMapping, run by IncomingHandler on the service
	 * looper.
	 */
	private interface MessageHandler {
		void handleMessage(Message msg);
	}
}
