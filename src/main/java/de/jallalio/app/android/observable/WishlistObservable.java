/*
 * Reports wishlist changes by sending the changed asset itself as the identifier. updateDataObject
 * then copies that asset's wishlist flag onto an observer's own copy.
 */
package de.jallalio.app.android.observable;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

public class WishlistObservable extends VideoAssetObservable {

  public boolean updateDataObject(VideoAsset videoAsset, Object data) {
    if (data instanceof ObservableInfo) {
      ObservableInfo info = (ObservableInfo) data;
      // Notifications that carry an Integer id, as the inherited notifyChangeOf methods send, fall
      // through to false.
      if (info.identificationObject instanceof VideoAsset) {
        VideoAsset updatedAsset = (VideoAsset) info.identificationObject;
        // Only the wishlist flag is copied, and true is returned even when the flag already
        // matched.
        videoAsset.setIsOnWishlist(updatedAsset.isOnWishlist());
        return true;
      }
    }
    return false;
  }

  /**
   * Sends the asset itself as identifier, so observers can copy its wishlist flag with
   * updateDataObject.
   */
  public void notifyChangeOf(VideoAsset videoAsset, Action action) {
    setChanged();
    notifyObservers(new ObservableInfo(videoAsset, action));
  }
}
