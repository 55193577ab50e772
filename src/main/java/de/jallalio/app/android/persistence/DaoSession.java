/*
 * Builds per-session DAOs for downloads and resume items from clones of the master's configs, so
 * each session gets its own identity scope of the requested type. Each entity class is registered
 * with its DAO so the base session can route generic entity calls to it. clear empties both
 * identity caches.
 */
package de.jallalio.app.android.persistence;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession 
{
    private final DaoConfig dRMDownloadDaoConfig;
    private final DRMDownloadDao dRMDownloadDao;
    private final DaoConfig resumeCacheDaoConfig;
    private final ResumeCacheDao resumeCacheDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap)
    {
        super(db);
        // Cloning keeps this session's identity scope from being shared with other sessions opened
        // from the same master. A map without this DAO class makes get return null and the clone
        // call throw NullPointerException.
        this.dRMDownloadDaoConfig = daoConfigMap.get(DRMDownloadDao.class).clone();
        this.dRMDownloadDaoConfig.initIdentityScope(type);
        this.dRMDownloadDao = new DRMDownloadDao(this.dRMDownloadDaoConfig, this);

        this.resumeCacheDaoConfig = daoConfigMap.get(ResumeCacheDao.class).clone();
        this.resumeCacheDaoConfig.initIdentityScope(type);
        this.resumeCacheDao = new ResumeCacheDao(this.resumeCacheDaoConfig, this);

        registerDao(DRMDownload.class, this.dRMDownloadDao);
        registerDao(ResumeItem.class, this.resumeCacheDao);

    }
    
    public void clear() {
        this.dRMDownloadDaoConfig.getIdentityScope().clear();
        this.resumeCacheDaoConfig.getIdentityScope().clear();
    }

    public DRMDownloadDao getDRMDownloadDao()
    {
        return this.dRMDownloadDao;
    }

    public ResumeCacheDao getResumeCacheDao() {
        return this.resumeCacheDao;
    }

}
