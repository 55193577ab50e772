/*
 * Keeps at most one pending DownloadCallback for each pair of asset id and message type, and fires
 * it once. addCallback replaces any callback already stored under an equal key. fireCallback
 * removes the entry before calling success or failure, so each registration runs at most once, and
 * the callback may register again under the same key. Calls for keys with nothing registered do
 * nothing.
 */
package de.jallalio.app.android.drm;

import de.jallalio.app.android.drm.interfaces.DownloadCallback;

import java.util.HashMap;
import java.util.Map;

class DownloadCallbackCache {
  private final Map<DownloadCallbackCache.CallbackIdentifier, DownloadCallback<?>> registeredCallbacks = new HashMap<>();

  public DownloadCallbackCache() {
  }

  public void addCallback(DownloadCallbackCache.CallbackIdentifier identifier, DownloadCallback<?> callback) {
    if (this.registeredCallbacks.containsKey(identifier)) {
      this.registeredCallbacks.remove(identifier);
    }

    this.registeredCallbacks.put(identifier, callback);
  }

  public <T> void fireCallback(DownloadCallbackCache.CallbackIdentifier identifier, boolean success, int errorCode, T result) {
    // Unchecked cast: the caller's T must match the type the callback was registered for, or the
    // success call fails when it receives the result.
    DownloadCallback<T> callback = (DownloadCallback<T>)this.registeredCallbacks.get(identifier);
    if (callback != null) {
      this.removeCallback(identifier);
      if (success) {
        callback.success(result);
      } else {
        callback.failure(errorCode);
      }
    }

  }

  public void removeCallback(DownloadCallbackCache.CallbackIdentifier identifier) {
    this.registeredCallbacks.remove(identifier);
  }

  /**
   * Immutable map key; setAssetId returns a new identifier, so keys already stored never change.
   */
  public static final class CallbackIdentifier {
    private final int assetId;
    private final int messageType;

    public CallbackIdentifier(int assetId, int messageType) {
      this.assetId = assetId;
      this.messageType = messageType;
    }

    @Override
    public boolean equals(Object o) {
      boolean result = false;
      if (this == o) {
        result = true;
      }
      else if (o != null && this.getClass() == o.getClass()) {
        DownloadCallbackCache.CallbackIdentifier that = (DownloadCallbackCache.CallbackIdentifier)o;
        result = this.assetId == that.assetId && this.messageType == that.messageType;
      }

      return result;
    }

    public int getAssetId() {
      return this.assetId;
    }

    @Override
    public int hashCode() {
      // Combines both fields in the usual 31-multiplier way. Example: assetId 5 and messageType 2
      // give 31 * (31 + 5) + 2 = 1118.
      int result = 1;
      int result1 = 31 * result + this.assetId;
      result1 = 31 * result1 + this.messageType;
      return result1;
    }

    public DownloadCallbackCache.CallbackIdentifier setAssetId(int assetId) {
      return new DownloadCallbackCache.CallbackIdentifier(assetId, this.messageType);
    }

    @Override
    public String toString() {
      // super.toString appends Object's default class name and hash to the two fields.
      return "assetId=" + this.assetId + "; messageType=" + this.messageType + "; " + super.toString();
    }
  }
}
