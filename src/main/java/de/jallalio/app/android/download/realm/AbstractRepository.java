package de.jallalio.app.android.download.realm;

import timber.log.Timber;

import de.jallalio.app.android.download.RepositoryData;

import io.realm.am;
import io.realm.u;

/**
 * Abstract repository for objects that need autoincrement functionality for their integer/long id fields.
 */
public abstract class AbstractRepository {
  /**
   * Valid ids cover 0 through Long.MAX_VALUE. ID_INVALID (-1) lies below that range, so objects
   * carrying it are treated as having no id yet.
   */
  private static final long ID_FIRST_VALID = 0;
  private static final long ID_LAST_VALID = Long.MAX_VALUE;
  public static final long ID_INVALID = -1;

  private final String primaryKeyFieldName;
  private final Class<? extends am> clazz;

  public AbstractRepository(Class<? extends am> clazz, String primaryKeyFieldName) {
    this.clazz = clazz;
    this.primaryKeyFieldName = primaryKeyFieldName;
  }

  /**
   * autoincrement the repositoryDataId field
   */
  protected void autoincrement(u realm, RepositoryData newOrExistingObject) {
    // Only objects without a valid id get a new one. An existing id is kept as is.
    if (!newOrExistingObject.hasValidId()) {
      newOrExistingObject.setRepositoryDataId(getNextFreeId(realm));
    }
  }

  protected long getNextFreeId(u realm) {
    Number maxValue = realm.a(clazz).b(primaryKeyFieldName);
    long nextId;
    // A null result, or a highest id below 0 (for example only -1 rows), restarts numbering at 0.
    // Otherwise the next id is one above the highest, so 41 gives 42.
    if (maxValue == null || maxValue.longValue() < ID_FIRST_VALID) {
      // No elements in db, just set first id
      nextId = ID_FIRST_VALID;
    } else {
      // Increment maxId
      nextId = maxValue.longValue() + 1;
    }
    // The highest id has reached Long.MAX_VALUE - 1. Ids from 0 upward are scanned one at a time
    // for the first unused one. If none turns up, Long.MAX_VALUE is returned.
    if (nextId == ID_LAST_VALID) {
      // we have run out of ids, e.g. by putting in custom ids
      // search for the lowest id that is not yet used
      for (long lid = ID_FIRST_VALID; lid < ID_LAST_VALID; lid++) {
        // A result of 0 is taken to mean that no stored object uses lid.
        if (realm.a(clazz).a(primaryKeyFieldName, lid).b() == 0) {
          nextId = lid;
          break;
        }
      }
    }
    Timber.d("getNextFreeId: clazz=%s nextId=%d", clazz.toString(), nextId);
    return nextId;
  }
}
