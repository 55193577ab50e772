/*
 * Maps ResumeItem objects to rows of the RESUMECACHE table. Column order must stay aligned across
 * Properties, createTable, readEntity and bindValues: cursor offsets 0 to 5 and statement indexes
 * 1 to 6 cover id, customer, asset, resume position, resume timestamp and sending timestamp. On
 * upgrade the table is created only for databases older than the resume schema step. SQLite
 * autoincrements the ids, and the new id is written back to the entity after each insert.
 */
package de.jallalio.app.android.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RESUMECACHE".
 */
public class ResumeCacheDao extends AbstractDao<ResumeItem, Long> {

    public static final String TABLENAME = "RESUMECACHE";

    /**
     * Properties of entity ResumeItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal matches its cursor offset, and Id is the only primary-key
         * property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CustomerId = new Property(1, Integer.class, "customerId", false, "CUSTOMER_ID");
        public final static Property AssetId = new Property(2, Integer.class, "assetId", false, "ASSET_ID");
        public final static Property ResumePosition = new Property(3, Integer.class, "resumePosition", false, "RESUME_POSITION");
        public final static Property ResumeTimestamp = new Property(4, Long.class, "resumeTimestamp", false, "RESUME_TIMESTAMP");
        public final static Property SendingTimestamp = new Property(5, Long.class, "sendingTimestamp", false, "SENDING_TIMESTAMP");
    }
    
    public ResumeCacheDao(DaoConfig config) {
        super(config);
    }
    
    public ResumeCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With an empty constraint the CREATE statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'RESUMECACHE' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CUSTOMER_ID' INTEGER," + // 1: customerId
                "'ASSET_ID' INTEGER," + // 2: assetId
                "'RESUME_POSITION' INTEGER, " + // 3: resumePosition
                "'RESUME_TIMESTAMP' INTEGER, " + // 4: resumeTimestamp
                "'SENDING_TIMESTAMP' INTEGER);"); // 5: sendingTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RESUMECACHE'";
        db.execSQL(sql);
    }

    /**
     * Versions below 10 get the table created with IF NOT EXISTS, so rerunning the upgrade on a
     * database that already has it does not fail. For example, oldVersion 9 creates the table,
     * while 10 or 11 does nothing.
     */
    public static void updateDatabase(Context context, SQLiteDatabase db, int oldVersion) {
        if (oldVersion < DaoMaster.SCHEMA_VERSION_RESUME) {
            createTable(db, true);
        }
    }

    /**
     * Null columns stay null in the new entity, because the constructor takes boxed values.
     */
    @Override
    protected ResumeItem readEntity(Cursor cursor, int offset) {
        ResumeItem entity = new ResumeItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // customerId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // assetId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // resumePosition
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // resumeTimestamp
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // sendingTimestamp
        );
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Unlike the constructor path, null timestamps become 0 here, because these setters take
     * primitive long; a refreshed entity never holds null timestamps.
     */
    @Override
    protected void readEntity(Cursor cursor, ResumeItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAssetId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setResumePosition(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setResumeTimestamp(cursor.isNull(offset + 4) ? 0 : cursor.getLong(offset + 4));
        entity.setSendingTimestamp(cursor.isNull(offset + 5) ? 0 : cursor.getLong(offset + 5));
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ResumeItem entity) {
        // Clearing first keeps values from an earlier entity out of slots that this entity leaves
        // unbound, and unbound slots go to SQL NULL.
        stmt.clearBindings();
 
        // Leaving the id unbound when it is null lets AUTOINCREMENT assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(2, customerId);
        }
 
        Integer assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(3, assetId);
        }
 
        Integer resumePosition = entity.getResumePosition();
        if (resumePosition != null) {
            stmt.bindLong(4, resumePosition);
        }
 
        Long resumeTimestamp = entity.getResumeTimestamp();
        if (resumeTimestamp != null) {
            stmt.bindLong(5, resumeTimestamp);
        }
 
        Long sendingTimestamp = entity.getSendingTimestamp();
        if (sendingTimestamp != null) {
            stmt.bindLong(6, sendingTimestamp);
        }
    }

    /**
     * Stores the SQLite row id as the entity's key, so later updates and deletes address the
     * inserted row.
     */
    @Override
    protected Long updateKeyAfterInsert(ResumeItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    protected Long getKey(ResumeItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

}
