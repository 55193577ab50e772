package de.jallalio.app.android.ui.listener;

import android.app.Activity;
import android.support.v7.media.MediaRouter;

import timber.log.Timber;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.libraries.cast.companionlibrary.cast.a.BaseCastConsumer;
import com.google.android.libraries.cast.companionlibrary.cast.CastManager;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

/**
 * Generic base implementation of the cast consumer.
 */
public class GeneralCastConsumer extends BaseCastConsumer {

    /**
     * Sent as a data message to the receiver when this side sees a disconnect.
     */
    private static final String DISCONNECT = "disconnect";

    protected static final String TAG = "cast-consumer";

    private final Activity mActivity;

    private final CastManager mCastManager;

    /**
     * activity is used for every menu refresh and string lookup, so it must be non-null.
     * castManager may be null.
     */
    public GeneralCastConsumer(Activity activity, CastManager castManager) {
        this.mActivity = activity;
        this.mCastManager = castManager;
    }

    /**
     * Called when a device is selected.
     */
    @Override
    public void onDeviceSelected(CastDevice device, MediaRouter.RouteInfo routeInfo) {
        super.onDeviceSelected(device, routeInfo);
    Timber.tag(TAG).d("onDeviceSelected, device: %s, routeInfo: %s", device, routeInfo);
  }

  /**
   * Called when the connection to the cast device has been established.
   */
  @Override
  public void onConnected() {
    super.onConnected();
    Timber.tag(TAG).d("onConnected");
  }

  /**
   * Called on disconnection; sends a disconnect message if the cast manager is still
   * connected or connecting and refreshes the options menu.
   */
  @Override
  public void onDisconnected() {
    // With no cast manager, or one neither connected nor connecting, nothing is sent but the menu
    // is still refreshed.
    final boolean castManagerConnected = mCastManager != null && (mCastManager.isConnected() || mCastManager.isConnecting());

    Timber.tag(TAG).d("onDisconnected, castManagerConnected: %b", castManagerConnected);

    try {
      if (castManagerConnected) {
        // This can throw when the link is already gone. The catch below then only logs, and the
        // menu refresh is skipped.
        mCastManager.sendDataMessage(DISCONNECT);
      }

      mActivity.invalidateOptionsMenu();

    }
    catch (TransientNetworkDisconnectionException | NoConnectionException e) {
      Timber.tag(TAG).e(e, "onDisconnected: mCastManager.sendDataMessage: exception=%s", e.toString());
    }
  }

  /**
   * Called when there is a failure; logs the reason resolved from the given resource.
   *
   * @param resourceId    String resource describing the failure
   * @param statusCode    status code of the failure
   */
  @Override
  public void onFailed(int resourceId, int statusCode) {
    Timber.tag(TAG).d("onFailed, resourceId: %d, statusCode: %d", resourceId, statusCode);

    String reason = "Not Available";

    // Zero or negative is treated as having no resource, leaving the fallback text.
    if (resourceId > 0) {
      reason = mActivity.getResources().getString(resourceId);
    }

    // Logged at error level with the resolved text, while the debug line above keeps the raw id.
    Timber.tag(TAG).e("onFailed, reason: %s, status code: %d", reason, statusCode);
  }

  /**
   * Called when an application has connected on the cast device.
   */
  @Override
  public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
    Timber.tag(TAG).d("onApplicationConnected");
    // Rebuilds the options menu when a session starts, as onDisconnected does when it ends.
    mActivity.invalidateOptionsMenu();
  }

  /**
   * Called when connecting to an application on the cast device failed.
   */
  @Override
  public void onApplicationConnectionFailed(int errorCode) {
    Timber.tag(TAG).d("onApplicationConnectionFailed, errorCode: %d", errorCode);
  }

  /**
   * Called when an application has disconnected on the cast device.
   */
  @Override
  public void onApplicationDisconnected(int errorCode) {
    Timber.tag(TAG).d("onApplicationDisconnected, errorCode: %d", errorCode);
  }

  /**
   * Called when the connection to the cast device has been suspended.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    Timber.tag(TAG).d("onConnectionSuspended, cause: %d", cause);
  }

  /**
   * Called when connectivity has been recovered.
   */
  @Override
  public void onConnectivityRecovered() {
    Timber.tag(TAG).d("onConnectivityRecovered");
  }

  /**
   * Called when a cast device is detected.
   */
  @Override
  public void onCastDeviceDetected(final MediaRouter.RouteInfo info) {
    Timber.tag(TAG).d("onCastDeviceDetected, routeInfo: %s", info);
  }
}
