/*
 * Broadcasts changes to video assets keyed by integer asset id. Both notifyChangeOf methods mark
 * the observable as changed, then send an ObservableInfo. Observers decode the data they receive
 * with isAffected, getAssetId and getAction, and subclasses define how updateDataObject applies
 * it.
 */
package de.jallalio.app.android.observable;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

public abstract class VideoAssetObservable extends TypedObservable<Integer> {
  @Override
  public void notifyChangeOf(Integer assetId, Action action) {
    // Without setChanged first, java.util.Observable's notifyObservers sends nothing.
    setChanged();
    notifyObservers(new ObservableInfo(assetId, action));
  }

  @Override
  public void notifyChangeOf(Integer assetId, Object payload) {
    setChanged();
    notifyObservers(new ObservableInfo(assetId, payload));
  }

  /**
   * Copies the change the data carries into the asset; true when the asset was changed.
   */
  public abstract boolean updateDataObject(VideoAsset videoAsset, Object data);

  public boolean isAffected(VideoAsset videoAsset, Object data) {
    if (videoAsset == null) {
      return false;
    }
    if (data instanceof ObservableInfo) {
      ObservableInfo info = (ObservableInfo) data;
      if (info.identificationObject instanceof Integer) {
        // An Integer identifier is unboxed and compared with the asset id. Any other identifier,
        // such as a whole asset, goes through equals.
        return videoAsset.getId() == (Integer) info.identificationObject;
      } else {
        return videoAsset.equals(info.identificationObject);
      }
    }
    return false;
  }

  public int getAssetId(Object data){
    if (data instanceof ObservableInfo) {
      ObservableInfo info = (ObservableInfo) data;
      if (info.identificationObject instanceof Integer) {
        return (Integer) info.identificationObject;
      }
    }
    // Returns -1 when the data is not an ObservableInfo or its identifier is not an Integer.
    return -1;
  }

  public Action getAction(Object data) {
    // An ObservableInfo built with a payload yields null here, not UNKNOWN.
    return data instanceof ObservableInfo ? ((ObservableInfo) data).action : Action.UNKNOWN;
  }
}
