/*
 * Maps DRMDownload entities to rows of the DRMDOWNLOAD SQLite table for greenDAO's AbstractDao.
 * createTable, dropTable and updateDatabase manage the schema. Four places describe the same 27
 * columns and must change together: the Properties list, the CREATE TABLE column order, the cursor
 * offsets in both readEntity methods, and the bind indexes in bindValues. Reads turn NULL columns
 * into null fields, bindValues leaves null fields unbound so they are stored as NULL, and
 * updateKeyAfterInsert writes the new row id back into the entity after an insert.
 */
package de.jallalio.app.android.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.jallalio.app.android.utils.Language;

/**
 * DAO for table "DRMDOWNLOAD". Formats are stored by name, the bundle type by its string value,
 * the language by its three-letter code and dates as milliseconds.
 */
public class DRMDownloadDao extends AbstractDao<DRMDownload, Long> {

    /**
     * Must match the table name that createTable, dropTable and updateDatabase write into their
     * SQL, since that SQL spells the name out rather than using this constant.
     */
    public static final String TABLENAME = "DRMDOWNLOAD";

    /**
     * Properties of entity DRMDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column ordinal. It equals the cursor offset used when reading,
         * and the statement index in bindValues is one higher. The true flag marks this column as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CustomerId = new Property(1, Integer.class, "customerId", false, "CUSTOMER_ID");
        public final static Property AssetId = new Property(2, Integer.class, "assetId", false, "ASSET_ID");
        public final static Property VideoVersionId = new Property(3, Integer.class, "videoVersionId", false, "VIDEO_VERSION_ID");
        public final static Property OrderId = new Property(4, Integer.class, "orderId", false, "ORDER_ID");
        public final static Property VideoUrl = new Property(5, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property LicenseUrl = new Property(6, String.class, "licenseUrl", false, "LICENSE_URL");
        public final static Property DownloadId = new Property(7, String.class, "downloadId", false, "DOWNLOAD_ID");
        /**
         * Stored as INTEGER 1 or 0; any nonzero value reads back as true.
         */
        public final static Property DownloadComplete = new Property(8, Boolean.class, "downloadComplete", false, "DOWNLOAD_COMPLETE");
        /**
         * Date columns are stored as INTEGER milliseconds. bindValues writes getTime, and the
         * readers build a new Date from the long.
         */
        public final static Property LicenseValidDate = new Property(9, java.util.Date.class, "licenseValidDate", false, "LICENSE_VALID_DATE");
        public final static Property LicenseValidAfterPlayback = new Property(10, java.util.Date.class, "licenseValidAfterPlayback", false, "LICENSE_VALID_AFTER_PLAYBACK");
        /**
         * Held as a plain Integer in the row; what each number means is decided outside this DAO.
         */
        public final static Property VideoQuality = new Property(11, Integer.class, "videoQuality", false, "VIDEO_QUALITY");
        public final static Property ImageUrl = new Property(12, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Title = new Property(13, String.class, "title", false, "TITLE");
        public final static Property EpisodeInformation = new Property(14, String.class, "episodeInformation", false, "EPISODE_INFORMATION");
        public final static Property Countries = new Property(15, String.class, "countries", false, "COUNTRIES");
        public final static Property Year = new Property(16, Integer.class, "year", false, "YEAR");
        public final static Property Duration = new Property(17, Integer.class, "duration", false, "DURATION");
        /**
         * Written from Language.toString and read back as text.
         */
        public final static Property Language = new Property(18, String.class, "language", false, "LANGUAGE");
        public final static Property MarkingId = new Property(19, Integer.class, "markingId", false, "MARKING_ID");
        /**
         * Properties 20 to 26 came with later schema versions, and updateDatabase adds them to old
         * tables. Their order here must stay the same as in createTable.
         */
        public final static Property Version = new Property(20, String.class, "version", false, "VERSION");
        public final static Property DownloadPlanned = new Property(21, Integer.class, "downloadPlanned", false, "DOWNLOAD_PLANNED");
        public final static Property VideoFormat = new Property(22, String.class, "videoFormat", false, "VIDEO_FORMAT");
        public final static Property DrmFormat = new Property(23, String.class, "drmFormat", false, "DRM_FORMAT");
        public final static Property ResumePosition = new Property(24, Integer.class, "resumePosition", false, "RESUME_POSITION");
        /**
         * The only Long column besides the id; like every number here, it is stored as INTEGER.
         */
        public final static Property ResumeTimestamp = new Property(25, Long.class, "resumeTimestamp", false, "RESUME_TIMESTAMP");
        /**
         * Written with BundleType.getStringVal and read with BundleType.getByName, so those two
         * must agree on every value.
         */
        public final static Property BundleType = new Property(26, String.class, "bundleType", false, "BUNDLE_TYPE");
    }

