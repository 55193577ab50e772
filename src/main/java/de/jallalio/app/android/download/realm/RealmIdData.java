/*
 * Holds three long values for storage: its own id, a currentDownloadId and a customerId, with
 * public constants giving each field's name as a string. Every getter and setter goes through the
 * matching realmGet$ or realmSet$ method, and only those methods touch the fields.
 */
package de.jallalio.app.android.download.realm;

import io.realm.ad;
import io.realm.am;
import io.realm.internal.l;

public class RealmIdData extends am implements ad {

  public static final String ID = "id";
  public static final String CURRENT_DOWNLOAD_ID = "currentDownloadId";
  public static final String CUSTOMER_ID = "customerId";

  /**
   * All three are primitive longs, so an object whose values were never set reads 0 for each
   * rather than null.
   */
  private long id;
  private long currentDownloadId;
  private long customerId;

  public RealmIdData() {
    if (this instanceof l) {
      ((l) this).c();
    }
  }

  public long getId() {
    return realmGet$id();
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public long getCurrentDownloadId() {
    return realmGet$currentDownloadId();
  }

  public void setCurrentDownloadId(long currentDownloadId) {
    realmSet$currentDownloadId(currentDownloadId);
  }

  public long getCustomerId() {
    return realmGet$customerId();
  }

  public void setCustomerId(long customerId) {
    realmSet$customerId(customerId);
  }

  @Override
  public long realmGet$currentDownloadId() {
    return currentDownloadId;
  }

  @Override
  public long realmGet$customerId() {
    return customerId;
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$currentDownloadId(long currentDownloadId) {
    this.currentDownloadId = currentDownloadId;
  }

  @Override
  public void realmSet$customerId(long customerId) {
    this.customerId = customerId;
  }

  public void realmSet$id(long id) {
    this.id = id;
  }
}
