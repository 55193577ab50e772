/*
 * Registers the download and resume-cache DAOs against one SQLite database at the current schema
 * version, and creates or drops both tables together. It also opens sessions that draw on the
 * registered DAO configs. The constants mark schema steps 7 to 11; the current version is the
 * bundle-type step, 11.
 */
package de.jallalio.app.android.persistence;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 11): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster
{
    public static final int NEW_VIDEO_FORMAT_HLS = 9;
    public static final int SCHEMA_VERSION_RESUME = 10;
    public static final int SCHEMA_ADD_NEXTPLAYER_FIELDS = 8;
    public static final int SCHEMA_ADD_BUNDLETYPE = 11;
    public static final int CURRENT_SCHEMA_VERSION = SCHEMA_ADD_BUNDLETYPE;
    public static final int  OLD_SCHEMA_VERSION = 7;

    /**
     * The ifNotExists flag is passed unchanged to both DAOs, downloads first and then the resume
     * cache.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists)
    {
        DRMDownloadDao.createTable(db, ifNotExists);
        ResumeCacheDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists)
    {
        DRMDownloadDao.dropTable(db, ifExists);
        ResumeCacheDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, CURRENT_SCHEMA_VERSION);
        registerDaoClass(DRMDownloadDao.class);
        registerDaoClass(ResumeCacheDao.class);
    }

    /**
     * Uses the Session identity scope when no type is given.
     */
    public DaoSession newSession()
    {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }

}