    /**
     * Used when the DAO is built without a DaoSession; the second constructor passes the session
     * on to AbstractDao.
     */
    public DRMDownloadDao(DaoConfig config) {
        super(config);
    }

    public DRMDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. Every other column is
        // nullable and has no default, matching the boxed types in Properties.
        db.execSQL("CREATE TABLE " + constraint + "'DRMDOWNLOAD' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "'CUSTOMER_ID' INTEGER," + //
                "'ASSET_ID' INTEGER," + //
                "'VIDEO_VERSION_ID' INTEGER," + //
                "'ORDER_ID' INTEGER," + //
                "'VIDEO_URL' TEXT," + //
                "'LICENSE_URL' TEXT," + //
                "'DOWNLOAD_ID' TEXT," + //
                "'DOWNLOAD_COMPLETE' INTEGER," + //
                "'LICENSE_VALID_DATE' INTEGER," + //
                "'LICENSE_VALID_AFTER_PLAYBACK' INTEGER," + //
                "'VIDEO_QUALITY' INTEGER," + //
                "'IMAGE_URL' TEXT," + //
                "'TITLE' TEXT," + //
                "'EPISODE_INFORMATION' TEXT," + //
                "'COUNTRIES' TEXT," + //
                "'YEAR' INTEGER," + //
                "'DURATION' INTEGER," + //
                "'LANGUAGE' TEXT," + //
                "'MARKING_ID' INTEGER," + //
                "'VERSION' TEXT," + //
                "'DOWNLOAD_PLANNED' INTEGER," + //
                "'VIDEO_FORMAT' TEXT," + //
                "'DRM_FORMAT' TEXT," + //
                "'RESUME_POSITION' INTEGER," + //
                "'RESUME_TIMESTAMP' INTEGER," + //
                "'BUNDLE_TYPE' TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists turns dropping a missing table into a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DRMDOWNLOAD'";
        db.execSQL(sql);
    }

    /** Adds the columns that came with each schema version after the old one. */
    public static void updateDatabase(Context context, SQLiteDatabase db, int oldVersion) {
        // The table must already exist. Each block runs on its own whenever oldVersion is below
        // its constant, so a very old database gets every block in turn, and the columns are
        // appended in the order createTable lists them. For example, if oldVersion is not below
        // the first three constants but is below SCHEMA_ADD_BUNDLETYPE, only BUNDLE_TYPE is added.
        // Existing rows get NULL in the added columns, which the readers turn into null. Adding a
        // column that already exists fails, so this must run once, with the real old version.
        if (oldVersion < DaoMaster.SCHEMA_ADD_NEXTPLAYER_FIELDS) {
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'VERSION' TEXT");
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'DOWNLOAD_PLANNED' INTEGER");
        }
        if (oldVersion < DaoMaster.NEW_VIDEO_FORMAT_HLS) {
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'VIDEO_FORMAT' TEXT");
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'DRM_FORMAT' TEXT");
        }
        if (oldVersion < DaoMaster.SCHEMA_VERSION_RESUME) {
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'RESUME_POSITION' INTEGER");
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'RESUME_TIMESTAMP' INTEGER");
        }
        if (oldVersion < DaoMaster.SCHEMA_ADD_BUNDLETYPE) {
            db.execSQL("ALTER TABLE 'DRMDOWNLOAD' ADD COLUMN 'BUNDLE_TYPE' TEXT");
        }
    }

