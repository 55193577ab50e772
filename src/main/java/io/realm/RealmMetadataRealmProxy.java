/*
 * Maps the RealmMetadata model onto one row of a Realm table: each realmGet$ and realmSet$
 * accessor reads or writes one column of the Row held in proxyState, using column indices resolved
 * once in RealmMetadataColumnInfo. Static helpers bring data into the database from a JSON object,
 * from a streamed JSON reader, from a Java object graph (copyOrUpdate, copy, update) and through
 * lower-level insert and insertOrUpdate calls that write native table cells. createDetachedCopy
 * goes the other way and builds plain objects down to a depth limit. The write paths key rows by
 * the long id primary key, hand RealmLanguage links to RealmLanguageRealmProxy, and share an
 * identity cache so an object reached twice maps to one row. A proxy works only after
 * realm$injectObjectContext has taken its realm, row and column info from the thread-local object
 * context that the creating code fills just before construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import de.jallalio.app.android.download.realm.RealmLanguage;
import de.jallalio.app.android.download.realm.RealmMetadata;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so callers see a RealmMetadata, while each persisted accessor is
 * overridden to read and write the database row instead. The plain RealmMetadata instances built
 * in createUsingJsonStream and createDetachedCopy are not of this class, so the equals, hashCode
 * and toString below apply only to proxies bound to a row.
 */
