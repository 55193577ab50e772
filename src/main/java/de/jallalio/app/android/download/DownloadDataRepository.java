/*
 * Stores, reads and deletes DownloadData records by numeric id, converting each to and from
 * RealmDownloadData through RealmDownloadDataMapper. put, get and delete each obtain their own
 * instance with u.b(mRealmConfig) and close it before returning, so no instance is shared between
 * calls. put wraps its write between realm.b() and realm.c() and calls the inherited autoincrement
 * before inserting; delete does the same only when a record matched.
 */
package de.jallalio.app.android.download;

import de.jallalio.app.android.download.realm.AbstractRepository;
import de.jallalio.app.android.download.realm.RealmDownloadData;
import de.jallalio.app.android.download.realm.RealmDownloadDataMapper;

import io.realm.ap;
import io.realm.u;
import io.realm.z;

public class DownloadDataRepository extends AbstractRepository {

    private final z mRealmConfig;

    public DownloadDataRepository(z realmConfig) {
        super(RealmDownloadData.class, "id");
        mRealmConfig = realmConfig;
    }


    /**
     * Any exception is caught and its stack trace printed, so callers never see the purge fail.
     */
    public void purgeDownloadDatabase() {
        try {
            u.d(mRealmConfig);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public DownloadData put(DownloadData downloadData) {
        u realm = u.b(mRealmConfig);
        realm.b();
        // The record returned by the private put is mapped back before realm.close() runs, so the
        // caller gets a DownloadData built from that result rather than the argument it passed in.
        downloadData = RealmDownloadDataMapper.transform(put(downloadData, realm));
        realm.c();
        realm.close();
        return downloadData;
    }

    private RealmDownloadData put(DownloadData downloadData, u realm) {
        autoincrement(realm, downloadData);
        return realm.b(RealmDownloadDataMapper.transform(downloadData));
    }


    public DownloadData get(long id) {
        u realm = u.b(mRealmConfig);
        DownloadData downloadData = RealmDownloadDataMapper.transform(get(id, realm));
        realm.close();
        return downloadData;
    }

    private RealmDownloadData get(long id, u realm) {
        ap<RealmDownloadData> query = createPerCustomerQuery(realm, id);
             RealmDownloadData result = query.a(
                "id",
                id).d();
        return result;
    }

    public boolean delete(long id) {
        u realm = u.b(mRealmConfig);
        ap<RealmDownloadData> query = createPerCustomerQuery(realm, id);
        RealmDownloadData toDelete = query.a(
                "id",
                id).d();

        // deleted stays false when nothing matches the id, and realm.b() and realm.c() are then
        // skipped entirely; the instance is closed on both paths.
        boolean deleted = false;
        if (toDelete != null) {
            realm.b();
            toDelete.deleteFromRealm();
            deleted = true;
            realm.c();
        }
        realm.close();

        return deleted;
    }

    /**
     * Restricts RealmDownloadData to the given id; get and delete add the same "id" condition
     * again on top of it.
     */
    private ap<RealmDownloadData> createPerCustomerQuery(u realm, long id) {
        return realm
                .a(RealmDownloadData.class)
                .a(
                        "id",
                        id);
    }
}