    /**
     * Builds a new DRMDownload from one row, passing the columns to the constructor in Properties
     * order. A NULL column becomes null, except that the two format columns and the bundle type go
     * through their lookup methods only when they are not NULL.
     */
    @Override
    protected DRMDownload readEntity(Cursor cursor, int offset) {
        // offset shifts every column index. For example, with offset 3, the asset id at ordinal 2
        // is read from cursor column 5 and the id from column 3.
        DRMDownload entity = new DRMDownload( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // customerId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // assetId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // videoVersionId
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // orderId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // licenseUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // downloadId
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // downloadComplete
                cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // licenseValidDate
                cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // licenseValidAfterPlayback
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // videoQuality
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imageUrl
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // episodeInformation
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // countries
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // year
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // duration
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // language
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // markingId
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // version
                cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // downloadPlanned
                cursor.isNull(offset + 22) ? null : VideoFormat.valueOf(cursor.getString(offset + 22)), // videoFormat
                cursor.isNull(offset + 23) ? null : DRMFormat.valueOf(cursor.getString(offset + 23)), // drmFormat
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // resumePosition
                cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // resumeTimestamp
                cursor.isNull(offset + 26) ? null : BundleType.getByName(cursor.getString(offset + 26)) // bundleType
        );
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, so the key can be found without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Refills an entity the caller already holds, using the same offsets as the reader above, so a
     * column change must be made in both methods.
     */
    @Override
    protected void readEntity(Cursor cursor, DRMDownload entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAssetId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setVideoVersionId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOrderId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setVideoUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLicenseUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDownloadId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDownloadComplete(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setLicenseValidDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setLicenseValidAfterPlayback(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setVideoQuality(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setImageUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEpisodeInformation(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCountries(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYear(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setDuration(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setLanguage(new Language(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18)));
        entity.setMarkingId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setVersion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDownloadPlanned(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        // Turns back the name that bindValues stored with name(). Renaming a constant therefore
        // leaves existing rows holding a name that valueOf must still accept.
        entity.setVideoFormat(cursor.isNull(offset + 22) ? null : VideoFormat.valueOf(cursor.getString(offset + 22)));
        // The same name round trip as videoFormat, paired with drmFormat.name in bindValues.
        entity.setDrmFormat(cursor.isNull(offset + 23) ? null : DRMFormat.valueOf(cursor.getString(offset + 23)));
        entity.setResumePosition(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setResumeTimestamp(cursor.isNull(offset + 25) ? 0 : cursor.getLong(offset + 25));
        entity.setBundleType(cursor.isNull(offset + 26) ? null : BundleType.getByName(cursor.getString(offset + 26)));
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DRMDownload entity) {
        // Clears the bindings left from the previous entity. The statement is reused, and each
        // null field below is skipped rather than bound, so without this step an old value would
        // be written in its place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT id, which
        // updateKeyAfterInsert then stores back in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer customerId = entity.getCustomerId();
        if (customerId != null) {
            // Statement indexes start at 1, one above the Properties ordinal. For example,
            // customerId has ordinal 1 and is bound at index 2.
            stmt.bindLong(2, customerId);
        }
 
        Integer assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(3, assetId);
        }
 
        Integer videoVersionId = entity.getVideoVersionId();
        if (videoVersionId != null) {
            stmt.bindLong(4, videoVersionId);
        }
 
        Integer orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(5, orderId);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(6, videoUrl);
        }
 
        String licenseUrl = entity.getLicenseUrl();
        if (licenseUrl != null) {
            stmt.bindString(7, licenseUrl);
        }
 
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(8, downloadId);
        }
 
        // isDownloadComplete returns a Boolean, so a null value leaves the column NULL, which is
        // distinct from a stored false.
        Boolean downloadComplete = entity.isDownloadComplete();
        if (downloadComplete != null) {
            stmt.bindLong(9, downloadComplete ? 1L : 0L);
        }
 
        java.util.Date licenseValidDate = entity.getLicenseValidDate();
        if (licenseValidDate != null) {
            stmt.bindLong(10, licenseValidDate.getTime());
        }
 
        java.util.Date licenseValidAfterPlayback = entity.getLicenseValidAfterPlayback();
        if (licenseValidAfterPlayback != null) {
            stmt.bindLong(11, licenseValidAfterPlayback.getTime());
        }
 
        Integer videoQuality = entity.getVideoQuality();
        if (videoQuality != null) {
            stmt.bindLong(12, videoQuality);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(13, imageUrl);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        String episodeInformation = entity.getEpisodeInformation();
        if (episodeInformation != null) {
            stmt.bindString(15, episodeInformation);
        }
 
        String countries = entity.getCountries();
        if (countries != null) {
            stmt.bindString(16, countries);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(17, year);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(18, duration);
        }
 
        // The text from toString is what the readers get back from this column.
        Language language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(19, language.toString());
        }
 
        Integer markingId = entity.getMarkingId();
        if (markingId != null) {
            stmt.bindLong(20, markingId);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(21, version);
        }
 
        Integer downloadPlanned = entity.getDownloadPlanned();
        if (downloadPlanned != null) {
            stmt.bindLong(22, downloadPlanned);
        }
 
        VideoFormat videoFormat = entity.getVideoFormat();
        if (videoFormat != null) {
            stmt.bindString(23, videoFormat.name());
        }
 
        DRMFormat drmFormat = entity.getDrmFormat();
        if (drmFormat != null) {
            stmt.bindString(24, drmFormat.name());
        }
 
        Integer resumePosition = entity.getResumePosition();
        if (resumePosition != null) {
            stmt.bindLong(25, resumePosition);
        }
 
        Long resumeTimestamp = entity.getResumeTimestamp();
        if (resumeTimestamp != null) {
            stmt.bindLong(26, resumeTimestamp);
        }
 
        BundleType bundleType = entity.getBundleType();
        if (bundleType != null) {
            // This is the last column: ordinal 26, read at cursor offset plus 26, and bound at
            // index 27.
            stmt.bindString(27, bundleType.getStringVal());
        }
    }

    @Override
    protected Long updateKeyAfterInsert(DRMDownload entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so the entity can be updated or
        // deleted by key after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DRMDownload entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class change entities it already holds, for example by
        // setting the key in updateKeyAfterInsert.
        return true;
    }

}
