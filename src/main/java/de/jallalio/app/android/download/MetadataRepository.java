/*
 * Stores Metadata records in a Realm database as RealmMetadata rows and converts them in both
 * directions through RealmMetadataMapper. Each data method gets a Realm from the held
 * configuration, maps its result while that Realm is still open and calls close before returning,
 * so no Realm instance outlives a call. The queries start from createPerCustomerQuery with the
 * caller's customer id; getAllofAllCustomers is the one read that does not. put, a delete that
 * removes a row and an update that carries license timestamps call the optional
 * LicenseStateChangeListener after the Realm is closed.
 */
package de.jallalio.app.android.download;

import timber.log.Timber;

import de.jallalio.app.android.download.realm.AbstractRepository;
import de.jallalio.app.android.download.realm.DownloadChangeEvent;
import de.jallalio.app.android.download.realm.RealmMetadata;
import de.jallalio.app.android.download.realm.RealmMetadataMapper;
import de.jallalio.app.android.downloads.DownloadState;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class MetadataRepository extends AbstractRepository {

  private RealmConfiguration mRealmConfiguration;
  /**
   * Optional; while it is null, notifyLicenseStateChanged does nothing.
   */
  private LicenseStateChangeListener mLicenseStateChangeListener;

  public MetadataRepository(RealmConfiguration realmConfiguration) {
    super(RealmMetadata.class, "id");
    mRealmConfiguration = realmConfiguration;
  }

  public void setLicenseStateChangeListener(LicenseStateChangeListener licenseStateChangeListener) {
    mLicenseStateChangeListener = licenseStateChangeListener;
  }

  /**
   * Runs autoincrement from AbstractRepository on the incoming metadata before mapping it with the
   * given customerId. It returns the metadata mapped back from the stored row. It notifies the
   * listener on every call, whatever license data the record holds.
   */
  public Metadata put(Metadata metadata, long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    autoincrement(realm, metadata);
    RealmMetadata realmMetadata = RealmMetadataMapper.transform(metadata, customerId);
    realm.b();
    realmMetadata = realm.b(realmMetadata);
    metadata = RealmMetadataMapper.transform(realmMetadata);
    realm.c();
    realm.close();

    notifyLicenseStateChanged();
    return metadata;
  }

  /**
   * Finds the customer's row by the event's metadata id and copies only the non-null event values
   * onto it. If no row matches, a warning is logged, nothing is changed and the mapper receives
   * null. The listener fires only when the event carried at least one of the three license
   * timestamps.
   */
  public Metadata update(DownloadChangeEvent downloadChangeEvent, long customerId) {
    boolean hasLicenseData = false;
    Realm realm = Realm.b(mRealmConfiguration);
    realm.b();
    RealmMetadata realmMetadata = createPerCustomerQuery(realm, customerId)
      .a("id", downloadChangeEvent.getMetadata().getId()).d();
    if (realmMetadata == null) {
      Timber.w("could not find local metadata for ID %d, ignoring change event",
        downloadChangeEvent.getMetadata().getId());
    } else {
      if (downloadChangeEvent.getNewState() != null) {
        // State is stored as the enum ordinal, so reordering the DownloadState constants would
        // change the meaning of rows already stored.
        realmMetadata.setState(downloadChangeEvent.getNewState().ordinal());
      }
      if (downloadChangeEvent.getNewProgress() != null) {
        realmMetadata.setProgress(downloadChangeEvent.getNewProgress().getProgress());
        realmMetadata.setProgressBytes(downloadChangeEvent.getNewProgress().getBytesLoaded());
        realmMetadata.setTotalBytes(downloadChangeEvent.getNewProgress().getTotalBytes());
      }
      if (downloadChangeEvent.getNewNeedsLicenseRefreshBeforeTS() != null) {
        hasLicenseData = true;
        realmMetadata.setNeedsLicenseRefreshBeforeTS(downloadChangeEvent.getNewNeedsLicenseRefreshBeforeTS());
      }
      if (downloadChangeEvent.getNewLicenseValidUntilTS() != null) {
        hasLicenseData = true;
        realmMetadata.setLicenseValidUntilTS(downloadChangeEvent.getNewLicenseValidUntilTS());
      }
      if (downloadChangeEvent.getNewLicenseValidUntilAfterPlaybackTS() != null) {
        hasLicenseData = true;
        realmMetadata.setLicenseValidUntilAfterPlaybackTS(downloadChangeEvent.getNewLicenseValidUntilAfterPlaybackTS());
      }
      if (downloadChangeEvent.getNewIsPlayDisabled() != null) {
        realmMetadata.setPlayDisabled(downloadChangeEvent.getNewIsPlayDisabled());
      }
    }
    realm.c();
    // Mapping happens before close because a Realm-managed row can no longer be read once its
    // Realm is closed.
    Metadata metadata = RealmMetadataMapper.transform(realmMetadata);
    realm.close();
    if (hasLicenseData) {
      notifyLicenseStateChanged();
    }
    return metadata;
  }

  public Metadata get(long downloadId, long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    RealmMetadata realmMetadata = createPerCustomerQuery(realm, customerId)
      .a("id", downloadId)
      .d();
    Metadata metadata = RealmMetadataMapper.transform(realmMetadata);
    realm.close();
    return metadata;
  }

  public Metadata getFromAssetId(long assetId, long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    RealmMetadata realmMetadata = createPerCustomerQuery(realm, customerId)
      .a("assetId", assetId)
      .d();
    Metadata metadata = RealmMetadataMapper.transform(realmMetadata);
    realm.close();
    return metadata;
  }

  public Metadata getNextInQueue(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    RealmResults<RealmMetadata> allInQueue = createPerCustomerQuery(realm, customerId)
      .a("state", DownloadState.ENQUEUED.ordinal())
      .c();
    // The early return also closes the Realm, so an empty queue yields null without leaving it
    // open.
    if (allInQueue.size() == 0) {
      realm.close();
      return null;
    }
    allInQueue.a("addedTS", Sort.ASCENDING);
    RealmMetadata realmMetadata = allInQueue.a();
    Metadata metadata = RealmMetadataMapper.transform(realmMetadata);
    realm.close();
    return metadata;
  }

  /**
   * Delegates with a null state, which skips the state condition in the overload below.
   */
  public List<Metadata> getAll(long customerId) {
    return getAll(null, customerId);
  }

  public List<Metadata> getAll(DownloadState downloadState, long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    RealmQuery<RealmMetadata> realmMetadataQuery = createPerCustomerQuery(realm, customerId);
    if (downloadState != null) {
      realmMetadataQuery = realmMetadataQuery.a("state", downloadState.ordinal());
    }
    RealmResults<RealmMetadata> realmResults = realmMetadataQuery.c();
    realmResults.a("addedTS", Sort.DESCENDING);
    List<Metadata> metadataList = RealmMetadataMapper.transform(realmResults);
    realm.close();
    return metadataList;
  }

  /**
   * Does not go through createPerCustomerQuery, so no customer id is applied to this read.
   */
  public List<Metadata> getAllofAllCustomers() {
    Realm realm = Realm.b(mRealmConfiguration);
    List<Metadata> metadataList = RealmMetadataMapper.transform(realm.a(RealmMetadata.class).c());
    realm.close();
    return metadataList;
  }

  public List<Metadata> getAllActive(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    List<Metadata> metadataList = RealmMetadataMapper.transform(createGetAllActiveDLsQuery(realm, customerId).c());
    realm.close();
    return metadataList;
  }

  /**
   * Uses the same two states, ACTIVE_RUNNING and ACTIVE_WAITING, as createGetAllActiveDLsQuery.
   */
  public List<Metadata> getAllNonActive(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    List<Metadata> metadataList = RealmMetadataMapper.transform(
      createPerCustomerQuery(realm, customerId)
        .b("state", DownloadState.ACTIVE_RUNNING.ordinal())
        .b("state", DownloadState.ACTIVE_WAITING.ordinal())
        .c());
    realm.close();
    return metadataList;
  }

  /**
   * The && stops at a missing id, so the null id is never unboxed to long and the result is false.
   */
  public boolean delete(Metadata metadata, long customerId) {
    return metadata.hasValidId() && delete(metadata.getId(), customerId);
  }

  /**
   * Returns false and sends no notification when no row matches; the listener fires only after
   * deleteFromRealm has run.
   */
  public boolean delete(long downloadId, long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    RealmMetadata realmMetadata = createPerCustomerQuery(realm, customerId)
      .a("id", downloadId)
      .d();
    boolean deleted = false;
    if (realmMetadata != null) {
      realm.b();
      realmMetadata.deleteFromRealm();
      deleted = true;
      realm.c();
    }
    realm.close();

    if (deleted) {
      notifyLicenseStateChanged();
    }

    return deleted;
  }

  public int getActiveCount(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    int activeCount = (int) createGetAllActiveDLsQuery(realm, customerId).b();
    realm.close();
    return activeCount;
  }

  public int getActiveRunningCount(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    int activeRunningCount = (int) createGetAllActiveRunningDLsQuery(realm, customerId).b();
    realm.close();
    return activeRunningCount;
  }

  public int getCount(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    int count = (int) createPerCustomerQuery(realm, customerId).b();
    realm.close();
    return count;
  }

  /**
   * A null Number becomes a null Long rather than 0, so callers must handle null.
   */
  public Long getFirstNeedsLicenseRefreshTS(long customerId) {
    Realm realm = Realm.b(mRealmConfiguration);
    Number longNumber = createPerCustomerQuery(realm, customerId)
      .b("state", DownloadState.FAILED.ordinal())
      .b("state", DownloadState.LICENSE_INVALID.ordinal())
      .a("needsLicenseRefreshBeforeTS");
    realm.close();
    return longNumber == null ? null : longNumber.longValue();
  }

  /**
   * The shared starting point of the customer-scoped queries, keyed on the RealmMetadata field
   * named customerId.
   */
  private RealmQuery<RealmMetadata> createPerCustomerQuery(Realm realm, long customerId) {
    return realm.a(RealmMetadata.class).a("customerId", customerId);
  }

  /**
   * The customerId condition appears twice: before the first state value and again after the
   * second.
   */
  private RealmQuery<RealmMetadata> createGetAllActiveDLsQuery(Realm realm, long customerId) {
    return createPerCustomerQuery(realm, customerId)
      .a("state", DownloadState.ACTIVE_RUNNING.ordinal()).a()
      .a("state", DownloadState.ACTIVE_WAITING.ordinal()).a("customerId", customerId);
  }

  private RealmQuery<RealmMetadata> createGetAllActiveRunningDLsQuery(Realm realm, long customerId) {
    return createPerCustomerQuery(realm, customerId)
      .a("state", DownloadState.ACTIVE_RUNNING.ordinal());
  }

  private void notifyLicenseStateChanged() {
    if (mLicenseStateChangeListener != null) {
      mLicenseStateChangeListener.onLicenseStateChanged();
    }
  }

  /**
   * Called synchronously on the thread that ran put, delete or update, after that call's Realm is
   * closed.
   */
  public interface LicenseStateChangeListener {
    void onLicenseStateChanged();
  }

}