public class RealmMetadataRealmProxy extends RealmMetadata
    implements RealmObjectProxy, RealmMetadataRealmProxyInterface {

  /**
   * Holds the table column index of each of the 29 persisted fields, found by property name in the
   * live schema, so the accessors can index the Row directly instead of looking properties up by
   * name on every call.
   */
  static final class RealmMetadataColumnInfo extends ColumnInfo {
    /**
     * Each field holds the index that addColumnDetails returned for the property named like it
     * without the Column suffix; the getters and setters, the JSON helpers and the native insert
     * paths all pass these indices to Row or Table calls.
     */
    long idColumn;
    long addedTSColumn;
    long isPlayDisabledColumn;
    long stateColumn;
    long progressColumn;
    long progressBytesColumn;
    long totalBytesColumn;
    long customerIdColumn;
    long assetIdColumn;
    long manifestUrlColumn;
    long licenseUrlColumn;
    long videoQualityColumn;
    long orderIdColumn;
    long coverUrlColumn;
    long needsLicenseRefreshBeforeTSColumn;
    long licenseValidUntilTSColumn;
    long licenseValidUntilAfterPlaybackTSColumn;
    long titleColumn;
    long durationSecColumn;
    long descriptionShortColumn;
    long descriptionLongColumn;
    long episodeTitleColumn;
    long episodeNumberColumn;
    long seasonNumberColumn;
    long selectedLanguageColumn;
    long languageListColumn;
    long resumePositionSecsColumn;
    long resumeTimestampColumn;
    long bundleTypeColumn;

    /**
     * super(29) sizes the base class for the 29 addColumnDetails calls that follow, and each call
     * finds the property in the RealmMetadata object schema and records its index. The names used
     * here, in FIELD_NAMES and in createExpectedObjectSchemaInfo must be kept identical and
     * changed together when a field is added or renamed, and the count passed to super must
     * follow.
     */
    RealmMetadataColumnInfo(OsSchemaInfo schemaInfo) {
      super(29);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMetadata");
      this.idColumn = addColumnDetails("id", objectSchemaInfo);
      this.addedTSColumn = addColumnDetails("addedTS", objectSchemaInfo);
      this.isPlayDisabledColumn = addColumnDetails("isPlayDisabled", objectSchemaInfo);
      this.stateColumn = addColumnDetails("state", objectSchemaInfo);
      this.progressColumn = addColumnDetails("progress", objectSchemaInfo);
      this.progressBytesColumn = addColumnDetails("progressBytes", objectSchemaInfo);
      this.totalBytesColumn = addColumnDetails("totalBytes", objectSchemaInfo);
      this.customerIdColumn = addColumnDetails("customerId", objectSchemaInfo);
      this.assetIdColumn = addColumnDetails("assetId", objectSchemaInfo);
      this.manifestUrlColumn = addColumnDetails("manifestUrl", objectSchemaInfo);
      this.licenseUrlColumn = addColumnDetails("licenseUrl", objectSchemaInfo);
      this.videoQualityColumn = addColumnDetails("videoQuality", objectSchemaInfo);
      this.orderIdColumn = addColumnDetails("orderId", objectSchemaInfo);
      this.coverUrlColumn = addColumnDetails("coverUrl", objectSchemaInfo);
      this.needsLicenseRefreshBeforeTSColumn = addColumnDetails("needsLicenseRefreshBeforeTS", objectSchemaInfo);
      this.licenseValidUntilTSColumn = addColumnDetails("licenseValidUntilTS", objectSchemaInfo);
      this.licenseValidUntilAfterPlaybackTSColumn = addColumnDetails("licenseValidUntilAfterPlaybackTS", objectSchemaInfo);
      this.titleColumn = addColumnDetails("title", objectSchemaInfo);
      this.durationSecColumn = addColumnDetails("durationSec", objectSchemaInfo);
      this.descriptionShortColumn = addColumnDetails("descriptionShort", objectSchemaInfo);
      this.descriptionLongColumn = addColumnDetails("descriptionLong", objectSchemaInfo);
      this.episodeTitleColumn = addColumnDetails("episodeTitle", objectSchemaInfo);
      this.episodeNumberColumn = addColumnDetails("episodeNumber", objectSchemaInfo);
      this.seasonNumberColumn = addColumnDetails("seasonNumber", objectSchemaInfo);
      this.selectedLanguageColumn = addColumnDetails("selectedLanguage", objectSchemaInfo);
      this.languageListColumn = addColumnDetails("languageList", objectSchemaInfo);
      this.resumePositionSecsColumn = addColumnDetails("resumePositionSecs", objectSchemaInfo);
      this.resumeTimestampColumn = addColumnDetails("resumeTimestamp", objectSchemaInfo);
      this.bundleTypeColumn = addColumnDetails("bundleType", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this) moves
     * all 29 indices across, so the new instance points at the same columns as the source.
     */
    RealmMetadataColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance with the same column indices and the requested mutability; the
     * indices themselves are copied by the two-argument copy below.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmMetadataColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this class, so passing the ColumnInfo of another model fails with
     * ClassCastException. A column added to this class must also be copied here, because a field
     * left out would keep the long default 0 in the copy and accessors would then address column
     * 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmMetadataColumnInfo src = (RealmMetadataColumnInfo) rawSrc;
      final RealmMetadataColumnInfo dst = (RealmMetadataColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.addedTSColumn = src.addedTSColumn;
      dst.isPlayDisabledColumn = src.isPlayDisabledColumn;
      dst.stateColumn = src.stateColumn;
      dst.progressColumn = src.progressColumn;
      dst.progressBytesColumn = src.progressBytesColumn;
      dst.totalBytesColumn = src.totalBytesColumn;
      dst.customerIdColumn = src.customerIdColumn;
      dst.assetIdColumn = src.assetIdColumn;
      dst.manifestUrlColumn = src.manifestUrlColumn;
      dst.licenseUrlColumn = src.licenseUrlColumn;
      dst.videoQualityColumn = src.videoQualityColumn;
      dst.orderIdColumn = src.orderIdColumn;
      dst.coverUrlColumn = src.coverUrlColumn;
      dst.needsLicenseRefreshBeforeTSColumn = src.needsLicenseRefreshBeforeTSColumn;
      dst.licenseValidUntilTSColumn = src.licenseValidUntilTSColumn;
      dst.licenseValidUntilAfterPlaybackTSColumn = src.licenseValidUntilAfterPlaybackTSColumn;
      dst.titleColumn = src.titleColumn;
      dst.durationSecColumn = src.durationSecColumn;
      dst.descriptionShortColumn = src.descriptionShortColumn;
      dst.descriptionLongColumn = src.descriptionLongColumn;
      dst.episodeTitleColumn = src.episodeTitleColumn;
      dst.episodeNumberColumn = src.episodeNumberColumn;
      dst.seasonNumberColumn = src.seasonNumberColumn;
      dst.selectedLanguageColumn = src.selectedLanguageColumn;
      dst.languageListColumn = src.languageListColumn;
      dst.resumePositionSecsColumn = src.resumePositionSecsColumn;
      dst.resumeTimestampColumn = src.resumeTimestampColumn;
      dst.bundleTypeColumn = src.bundleTypeColumn;
    }
  }

  /**
   * Set in realm$injectObjectContext together with proxyState and read by every field accessor; it
   * stays null until injection has run.
   */
  private RealmMetadataColumnInfo columnInfo;
  /**
   * Carries the Realm, the Row, the accept-default flag and the excluded field names for this
   * proxy; a non-null value also marks injection as done, which is what the early return in
   * realm$injectObjectContext checks.
   */
  private ProxyState<RealmMetadata> proxyState;
  /**
   * Built on the first realmGet$languageList call and returned on later ones, so every caller of
   * that getter on this proxy shares one RealmList over the row's link list.
   */
  private RealmList<RealmLanguage> languageListCache;
  /**
   * Static initializers run in source order, so this schema description is built at class load
   * before the FIELD_NAMES block; it is what getExpectedObjectSchemaInfo hands out.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final List<String> FIELD_NAMES;
  static {
    // Names are added in the same order as the columns in RealmMetadataColumnInfo and
    // createExpectedObjectSchemaInfo; the initial capacity 29 equals the number of add calls, so
    // the list never grows.
    List<String> fieldNames = new ArrayList<String>(29);
    fieldNames.add("id");
    fieldNames.add("addedTS");
    fieldNames.add("isPlayDisabled");
    fieldNames.add("state");
    fieldNames.add("progress");
    fieldNames.add("progressBytes");
    fieldNames.add("totalBytes");
    fieldNames.add("customerId");
    fieldNames.add("assetId");
    fieldNames.add("manifestUrl");
    fieldNames.add("licenseUrl");
    fieldNames.add("videoQuality");
    fieldNames.add("orderId");
    fieldNames.add("coverUrl");
    fieldNames.add("needsLicenseRefreshBeforeTS");
    fieldNames.add("licenseValidUntilTS");
    fieldNames.add("licenseValidUntilAfterPlaybackTS");
    fieldNames.add("title");
    fieldNames.add("durationSec");
    fieldNames.add("descriptionShort");
    fieldNames.add("descriptionLong");
    fieldNames.add("episodeTitle");
    fieldNames.add("episodeNumber");
    fieldNames.add("seasonNumber");
    fieldNames.add("selectedLanguage");
    fieldNames.add("languageList");
    fieldNames.add("resumePositionSecs");
    fieldNames.add("resumeTimestamp");
    fieldNames.add("bundleType");
    // Wrapped read-only so callers of getFieldNames can read the names but any add or remove on
    // the returned list throws UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Marks construction as finished, after which setters take the checked Row path instead of the
   * default-value path. proxyState is dereferenced here, so realm$injectObjectContext must already
   * have set it before this body runs; the callers in this class that use new
   * RealmMetadataRealmProxy() first fill the thread-local object context and clear it in a finally
   * block.
   */
  RealmMetadataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, accept-default flag and excluded fields from the thread-local
   * context into a fresh ProxyState. The null check turns repeated calls into no-ops, so the first
   * injection wins and a later context on the same thread cannot rebind an existing proxy to
   * another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // The context is per thread, so the values read here are the ones the creating code set on
    // this same thread just before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this model's column info, as
    // createOrUpdateUsingJsonObject and copyOrUpdate do by passing
    // getColumnInfo(RealmMetadata.class).
    columnInfo = (RealmMetadataColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RealmMetadata>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$addedTS() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.addedTSColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$addedTS(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The row index is needed because the default write goes through the Table rather than the
      // Row.
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.addedTSColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.addedTSColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isPlayDisabled() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlayDisabledColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$isPlayDisabled(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPlayDisabledColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPlayDisabledColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$state() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.stateColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$state(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.stateColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.stateColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public double realmGet$progress() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.progressColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$progress(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.progressColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.progressColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$progressBytes() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.progressBytesColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$progressBytes(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.progressBytesColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.progressBytesColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$totalBytes() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.totalBytesColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$totalBytes(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.totalBytesColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.totalBytesColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$customerId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.customerIdColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$customerId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.customerIdColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.customerIdColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$assetId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.assetIdColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$assetId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.assetIdColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.assetIdColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$manifestUrl() {
    // Nullable string column; the getter returns null when the column holds null, which is why
    // toString checks for null before appending.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manifestUrlColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$manifestUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // During construction the null write also carries the default flag, just like the non-null
      // string write below it.
      if (value == null) {
        row.getTable().setNull(columnInfo.manifestUrlColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.manifestUrlColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.manifestUrlColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.manifestUrlColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$licenseUrl() {
    // Nullable string read; null when nothing or null has been stored.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseUrlColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$licenseUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.licenseUrlColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.licenseUrlColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.licenseUrlColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.licenseUrlColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$videoQuality() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.videoQualityColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$videoQuality(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.videoQualityColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.videoQualityColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$orderId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.orderIdColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$orderId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.orderIdColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.orderIdColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$coverUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverUrlColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$coverUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.coverUrlColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.coverUrlColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.coverUrlColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.coverUrlColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$needsLicenseRefreshBeforeTS() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.needsLicenseRefreshBeforeTSColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$needsLicenseRefreshBeforeTS(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.needsLicenseRefreshBeforeTSColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.needsLicenseRefreshBeforeTSColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$licenseValidUntilTS() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.licenseValidUntilTSColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$licenseValidUntilTS(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.licenseValidUntilTSColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.licenseValidUntilTSColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$licenseValidUntilAfterPlaybackTS() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.licenseValidUntilAfterPlaybackTSColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$licenseValidUntilAfterPlaybackTS(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.licenseValidUntilAfterPlaybackTSColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.licenseValidUntilAfterPlaybackTSColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.titleColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$durationSec() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.durationSecColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$durationSec(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.durationSecColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.durationSecColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$descriptionShort() {
    // Nullable string read, returning null for a null column.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionShortColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$descriptionShort(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionShortColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionShortColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionShortColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionShortColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$descriptionLong() {
    // Nullable string read, returning null for a null column.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionLongColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$descriptionLong(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionLongColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionLongColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionLongColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionLongColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$episodeTitle() {
    // Nullable string read, returning null for a null column.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeTitleColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$episodeTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.episodeTitleColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.episodeTitleColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.episodeTitleColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.episodeTitleColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$episodeNumber() {
    // Stored as a string column, not a number, so values such as a leading-zero text come back
    // exactly as written; null is possible.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeNumberColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$episodeNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.episodeNumberColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.episodeNumberColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.episodeNumberColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.episodeNumberColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$seasonNumber() {
    // String column like episodeNumber, returning null for a null column.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seasonNumberColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$seasonNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.seasonNumberColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.seasonNumberColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.seasonNumberColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.seasonNumberColumn, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmLanguage realmGet$selectedLanguage() {
    // A link column stores the target row; an empty link makes this return null without touching
    // the RealmLanguage table. Otherwise realm.get returns a RealmLanguage bound to the linked
    // row, with no excluded fields.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.selectedLanguageColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmLanguage.class, proxyState.getRow$realm().getLink(columnInfo.selectedLanguageColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$selectedLanguage(RealmLanguage value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("selectedLanguage")) {
        return;
      }
      // A link can only point at a row, so an unmanaged RealmLanguage is first copied into the
      // Realm with copyToRealm; the cast assumes the proxy's realm is a Realm instance and fails
      // with ClassCastException otherwise.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.selectedLanguageColumn);
      } else {
        // The value is checked with checkValidObject before its row index is read; only that index
        // is stored, so the link follows the RealmLanguage row rather than the Java object passed
        // in.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.selectedLanguageColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // A null value empties the link; the RealmLanguage row it pointed to is left in its table.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.selectedLanguageColumn);
    } else {
      proxyState.checkValidObject(value);
      // Unlike the construction branch, this path does not copy unmanaged values into the Realm,
      // so the value must already be a proxy for the cast to RealmObjectProxy to succeed.
      proxyState.getRow$realm().setLink(columnInfo.selectedLanguageColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public RealmList<RealmLanguage> realmGet$languageList() {
    // The validity check runs before the cache is consulted, so even a cached list is not returned
    // from an unusable Realm.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (languageListCache != null) {
      return languageListCache;
    } else {
      // The OsList is a live view of the row's link list, so the cached RealmList reflects later
      // changes made through any path without being rebuilt.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languageListColumn);
      languageListCache = new RealmList<RealmLanguage>(RealmLanguage.class, osList, proxyState.getRealm$realm());
      return languageListCache;
    }
  }

  @Override
  public void realmSet$languageList(RealmList<RealmLanguage> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("languageList")) {
        return;
      }
      // Null entries and elements that are already managed are kept as they are; each unmanaged
      // element is copied with copyToRealm so the new list contains only items that can be linked.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmLanguage> original = value;
        value = new RealmList<RealmLanguage>();
        for (RealmLanguage item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the construction path and the normal path reach this point; the list is written through
    // the OsList of the row.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.languageListColumn);
    // A null value counts as zero elements, which lets it share the size comparison below.
    int objects = (value == null) ? 0 : value.size();
    // With equal sizes each slot is overwritten in place with setRow, avoiding a clear and
    // rebuild. For example, with a stored list of three and a new list of three, slots 0 to 2 are
    // replaced; with a new list of one, the else branch clears and adds one; with null and a
    // stored list of three, 0 differs from 3 and the list is emptied.
    if (objects == links.size()) {
      // Update Existing List
      RealmModel linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = value.get(i);
        // Each element must pass checkValidObject and be a RealmObjectProxy, since only its row
        // index is written.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Remove All (without deleting) and then update existing
      links.removeAll();
      // A null value ends here with the list emptied; a null value against an already empty list
      // never reaches this branch because 0 equals 0.
      if (value == null) {
        return;
      }
      RealmModel linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$resumePositionSecs() {
    // Narrowed from the stored long to int, with the same wrap-around outside the int range as the
    // other int-typed getters.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.resumePositionSecsColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$resumePositionSecs(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.resumePositionSecsColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.resumePositionSecsColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$resumeTimestamp() {
    // Raw long read, returned as stored.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.resumeTimestampColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$resumeTimestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.resumeTimestampColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.resumeTimestampColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$bundleType() {
    // Nullable string read, returning null for a null column.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bundleTypeColumn);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$bundleType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bundleTypeColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.bundleTypeColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bundleTypeColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.bundleTypeColumn, value);
    }
  }

  /**
   * The builder is told 29 persisted and 0 computed properties up front. Primitive-typed fields
   * are REQUIRED, matching setters that take primitives, while the String fields are not and so
   * accept the setNull branches; id alone is PRIMARY_KEY and INDEXED, which is what makes the
   * findFirst lookups by id possible.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmMetadata", 29, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("addedTS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("isPlayDisabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("state", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("progress", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("progressBytes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("totalBytes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("assetId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("manifestUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("licenseUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("videoQuality", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("orderId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("coverUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("needsLicenseRefreshBeforeTS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("licenseValidUntilTS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("licenseValidUntilAfterPlaybackTS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("durationSec", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("descriptionShort", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("descriptionLong", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("episodeTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("episodeNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("seasonNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // Link properties name their target class; OBJECT is a single nullable link and LIST an
    // ordered list of links, both to RealmLanguage rows.
    builder.addPersistedLinkProperty("selectedLanguage", RealmFieldType.OBJECT, "RealmLanguage");
    builder.addPersistedLinkProperty("languageList", RealmFieldType.LIST, "RealmLanguage");
    builder.addPersistedProperty("resumePositionSecs", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("resumeTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("bundleType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  /**
   * Returns the instance built once at class load rather than building a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indices against the given live schema; callers get a new
   * RealmMetadataColumnInfo on each call.
   */
  public static RealmMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmMetadataColumnInfo(schemaInfo);
  }

  /**
   * The returned list is the shared read-only FIELD_NAMES, so no copy is made per call.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a RealmMetadata row from a JSON object, or with update true overwrites the row whose
   * id matches. Keys absent from the JSON leave their columns untouched, a JSON null on a
   * non-nullable field throws IllegalArgumentException, and nested RealmLanguage objects are
   * created or updated through RealmLanguageRealmProxy with the same update flag.
   */
  public static RealmMetadata createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 covers the two link fields, the only names that can be added to this list.
    final List<String> excludeFields = new ArrayList<String>(2);
    RealmMetadata obj = null;
    if (update) {
      Table table = realm.getTable(RealmMetadata.class);
      // The id column index comes from the schema's column info for this model rather than from a
      // proxy, since no proxy exists yet.
      long pkColumnIndex = ((RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class)).idColumn;
      long rowIndex = Table.NO_MATCH;
      // A missing or JSON-null id leaves rowIndex at NO_MATCH, so the method falls through to
      // creating a new object below even though update is true.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The found row is wrapped with accept-default false and no excluded fields, so
          // construction-time setter calls cannot overwrite stored values; clear() in finally
          // keeps this context from being picked up by the next proxy built on this thread, even
          // if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmMetadata.class), false, Collections.<String> emptyList());
          obj = new io.realm.RealmMetadataRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched; a new row is created with accept-default
    // true, so construction-time setter calls may write default values.
    if (obj == null) {
      // Link fields present in the JSON are excluded so the construction step does not write them;
      // they are set from the JSON further down.
      if (json.has("selectedLanguage")) {
        excludeFields.add("selectedLanguage");
      }
      if (json.has("languageList")) {
        excludeFields.add("languageList");
      }
      // The id key must be present even when its value is null; when it is missing the method
      // throws IllegalArgumentException before any row is created.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.RealmMetadataRealmProxy) realm.createObjectInternal(RealmMetadata.class, null, true, excludeFields);
        } else {
          obj = (io.realm.RealmMetadataRealmProxy) realm.createObjectInternal(RealmMetadata.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        // Thrown before anything is written, so a JSON object without id leaves the Realm
        // unchanged.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // From here each key present in the JSON is applied in a fixed order. If a later key fails,
    // for example a null addedTS or a malformed number, the fields applied before it are not
    // undone by this method.
    final RealmMetadataRealmProxyInterface objProxy = (RealmMetadataRealmProxyInterface) obj;
    if (json.has("addedTS")) {
      if (json.isNull("addedTS")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'addedTS' to null.");
      } else {
        // Called on a proxy, so after construction this goes through the checked Row path of
        // realmSet$addedTS.
        objProxy.realmSet$addedTS((long) json.getLong("addedTS"));
      }
    }
    if (json.has("isPlayDisabled")) {
      if (json.isNull("isPlayDisabled")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPlayDisabled' to null.");
      } else {
        objProxy.realmSet$isPlayDisabled((boolean) json.getBoolean("isPlayDisabled"));
      }
    }
    if (json.has("state")) {
      if (json.isNull("state")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
      } else {
        // getInt narrows a JSON number to int, so a fractional value such as 3.7 is stored as 3.
        objProxy.realmSet$state((int) json.getInt("state"));
      }
    }
    if (json.has("progress")) {
      if (json.isNull("progress")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
      } else {
        objProxy.realmSet$progress((double) json.getDouble("progress"));
      }
    }
    if (json.has("progressBytes")) {
      if (json.isNull("progressBytes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'progressBytes' to null.");
      } else {
        objProxy.realmSet$progressBytes((long) json.getLong("progressBytes"));
      }
    }
    if (json.has("totalBytes")) {
      if (json.isNull("totalBytes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalBytes' to null.");
      } else {
        objProxy.realmSet$totalBytes((long) json.getLong("totalBytes"));
      }
    }
    if (json.has("customerId")) {
      if (json.isNull("customerId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
      } else {
        objProxy.realmSet$customerId((long) json.getLong("customerId"));
      }
    }
    if (json.has("assetId")) {
      if (json.isNull("assetId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
      } else {
        objProxy.realmSet$assetId((long) json.getLong("assetId"));
      }
    }
    // Nullable strings accept JSON null and clear the column instead of throwing.
    if (json.has("manifestUrl")) {
      if (json.isNull("manifestUrl")) {
        objProxy.realmSet$manifestUrl(null);
      } else {
        objProxy.realmSet$manifestUrl((String) json.getString("manifestUrl"));
      }
    }
    if (json.has("licenseUrl")) {
      if (json.isNull("licenseUrl")) {
        objProxy.realmSet$licenseUrl(null);
      } else {
        objProxy.realmSet$licenseUrl((String) json.getString("licenseUrl"));
      }
    }
    if (json.has("videoQuality")) {
      if (json.isNull("videoQuality")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'videoQuality' to null.");
      } else {
        objProxy.realmSet$videoQuality((int) json.getInt("videoQuality"));
      }
    }
    if (json.has("orderId")) {
      if (json.isNull("orderId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
      } else {
        objProxy.realmSet$orderId((long) json.getLong("orderId"));
      }
    }
    if (json.has("coverUrl")) {
      if (json.isNull("coverUrl")) {
        objProxy.realmSet$coverUrl(null);
      } else {
        objProxy.realmSet$coverUrl((String) json.getString("coverUrl"));
      }
    }
    if (json.has("needsLicenseRefreshBeforeTS")) {
      if (json.isNull("needsLicenseRefreshBeforeTS")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'needsLicenseRefreshBeforeTS' to null.");
      } else {
        objProxy.realmSet$needsLicenseRefreshBeforeTS((long) json.getLong("needsLicenseRefreshBeforeTS"));
      }
    }
    if (json.has("licenseValidUntilTS")) {
      if (json.isNull("licenseValidUntilTS")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'licenseValidUntilTS' to null.");
      } else {
        objProxy.realmSet$licenseValidUntilTS((long) json.getLong("licenseValidUntilTS"));
      }
    }
    if (json.has("licenseValidUntilAfterPlaybackTS")) {
      if (json.isNull("licenseValidUntilAfterPlaybackTS")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'licenseValidUntilAfterPlaybackTS' to null.");
      } else {
        objProxy.realmSet$licenseValidUntilAfterPlaybackTS((long) json.getLong("licenseValidUntilAfterPlaybackTS"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        objProxy.realmSet$title(null);
      } else {
        objProxy.realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("durationSec")) {
      if (json.isNull("durationSec")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'durationSec' to null.");
      } else {
        objProxy.realmSet$durationSec((int) json.getInt("durationSec"));
      }
    }
    if (json.has("descriptionShort")) {
      if (json.isNull("descriptionShort")) {
        objProxy.realmSet$descriptionShort(null);
      } else {
        objProxy.realmSet$descriptionShort((String) json.getString("descriptionShort"));
      }
    }
    if (json.has("descriptionLong")) {
      if (json.isNull("descriptionLong")) {
        objProxy.realmSet$descriptionLong(null);
      } else {
        objProxy.realmSet$descriptionLong((String) json.getString("descriptionLong"));
      }
    }
    if (json.has("episodeTitle")) {
      if (json.isNull("episodeTitle")) {
        objProxy.realmSet$episodeTitle(null);
      } else {
        objProxy.realmSet$episodeTitle((String) json.getString("episodeTitle"));
      }
    }
    if (json.has("episodeNumber")) {
      if (json.isNull("episodeNumber")) {
        objProxy.realmSet$episodeNumber(null);
      } else {
        objProxy.realmSet$episodeNumber((String) json.getString("episodeNumber"));
      }
    }
    if (json.has("seasonNumber")) {
      if (json.isNull("seasonNumber")) {
        objProxy.realmSet$seasonNumber(null);
      } else {
        objProxy.realmSet$seasonNumber((String) json.getString("seasonNumber"));
      }
    }
    if (json.has("selectedLanguage")) {
      if (json.isNull("selectedLanguage")) {
        objProxy.realmSet$selectedLanguage(null);
      } else {
        // The nested object is created or updated first, then linked; its own id decides which
        // RealmLanguage row is reused when update is true.
        RealmLanguage selectedLanguageObj = RealmLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedLanguage"), update);
        objProxy.realmSet$selectedLanguage(selectedLanguageObj);
      }
    }
    if (json.has("languageList")) {
      if (json.isNull("languageList")) {
        objProxy.realmSet$languageList(null);
      } else {
        // The current list is cleared, then each array element is created or updated and appended,
        // so the stored order follows the array and an empty array leaves the list empty.
        // realmGet$languageList returns the cached list, so the repeated calls in the loop all add
        // to the same RealmList.
        objProxy.realmGet$languageList().clear();
        JSONArray array = json.getJSONArray("languageList");
        for (int i = 0; i < array.length(); i++) {
          RealmLanguage item = RealmLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$languageList().add(item);
        }
      }
    }
    if (json.has("resumePositionSecs")) {
      if (json.isNull("resumePositionSecs")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'resumePositionSecs' to null.");
      } else {
        objProxy.realmSet$resumePositionSecs((int) json.getInt("resumePositionSecs"));
      }
    }
    if (json.has("resumeTimestamp")) {
      if (json.isNull("resumeTimestamp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'resumeTimestamp' to null.");
      } else {
        objProxy.realmSet$resumeTimestamp((long) json.getLong("resumeTimestamp"));
      }
    }
    if (json.has("bundleType")) {
      if (json.isNull("bundleType")) {
        objProxy.realmSet$bundleType(null);
      } else {
        objProxy.realmSet$bundleType((String) json.getString("bundleType"));
      }
    }
    // For a new object this is the proxy returned by createObjectInternal; for an update it is the
    // proxy wrapping the matched row.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain RealmMetadata and copies it into the Realm
   * at the end. Unknown keys are skipped, a null on a non-nullable field throws
   * IllegalArgumentException, and the id must appear somewhere in the object.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static RealmMetadata createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is plain, so its setters are not the row-writing ones above and no values touch
    // the Realm until copyToRealm.
    final RealmMetadata obj = new RealmMetadata();
    final RealmMetadataRealmProxyInterface objProxy = (RealmMetadataRealmProxyInterface) obj;
    reader.beginObject();
    // Tracked because keys may arrive in any order, so the presence of id can only be judged after
    // the whole object is read.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The null token is consumed before throwing, so the reader is positioned past that value
        // when the exception propagates.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          // Setting id on the plain object is allowed; the rule that id cannot change applies only
          // to proxies bound to a row.
          objProxy.realmSet$id((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("addedTS")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'addedTS' to null.");
        } else {
          objProxy.realmSet$addedTS((long) reader.nextLong());
        }
      } else if (name.equals("isPlayDisabled")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPlayDisabled' to null.");
        } else {
          objProxy.realmSet$isPlayDisabled((boolean) reader.nextBoolean());
        }
      } else if (name.equals("state")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        } else {
          objProxy.realmSet$state((int) reader.nextInt());
        }
      } else if (name.equals("progress")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
        } else {
          objProxy.realmSet$progress((double) reader.nextDouble());
        }
      } else if (name.equals("progressBytes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'progressBytes' to null.");
        } else {
          objProxy.realmSet$progressBytes((long) reader.nextLong());
        }
      } else if (name.equals("totalBytes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalBytes' to null.");
        } else {
          objProxy.realmSet$totalBytes((long) reader.nextLong());
        }
      } else if (name.equals("customerId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
        } else {
          objProxy.realmSet$customerId((long) reader.nextLong());
        }
      } else if (name.equals("assetId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
        } else {
          objProxy.realmSet$assetId((long) reader.nextLong());
        }
      } else if (name.equals("manifestUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$manifestUrl(null);
        } else {
          objProxy.realmSet$manifestUrl((String) reader.nextString());
        }
      } else if (name.equals("licenseUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$licenseUrl(null);
        } else {
          objProxy.realmSet$licenseUrl((String) reader.nextString());
        }
      } else if (name.equals("videoQuality")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'videoQuality' to null.");
        } else {
          objProxy.realmSet$videoQuality((int) reader.nextInt());
        }
      } else if (name.equals("orderId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
        } else {
          objProxy.realmSet$orderId((long) reader.nextLong());
        }
      } else if (name.equals("coverUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$coverUrl(null);
        } else {
          objProxy.realmSet$coverUrl((String) reader.nextString());
        }
      } else if (name.equals("needsLicenseRefreshBeforeTS")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'needsLicenseRefreshBeforeTS' to null.");
        } else {
          objProxy.realmSet$needsLicenseRefreshBeforeTS((long) reader.nextLong());
        }
      } else if (name.equals("licenseValidUntilTS")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'licenseValidUntilTS' to null.");
        } else {
          objProxy.realmSet$licenseValidUntilTS((long) reader.nextLong());
        }
      } else if (name.equals("licenseValidUntilAfterPlaybackTS")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'licenseValidUntilAfterPlaybackTS' to null.");
        } else {
          objProxy.realmSet$licenseValidUntilAfterPlaybackTS((long) reader.nextLong());
        }
      } else if (name.equals("title")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$title(null);
        } else {
          objProxy.realmSet$title((String) reader.nextString());
        }
      } else if (name.equals("durationSec")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'durationSec' to null.");
        } else {
          objProxy.realmSet$durationSec((int) reader.nextInt());
        }
      } else if (name.equals("descriptionShort")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$descriptionShort(null);
        } else {
          objProxy.realmSet$descriptionShort((String) reader.nextString());
        }
      } else if (name.equals("descriptionLong")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$descriptionLong(null);
        } else {
          objProxy.realmSet$descriptionLong((String) reader.nextString());
        }
      } else if (name.equals("episodeTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$episodeTitle(null);
        } else {
          objProxy.realmSet$episodeTitle((String) reader.nextString());
        }
      } else if (name.equals("episodeNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$episodeNumber(null);
        } else {
          objProxy.realmSet$episodeNumber((String) reader.nextString());
        }
      } else if (name.equals("seasonNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$seasonNumber(null);
        } else {
          objProxy.realmSet$seasonNumber((String) reader.nextString());
        }
      } else if (name.equals("selectedLanguage")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$selectedLanguage(null);
        } else {
          // The nested object is read from the same reader, which leaves the reader after that
          // object, ready for the next key of this one.
          RealmLanguage selectedLanguageObj = RealmLanguageRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$selectedLanguage(selectedLanguageObj);
        }
      } else if (name.equals("languageList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$languageList(null);
        } else {
          // A fresh list is set and then filled through the getter, so if languageList appears
          // twice, only the elements of the last array remain.
          objProxy.realmSet$languageList(new RealmList<RealmLanguage>());
          // Each array element is read as a nested RealmLanguage object; the loop stops at the
          // closing bracket, which endArray then consumes.
          reader.beginArray();
          while (reader.hasNext()) {
            RealmLanguage item = RealmLanguageRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$languageList().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("resumePositionSecs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'resumePositionSecs' to null.");
        } else {
          objProxy.realmSet$resumePositionSecs((int) reader.nextInt());
        }
      } else if (name.equals("resumeTimestamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'resumeTimestamp' to null.");
        } else {
          objProxy.realmSet$resumeTimestamp((long) reader.nextLong());
        }
      } else if (name.equals("bundleType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$bundleType(null);
        } else {
          objProxy.realmSet$bundleType((String) reader.nextString());
        }
      } else {
        // Unknown keys have their whole value skipped, including nested objects or arrays, so
        // extra JSON properties are ignored.
        reader.skipValue();
      }
    }
    // Consumes the closing brace of this object so the caller's reader continues after it.
    reader.endObject();
    // Checked only after parsing, so a missing id is reported once the whole object has been read;
    // this object has not been written to the Realm at that point.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Persists the plain object and everything it references through copyToRealm and returns the
    // managed result.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed RealmMetadata for the given object. A proxy of another thread is rejected, a
   * proxy of the same Realm file is returned unchanged, an object already in the cache returns its
   * earlier result, and otherwise update decides between overwriting the row with the same id and
   * creating a new one.
   */
  public static RealmMetadata copyOrUpdate(Realm realm, RealmMetadata object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Comparing thread ids forbids copying from a Realm instance that lives on another thread,
        // and the exception is thrown before anything is read from that object.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already belongs to this Realm, so nothing is copied; a
        // proxy from a different file on the same thread falls through and is copied like an
        // unmanaged object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results for the whole copy operation, so an
    // object referenced from several places is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    RealmMetadata realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmMetadata.class);
      long pkColumnIndex = ((RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class)).idColumn;
      // Finds the row whose id equals the source object's id; NO_MATCH means no row exists yet.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        // No existing row, so the object is copied instead; the original update flag still reaches
        // copy, which passes it on to the nested RealmLanguage copies.
        canUpdate = false;
      } else {
        try {
          // Wraps the found row with accept-default false, so construction cannot overwrite the
          // values that update writes next; the context is cleared in finally.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmMetadata.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.RealmMetadataRealmProxy();
          // Registered before update runs so any cycle back to this object during link copying
          // resolves to this same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update overwrites the found row; copy creates a row with the source's id.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row with the source's id, copies every field into it, and resolves each
   * RealmLanguage through the cache or copyOrUpdate. It does not check whether a row with that id
   * already exists; copyOrUpdate only calls it after a failed lookup or with update false.
   */
  public static RealmMetadata copy(Realm realm, RealmMetadata newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // Returns the earlier result if this source object was already copied in the current
    // operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    // Creates the row with accept-default false and no excluded fields, so only the values copied
    // below end up in it.
    RealmMetadata realmObject = realm.createObjectInternal(RealmMetadata.class, ((RealmMetadataRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Cached before the links are copied so a RealmLanguage graph that leads back to this object
    // finds the new row instead of copying it again.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    RealmMetadataRealmProxyInterface realmObjectSource = (RealmMetadataRealmProxyInterface) newObject;
    RealmMetadataRealmProxyInterface realmObjectCopy = (RealmMetadataRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$addedTS(realmObjectSource.realmGet$addedTS());
    realmObjectCopy.realmSet$isPlayDisabled(realmObjectSource.realmGet$isPlayDisabled());
    realmObjectCopy.realmSet$state(realmObjectSource.realmGet$state());
    realmObjectCopy.realmSet$progress(realmObjectSource.realmGet$progress());
    realmObjectCopy.realmSet$progressBytes(realmObjectSource.realmGet$progressBytes());
    realmObjectCopy.realmSet$totalBytes(realmObjectSource.realmGet$totalBytes());
    realmObjectCopy.realmSet$customerId(realmObjectSource.realmGet$customerId());
    realmObjectCopy.realmSet$assetId(realmObjectSource.realmGet$assetId());
    realmObjectCopy.realmSet$manifestUrl(realmObjectSource.realmGet$manifestUrl());
    realmObjectCopy.realmSet$licenseUrl(realmObjectSource.realmGet$licenseUrl());
    realmObjectCopy.realmSet$videoQuality(realmObjectSource.realmGet$videoQuality());
    realmObjectCopy.realmSet$orderId(realmObjectSource.realmGet$orderId());
    realmObjectCopy.realmSet$coverUrl(realmObjectSource.realmGet$coverUrl());
    realmObjectCopy.realmSet$needsLicenseRefreshBeforeTS(realmObjectSource.realmGet$needsLicenseRefreshBeforeTS());
    realmObjectCopy.realmSet$licenseValidUntilTS(realmObjectSource.realmGet$licenseValidUntilTS());
    realmObjectCopy.realmSet$licenseValidUntilAfterPlaybackTS(realmObjectSource.realmGet$licenseValidUntilAfterPlaybackTS());
    realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
    realmObjectCopy.realmSet$durationSec(realmObjectSource.realmGet$durationSec());
    realmObjectCopy.realmSet$descriptionShort(realmObjectSource.realmGet$descriptionShort());
    realmObjectCopy.realmSet$descriptionLong(realmObjectSource.realmGet$descriptionLong());
    realmObjectCopy.realmSet$episodeTitle(realmObjectSource.realmGet$episodeTitle());
    realmObjectCopy.realmSet$episodeNumber(realmObjectSource.realmGet$episodeNumber());
    // The fields above are copied through the proxy setters, so the null strings of the source
    // become null columns and the primitives are copied as is.
    realmObjectCopy.realmSet$seasonNumber(realmObjectSource.realmGet$seasonNumber());

    RealmLanguage selectedLanguageObj = realmObjectSource.realmGet$selectedLanguage();
    if (selectedLanguageObj == null) {
      realmObjectCopy.realmSet$selectedLanguage(null);
    } else {
      // A RealmLanguage already copied in this operation is linked directly; otherwise it is
      // copied or updated according to the update flag.
      RealmLanguage cacheselectedLanguage = (RealmLanguage) cache.get(selectedLanguageObj);
      if (cacheselectedLanguage != null) {
        realmObjectCopy.realmSet$selectedLanguage(cacheselectedLanguage);
      } else {
        realmObjectCopy.realmSet$selectedLanguage(RealmLanguageRealmProxy.copyOrUpdate(realm, selectedLanguageObj, update, cache));
      }
    }

    RealmList<RealmLanguage> languageListList = realmObjectSource.realmGet$languageList();
    // A source whose list is null leaves the new row's list as created; otherwise the list is
    // cleared and rebuilt in source order.
    if (languageListList != null) {
      RealmList<RealmLanguage> languageListRealmList = realmObjectCopy.realmGet$languageList();
      languageListRealmList.clear();
      for (int i = 0; i < languageListList.size(); i++) {
        RealmLanguage languageListItem = languageListList.get(i);
        RealmLanguage cachelanguageList = (RealmLanguage) cache.get(languageListItem);
        if (cachelanguageList != null) {
          languageListRealmList.add(cachelanguageList);
        } else {
          // Each element goes through the cache first, so an element that appears twice in the
          // list is copied once and linked twice.
          languageListRealmList.add(RealmLanguageRealmProxy.copyOrUpdate(realm, languageListItem, update, cache));
        }
      }
    }

    realmObjectCopy.realmSet$resumePositionSecs(realmObjectSource.realmGet$resumePositionSecs());
    realmObjectCopy.realmSet$resumeTimestamp(realmObjectSource.realmGet$resumeTimestamp());
    realmObjectCopy.realmSet$bundleType(realmObjectSource.realmGet$bundleType());
    return realmObject;
  }

  /**
   * Writes one unmanaged object as a new row with native table calls and returns its row index. An
   * object already managed by the same Realm file returns its own index without any write, and an
   * id that already exists throws through throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, RealmMetadata object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
      && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // No fields are written in this case; the managed row already holds its values.
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RealmMetadata.class);
    // The native pointer is read once and reused for each cell write below.
    long tableNativePtr = table.getNativePtr();
    RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class);
    long pkColumnIndex = columnInfo.idColumn;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((RealmMetadataRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      // Searches the id column for the object's id, leaving rowIndex at NO_MATCH when no row has
      // it.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its primary key already set, which is why the id is not written
      // again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
    } else {
      // An existing row with this id is treated as an error in insert; insertOrUpdate reuses the
      // row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the link fields are written so RealmLanguage objects that point back reuse
    // this row index.
    cache.put(object, rowIndex);
    // The trailing false marks these as ordinary writes rather than default ones.
    Table.nativeSetLong(tableNativePtr, columnInfo.addedTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$addedTS(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayDisabledColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$isPlayDisabled(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$state(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.progressColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.progressBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progressBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.totalBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$totalBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$customerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$assetId(), false);
    // A null string is skipped instead of written as null, so on this freshly created row the
    // column keeps the value it was created with.
    String realmGet$manifestUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$manifestUrl();
    if (realmGet$manifestUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, realmGet$manifestUrl, false);
    }
    String realmGet$licenseUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$licenseUrl();
    if (realmGet$licenseUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, realmGet$licenseUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.videoQualityColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$videoQuality(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$orderId(), false);
    String realmGet$coverUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$coverUrl();
    if (realmGet$coverUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, realmGet$coverUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.needsLicenseRefreshBeforeTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$needsLicenseRefreshBeforeTS(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilTS(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilAfterPlaybackTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilAfterPlaybackTS(), false);
    String realmGet$title = ((RealmMetadataRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$durationSec(), false);
    String realmGet$descriptionShort = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionShort();
    if (realmGet$descriptionShort != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, realmGet$descriptionShort, false);
    }
    String realmGet$descriptionLong = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionLong();
    if (realmGet$descriptionLong != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, realmGet$descriptionLong, false);
    }
    String realmGet$episodeTitle = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeTitle();
    if (realmGet$episodeTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, realmGet$episodeTitle, false);
    }
    String realmGet$episodeNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeNumber();
    if (realmGet$episodeNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, realmGet$episodeNumber, false);
    }
    String realmGet$seasonNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$seasonNumber();
    if (realmGet$seasonNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, realmGet$seasonNumber, false);
    }

    // A RealmLanguage already inserted in this operation reuses its cached row index; otherwise it
    // is inserted now and its index is linked.
    RealmLanguage selectedLanguageObj = ((RealmMetadataRealmProxyInterface) object).realmGet$selectedLanguage();
    if (selectedLanguageObj != null) {
      Long cacheselectedLanguage = cache.get(selectedLanguageObj);
      if (cacheselectedLanguage == null) {
        cacheselectedLanguage = RealmLanguageRealmProxy.insert(realm, selectedLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selectedLanguageColumn, rowIndex, cacheselectedLanguage, false);
    }

    // A null list writes nothing; otherwise each element is appended in order to the new row's
    // list, inserting elements not yet in the cache.
    RealmList<RealmLanguage> languageListList = ((RealmMetadataRealmProxyInterface) object).realmGet$languageList();
    if (languageListList != null) {
      OsList osList_languageList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageListColumn);
      for (RealmLanguage languageListItem : languageListList) {
        Long cachelanguageList = cache.get(languageListItem);
        if (cachelanguageList == null) {
          cachelanguageList = RealmLanguageRealmProxy.insert(realm, languageListItem, cache);
        }
        osList_languageList.addRow(cachelanguageList);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.resumePositionSecsColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumePositionSecs(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.resumeTimestampColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumeTimestamp(), false);
    String realmGet$bundleType = ((RealmMetadataRealmProxyInterface) object).realmGet$bundleType();
    if (realmGet$bundleType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, realmGet$bundleType, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert sharing one table pointer and column info. Objects already in the cache
   * are skipped, managed objects of the same Realm file are only recorded with their row index,
   * and the others are inserted as in the single-object version, including the duplicate-id error.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmMetadata.class);
    long tableNativePtr = table.getNativePtr();
    RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class);
    long pkColumnIndex = columnInfo.idColumn;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // A cache hit means the object was handled earlier in this batch or through a link, so it is
      // not written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Recorded so later links to this object resolve to its existing row; continue skips all
          // writes for it.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = (Object) ((RealmMetadataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
        } else {
          // A duplicate id aborts the whole batch at this object; rows written for earlier objects
          // are not removed by this method.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$addedTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayDisabledColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$isPlayDisabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.progressColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progressBytes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$totalBytes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$customerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$assetId(), false);
        String realmGet$manifestUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$manifestUrl();
        if (realmGet$manifestUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, realmGet$manifestUrl, false);
        }
        String realmGet$licenseUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$licenseUrl();
        if (realmGet$licenseUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, realmGet$licenseUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoQualityColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$videoQuality(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$orderId(), false);
        String realmGet$coverUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, realmGet$coverUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.needsLicenseRefreshBeforeTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$needsLicenseRefreshBeforeTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilAfterPlaybackTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilAfterPlaybackTS(), false);
        String realmGet$title = ((RealmMetadataRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$durationSec(), false);
        String realmGet$descriptionShort = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionShort();
        if (realmGet$descriptionShort != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, realmGet$descriptionShort, false);
        }
        String realmGet$descriptionLong = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionLong();
        if (realmGet$descriptionLong != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, realmGet$descriptionLong, false);
        }
        String realmGet$episodeTitle = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeTitle();
        if (realmGet$episodeTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, realmGet$episodeTitle, false);
        }
        String realmGet$episodeNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeNumber();
        if (realmGet$episodeNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, realmGet$episodeNumber, false);
        }
        String realmGet$seasonNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$seasonNumber();
        if (realmGet$seasonNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, realmGet$seasonNumber, false);
        }

        RealmLanguage selectedLanguageObj = ((RealmMetadataRealmProxyInterface) object).realmGet$selectedLanguage();
        if (selectedLanguageObj != null) {
          Long cacheselectedLanguage = cache.get(selectedLanguageObj);
          if (cacheselectedLanguage == null) {
            cacheselectedLanguage = RealmLanguageRealmProxy.insert(realm, selectedLanguageObj, cache);
          }
          // Links the row through the Table object rather than the native pointer call used in the
          // single-object insert; the trailing false again marks an ordinary write.
          table.setLink(columnInfo.selectedLanguageColumn, rowIndex, cacheselectedLanguage, false);
        }

        RealmList<RealmLanguage> languageListList = ((RealmMetadataRealmProxyInterface) object).realmGet$languageList();
        if (languageListList != null) {
          // Each element is appended to this row's link list, reusing cached row indices for
          // elements seen earlier in the batch.
          OsList osList_languageList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageListColumn);
          for (RealmLanguage languageListItem : languageListList) {
            Long cachelanguageList = cache.get(languageListItem);
            if (cachelanguageList == null) {
              cachelanguageList = RealmLanguageRealmProxy.insert(realm, languageListItem, cache);
            }
            osList_languageList.addRow(cachelanguageList);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.resumePositionSecsColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumePositionSecs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resumeTimestampColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumeTimestamp(), false);
        String realmGet$bundleType = ((RealmMetadataRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, realmGet$bundleType, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same id is overwritten instead of rejected. Every field is
   * written, including explicit nulls and link clearing, so the row ends up matching the object
   * even where it held other values before.
   */
  public static long insertOrUpdate(Realm realm, RealmMetadata object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RealmMetadata.class);
    long tableNativePtr = table.getNativePtr();
    RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class);
    long pkColumnIndex = columnInfo.idColumn;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((RealmMetadataRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
    }
    // The row is created only when no row has the id; otherwise the existing row is reused and no
    // duplicate error is raised.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.addedTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$addedTS(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayDisabledColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$isPlayDisabled(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$state(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.progressColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.progressBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progressBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.totalBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$totalBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$customerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$assetId(), false);
    String realmGet$manifestUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$manifestUrl();
    // Null is written explicitly here, unlike in insert, because a reused row may still hold an
    // older string that must be cleared.
    if (realmGet$manifestUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, realmGet$manifestUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, false);
    }
    String realmGet$licenseUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$licenseUrl();
    if (realmGet$licenseUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, realmGet$licenseUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.videoQualityColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$videoQuality(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$orderId(), false);
    String realmGet$coverUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$coverUrl();
    if (realmGet$coverUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, realmGet$coverUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.needsLicenseRefreshBeforeTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$needsLicenseRefreshBeforeTS(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilTS(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilAfterPlaybackTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilAfterPlaybackTS(), false);
    String realmGet$title = ((RealmMetadataRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$durationSec(), false);
    String realmGet$descriptionShort = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionShort();
    if (realmGet$descriptionShort != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, realmGet$descriptionShort, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, false);
    }
    String realmGet$descriptionLong = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionLong();
    if (realmGet$descriptionLong != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, realmGet$descriptionLong, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, false);
    }
    String realmGet$episodeTitle = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeTitle();
    if (realmGet$episodeTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, realmGet$episodeTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, false);
    }
    String realmGet$episodeNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeNumber();
    if (realmGet$episodeNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, realmGet$episodeNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, false);
    }
    String realmGet$seasonNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$seasonNumber();
    if (realmGet$seasonNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, realmGet$seasonNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, false);
    }

    RealmLanguage selectedLanguageObj = ((RealmMetadataRealmProxyInterface) object).realmGet$selectedLanguage();
    // A cached RealmLanguage reuses its row index; otherwise it is inserted or updated by its own
    // id and then linked.
    if (selectedLanguageObj != null) {
      Long cacheselectedLanguage = cache.get(selectedLanguageObj);
      if (cacheselectedLanguage == null) {
        cacheselectedLanguage = RealmLanguageRealmProxy.insertOrUpdate(realm, selectedLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selectedLanguageColumn, rowIndex, cacheselectedLanguage, false);
    } else {
      // A null selectedLanguage clears the link, so a link left from an earlier value does not
      // survive the update.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedLanguageColumn, rowIndex);
    }

    // The list is opened on the target row before comparing sizes. With equal sizes each slot is
    // replaced in place; otherwise the list is cleared and rebuilt. For example, two stored links
    // and a new list of three give removeAll then three addRow calls, and a null list empties it.
    OsList osList_languageList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageListColumn);
    RealmList<RealmLanguage> languageListList = ((RealmMetadataRealmProxyInterface) object).realmGet$languageList();
    if (languageListList != null && languageListList.size() == osList_languageList.size()) {
      // Same length: overwrite each row in place.
      int objects = languageListList.size();
      for (int i = 0; i < objects; i++) {
        RealmLanguage languageListItem = languageListList.get(i);
        Long cachelanguageList = cache.get(languageListItem);
        if (cachelanguageList == null) {
          cachelanguageList = RealmLanguageRealmProxy.insertOrUpdate(realm, languageListItem, cache);
        }
        osList_languageList.setRow(i, cachelanguageList);
      }
    } else {
      osList_languageList.removeAll();
      if (languageListList != null) {
        for (RealmLanguage languageListItem : languageListList) {
          Long cachelanguageList = cache.get(languageListItem);
          if (cachelanguageList == null) {
            cachelanguageList = RealmLanguageRealmProxy.insertOrUpdate(realm, languageListItem, cache);
          }
          osList_languageList.addRow(cachelanguageList);
        }
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.resumePositionSecsColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumePositionSecs(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.resumeTimestampColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumeTimestamp(), false);
    String realmGet$bundleType = ((RealmMetadataRealmProxyInterface) object).realmGet$bundleType();
    if (realmGet$bundleType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, realmGet$bundleType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: skips objects already in the cache, records managed objects of
   * the same Realm file without writing, and upserts every other object by id exactly as the
   * single-object version does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmMetadata.class);
    long tableNativePtr = table.getNativePtr();
    RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) realm.getSchema().getColumnInfo(RealmMetadata.class);
    long pkColumnIndex = columnInfo.idColumn;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // A cache hit means the object was already written in this batch or reached through a link,
      // so it is skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Recording the index lets links from later objects point at this existing row.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmMetadataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          // A missing id creates a new row; an existing id reuses that row, so repeating an id in
          // the batch by a different object overwrites the row written earlier.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$addedTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayDisabledColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$isPlayDisabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.progressColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$progressBytes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBytesColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$totalBytes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$customerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$assetId(), false);
        String realmGet$manifestUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$manifestUrl();
        if (realmGet$manifestUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, realmGet$manifestUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.manifestUrlColumn, rowIndex, false);
        }
        String realmGet$licenseUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$licenseUrl();
        if (realmGet$licenseUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, realmGet$licenseUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.licenseUrlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoQualityColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$videoQuality(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$orderId(), false);
        String realmGet$coverUrl = ((RealmMetadataRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, realmGet$coverUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.needsLicenseRefreshBeforeTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$needsLicenseRefreshBeforeTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidUntilAfterPlaybackTSColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$licenseValidUntilAfterPlaybackTS(), false);
        String realmGet$title = ((RealmMetadataRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$durationSec(), false);
        String realmGet$descriptionShort = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionShort();
        if (realmGet$descriptionShort != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, realmGet$descriptionShort, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortColumn, rowIndex, false);
        }
        String realmGet$descriptionLong = ((RealmMetadataRealmProxyInterface) object).realmGet$descriptionLong();
        if (realmGet$descriptionLong != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, realmGet$descriptionLong, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongColumn, rowIndex, false);
        }
        String realmGet$episodeTitle = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeTitle();
        if (realmGet$episodeTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, realmGet$episodeTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleColumn, rowIndex, false);
        }
        String realmGet$episodeNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$episodeNumber();
        if (realmGet$episodeNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, realmGet$episodeNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberColumn, rowIndex, false);
        }
        String realmGet$seasonNumber = ((RealmMetadataRealmProxyInterface) object).realmGet$seasonNumber();
        if (realmGet$seasonNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, realmGet$seasonNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColumn, rowIndex, false);
        }

        RealmLanguage selectedLanguageObj = ((RealmMetadataRealmProxyInterface) object).realmGet$selectedLanguage();
        if (selectedLanguageObj != null) {
          Long cacheselectedLanguage = cache.get(selectedLanguageObj);
          if (cacheselectedLanguage == null) {
            cacheselectedLanguage = RealmLanguageRealmProxy.insertOrUpdate(realm, selectedLanguageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.selectedLanguageColumn, rowIndex, cacheselectedLanguage, false);
        } else {
          // Clearing the link when selectedLanguage is null keeps an old link from surviving on a
          // reused row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedLanguageColumn, rowIndex);
        }

        // Same in-place or rebuild rule as the single-object version, applied to this object's
        // row.
        OsList osList_languageList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageListColumn);
        RealmList<RealmLanguage> languageListList = ((RealmMetadataRealmProxyInterface) object).realmGet$languageList();
        if (languageListList != null && languageListList.size() == osList_languageList.size()) {
          // Same length: overwrite each row in place.
          int objectCount = languageListList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmLanguage languageListItem = languageListList.get(i);
            Long cachelanguageList = cache.get(languageListItem);
            if (cachelanguageList == null) {
              cachelanguageList = RealmLanguageRealmProxy.insertOrUpdate(realm, languageListItem, cache);
            }
            osList_languageList.setRow(i, cachelanguageList);
          }
        } else {
          osList_languageList.removeAll();
          if (languageListList != null) {
            for (RealmLanguage languageListItem : languageListList) {
              Long cachelanguageList = cache.get(languageListItem);
              if (cachelanguageList == null) {
                cachelanguageList = RealmLanguageRealmProxy.insertOrUpdate(realm, languageListItem, cache);
              }
              osList_languageList.addRow(cachelanguageList);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.resumePositionSecsColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumePositionSecs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resumeTimestampColumn, rowIndex, ((RealmMetadataRealmProxyInterface) object).realmGet$resumeTimestamp(), false);
        String realmGet$bundleType = ((RealmMetadataRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, realmGet$bundleType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColumn, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds a plain copy of a managed object and its links down to maxDepth, returning null for a
   * null object or when currentDepth is past maxDepth. The cache records for each source object
   * the plain copy and the smallest depth it was copied at, so shared or cyclic links reuse one
   * copy.
   */
  public static RealmMetadata createDetachedCopy(RealmMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0 the root is copied with its scalar fields while its languageList is set to
    // null; its selectedLanguage is requested at depth 1, past the limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmMetadata standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new RealmMetadata();
      // The new copy is cached with the depth it was first reached at, before any field or link is
      // copied, so a cycle back to this object finds the entry.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Seen earlier at the same or a smaller depth, the existing copy already reaches at least
        // as deep, so it is returned as is.
        return (RealmMetadata)cachedObject.object;
      } else {
        // Seen earlier only at a greater depth, for example 3, and now reached at 1: the same
        // instance is refilled from here so its links can go two levels further, and the recorded
        // depth becomes 1.
        standaloneObject = (RealmMetadata)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    RealmMetadataRealmProxyInterface standaloneObjectProxy = (RealmMetadataRealmProxyInterface) standaloneObject;
    RealmMetadataRealmProxyInterface realmObjectSource = (RealmMetadataRealmProxyInterface) realmObject;
    // The target is a plain object, so setting id here does not hit the primary key rule of the
    // proxy setter.
    standaloneObjectProxy.realmSet$id(realmObjectSource.realmGet$id());
    standaloneObjectProxy.realmSet$addedTS(realmObjectSource.realmGet$addedTS());
    standaloneObjectProxy.realmSet$isPlayDisabled(realmObjectSource.realmGet$isPlayDisabled());
    standaloneObjectProxy.realmSet$state(realmObjectSource.realmGet$state());
    standaloneObjectProxy.realmSet$progress(realmObjectSource.realmGet$progress());
    standaloneObjectProxy.realmSet$progressBytes(realmObjectSource.realmGet$progressBytes());
    standaloneObjectProxy.realmSet$totalBytes(realmObjectSource.realmGet$totalBytes());
    standaloneObjectProxy.realmSet$customerId(realmObjectSource.realmGet$customerId());
    standaloneObjectProxy.realmSet$assetId(realmObjectSource.realmGet$assetId());
    standaloneObjectProxy.realmSet$manifestUrl(realmObjectSource.realmGet$manifestUrl());
    standaloneObjectProxy.realmSet$licenseUrl(realmObjectSource.realmGet$licenseUrl());
    standaloneObjectProxy.realmSet$videoQuality(realmObjectSource.realmGet$videoQuality());
    standaloneObjectProxy.realmSet$orderId(realmObjectSource.realmGet$orderId());
    standaloneObjectProxy.realmSet$coverUrl(realmObjectSource.realmGet$coverUrl());
    standaloneObjectProxy.realmSet$needsLicenseRefreshBeforeTS(realmObjectSource.realmGet$needsLicenseRefreshBeforeTS());
    standaloneObjectProxy.realmSet$licenseValidUntilTS(realmObjectSource.realmGet$licenseValidUntilTS());
    standaloneObjectProxy.realmSet$licenseValidUntilAfterPlaybackTS(realmObjectSource.realmGet$licenseValidUntilAfterPlaybackTS());
    standaloneObjectProxy.realmSet$title(realmObjectSource.realmGet$title());
    standaloneObjectProxy.realmSet$durationSec(realmObjectSource.realmGet$durationSec());
    standaloneObjectProxy.realmSet$descriptionShort(realmObjectSource.realmGet$descriptionShort());
    standaloneObjectProxy.realmSet$descriptionLong(realmObjectSource.realmGet$descriptionLong());
    standaloneObjectProxy.realmSet$episodeTitle(realmObjectSource.realmGet$episodeTitle());
    standaloneObjectProxy.realmSet$episodeNumber(realmObjectSource.realmGet$episodeNumber());
    standaloneObjectProxy.realmSet$seasonNumber(realmObjectSource.realmGet$seasonNumber());

    // Deep copy of selectedLanguage
    standaloneObjectProxy.realmSet$selectedLanguage(RealmLanguageRealmProxy.createDetachedCopy(realmObjectSource.realmGet$selectedLanguage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of languageList
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list, so a caller can
      // tell a cut-off list from an empty one.
      standaloneObjectProxy.realmSet$languageList(null);
    } else {
      RealmList<RealmLanguage> managedlanguageListList = realmObjectSource.realmGet$languageList();
      RealmList<RealmLanguage> standalonelanguageListList = new RealmList<RealmLanguage>();
      // The new list is attached before it is filled, and each element is copied one level deeper,
      // reusing cached copies for elements seen before.
      standaloneObjectProxy.realmSet$languageList(standalonelanguageListList);
      int nextDepth = currentDepth + 1;
      int size = managedlanguageListList.size();
      for (int i = 0; i < size; i++) {
        RealmLanguage item = RealmLanguageRealmProxy.createDetachedCopy(managedlanguageListList.get(i), nextDepth, maxDepth, cache);
        standalonelanguageListList.add(item);
      }
    }

    standaloneObjectProxy.realmSet$resumePositionSecs(realmObjectSource.realmGet$resumePositionSecs());
    standaloneObjectProxy.realmSet$resumeTimestamp(realmObjectSource.realmGet$resumeTimestamp());
    standaloneObjectProxy.realmSet$bundleType(realmObjectSource.realmGet$bundleType());
    return standaloneObject;
  }

  /**
   * Overwrites an existing managed row with the values of newObject, leaving id untouched. Link
   * targets come from the cache or from RealmLanguageRealmProxy.copyOrUpdate with update true, so
   * nested languages are also upserted by their own ids.
   */
  static RealmMetadata update(Realm realm, RealmMetadata realmObject, RealmMetadata newObject, Map<RealmModel, RealmObjectProxy> cache) {
    RealmMetadataRealmProxyInterface realmObjectTarget = (RealmMetadataRealmProxyInterface) realmObject;
    RealmMetadataRealmProxyInterface realmObjectSource = (RealmMetadataRealmProxyInterface) newObject;
    // Each setter runs on a constructed proxy, so these writes go through the checked Row path.
    realmObjectTarget.realmSet$addedTS(realmObjectSource.realmGet$addedTS());
    realmObjectTarget.realmSet$isPlayDisabled(realmObjectSource.realmGet$isPlayDisabled());
    realmObjectTarget.realmSet$state(realmObjectSource.realmGet$state());
    realmObjectTarget.realmSet$progress(realmObjectSource.realmGet$progress());
    realmObjectTarget.realmSet$progressBytes(realmObjectSource.realmGet$progressBytes());
    realmObjectTarget.realmSet$totalBytes(realmObjectSource.realmGet$totalBytes());
    realmObjectTarget.realmSet$customerId(realmObjectSource.realmGet$customerId());
    realmObjectTarget.realmSet$assetId(realmObjectSource.realmGet$assetId());
    realmObjectTarget.realmSet$manifestUrl(realmObjectSource.realmGet$manifestUrl());
    realmObjectTarget.realmSet$licenseUrl(realmObjectSource.realmGet$licenseUrl());
    realmObjectTarget.realmSet$videoQuality(realmObjectSource.realmGet$videoQuality());
    realmObjectTarget.realmSet$orderId(realmObjectSource.realmGet$orderId());
    realmObjectTarget.realmSet$coverUrl(realmObjectSource.realmGet$coverUrl());
    realmObjectTarget.realmSet$needsLicenseRefreshBeforeTS(realmObjectSource.realmGet$needsLicenseRefreshBeforeTS());
    realmObjectTarget.realmSet$licenseValidUntilTS(realmObjectSource.realmGet$licenseValidUntilTS());
    realmObjectTarget.realmSet$licenseValidUntilAfterPlaybackTS(realmObjectSource.realmGet$licenseValidUntilAfterPlaybackTS());
    realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
    realmObjectTarget.realmSet$durationSec(realmObjectSource.realmGet$durationSec());
    realmObjectTarget.realmSet$descriptionShort(realmObjectSource.realmGet$descriptionShort());
    realmObjectTarget.realmSet$descriptionLong(realmObjectSource.realmGet$descriptionLong());
    realmObjectTarget.realmSet$episodeTitle(realmObjectSource.realmGet$episodeTitle());
    realmObjectTarget.realmSet$episodeNumber(realmObjectSource.realmGet$episodeNumber());
    realmObjectTarget.realmSet$seasonNumber(realmObjectSource.realmGet$seasonNumber());
    RealmLanguage selectedLanguageObj = realmObjectSource.realmGet$selectedLanguage();
    if (selectedLanguageObj == null) {
      // A null source link clears the target's link; the RealmLanguage row it pointed to stays in
      // its table.
      realmObjectTarget.realmSet$selectedLanguage(null);
    } else {
      RealmLanguage cacheselectedLanguage = (RealmLanguage) cache.get(selectedLanguageObj);
      if (cacheselectedLanguage != null) {
        realmObjectTarget.realmSet$selectedLanguage(cacheselectedLanguage);
      } else {
        realmObjectTarget.realmSet$selectedLanguage(RealmLanguageRealmProxy.copyOrUpdate(realm, selectedLanguageObj, true, cache));
      }
    }

    RealmList<RealmLanguage> languageListList = realmObjectSource.realmGet$languageList();
    RealmList<RealmLanguage> languageListRealmList = realmObjectTarget.realmGet$languageList();
    // With equal sizes each element is replaced through set(i); otherwise the target list is
    // cleared and refilled in source order. For example, a stored list of two and a source of two
    // gives two set calls, a source of zero clears the list, and a null source also clears it.
    if (languageListList != null && languageListList.size() == languageListRealmList.size()) {
      // Same length: overwrite each element in place.
      int objects = languageListList.size();
      for (int i = 0; i < objects; i++) {
        RealmLanguage languageListItem = languageListList.get(i);
        RealmLanguage cachelanguageList = (RealmLanguage) cache.get(languageListItem);
        if (cachelanguageList != null) {
          languageListRealmList.set(i, cachelanguageList);
        } else {
          languageListRealmList.set(i, RealmLanguageRealmProxy.copyOrUpdate(realm, languageListItem, true, cache));
        }
      }
    } else {
      // clear() runs even when the source list is null, so a null source leaves the target list
      // empty.
      languageListRealmList.clear();
      if (languageListList != null) {
        for (int i = 0; i < languageListList.size(); i++) {
          RealmLanguage languageListItem = languageListList.get(i);
          RealmLanguage cachelanguageList = (RealmLanguage) cache.get(languageListItem);
          if (cachelanguageList != null) {
            languageListRealmList.add(cachelanguageList);
          } else {
            languageListRealmList.add(RealmLanguageRealmProxy.copyOrUpdate(realm, languageListItem, true, cache));
          }
        }
      }
    }
    realmObjectTarget.realmSet$resumePositionSecs(realmObjectSource.realmGet$resumePositionSecs());
    realmObjectTarget.realmSet$resumeTimestamp(realmObjectSource.realmGet$resumeTimestamp());
    realmObjectTarget.realmSet$bundleType(realmObjectSource.realmGet$bundleType());
    return realmObject;
  }

  /**
   * Produces a one-line dump of every field in schema order, or the text Invalid object when the
   * proxy can no longer be read.
   */
  @Override
  public String toString() {
    // Checked first because each getter below calls checkIfValid and would otherwise throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmMetadata = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedTS:");
    stringBuilder.append(realmGet$addedTS());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPlayDisabled:");
    stringBuilder.append(realmGet$isPlayDisabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(realmGet$state());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{progress:");
    stringBuilder.append(realmGet$progress());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{progressBytes:");
    stringBuilder.append(realmGet$progressBytes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalBytes:");
    stringBuilder.append(realmGet$totalBytes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerId:");
    stringBuilder.append(realmGet$customerId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetId:");
    stringBuilder.append(realmGet$assetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{manifestUrl:");
    // Null strings print as the word null, so a null column and the string null look the same in
    // the output.
    stringBuilder.append(realmGet$manifestUrl() != null ? realmGet$manifestUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{licenseUrl:");
    stringBuilder.append(realmGet$licenseUrl() != null ? realmGet$licenseUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoQuality:");
    stringBuilder.append(realmGet$videoQuality());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderId:");
    stringBuilder.append(realmGet$orderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverUrl:");
    stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{needsLicenseRefreshBeforeTS:");
    stringBuilder.append(realmGet$needsLicenseRefreshBeforeTS());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{licenseValidUntilTS:");
    stringBuilder.append(realmGet$licenseValidUntilTS());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{licenseValidUntilAfterPlaybackTS:");
    stringBuilder.append(realmGet$licenseValidUntilAfterPlaybackTS());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{durationSec:");
    stringBuilder.append(realmGet$durationSec());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{descriptionShort:");
    stringBuilder.append(realmGet$descriptionShort() != null ? realmGet$descriptionShort() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{descriptionLong:");
    stringBuilder.append(realmGet$descriptionLong() != null ? realmGet$descriptionLong() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{episodeTitle:");
    stringBuilder.append(realmGet$episodeTitle() != null ? realmGet$episodeTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{episodeNumber:");
    stringBuilder.append(realmGet$episodeNumber() != null ? realmGet$episodeNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{seasonNumber:");
    stringBuilder.append(realmGet$seasonNumber() != null ? realmGet$seasonNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedLanguage:");
    // Only the link's presence is shown, as the class name or null, so the RealmLanguage row is
    // not read.
    stringBuilder.append(realmGet$selectedLanguage() != null ? "RealmLanguage" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{languageList:");
    // The list prints as its element count, for example RealmList<RealmLanguage>[3] for three
    // links, without the elements.
    stringBuilder.append("RealmList<RealmLanguage>[").append(realmGet$languageList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resumePositionSecs:");
    stringBuilder.append(realmGet$resumePositionSecs());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resumeTimestamp:");
    stringBuilder.append(realmGet$resumeTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bundleType:");
    stringBuilder.append(realmGet$bundleType() != null ? realmGet$bundleType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext; the other proxies and static helpers use
    // it to reach this object's Realm and Row.
    return proxyState;
  }

  /**
   * Hash is built from Realm file path, table name and row index, matching the fields equals
   * compares, so two proxies for the same row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded by XOR-ing its two 32-bit halves: index 5 gives 5, while index
    // 4294967297 (high half 1, low half 1) gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass must match exactly, so a plain RealmMetadata is never equal to a proxy even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    RealmMetadataRealmProxy aRealmMetadata = (RealmMetadataRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRealmMetadata.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmMetadata.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after path and table name, since an index on its own only
    // identifies a row within one table.
    if (proxyState.getRow$realm().getIndex() != aRealmMetadata.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  public static String getSimpleClassName() {
    // Returns the model's simple name, which is also the table name used in the schema lookups
    // above.
    return "RealmMetadata";
  }
}
