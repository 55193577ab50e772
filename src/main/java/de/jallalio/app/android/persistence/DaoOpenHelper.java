/*
 * Keeps the download database at DaoMaster's current schema version. SQLiteOpenHelper calls
 * onCreate for a new file and onUpgrade when the stored version is lower, and the context is kept
 * only for the DAO migrations.
 */
package de.jallalio.app.android.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the download database at the current schema version. Databases older than the old schema
 * version are rebuilt; later ones are upgraded table by table.
 */
public class DaoOpenHelper extends SQLiteOpenHelper {

    private final Context context;

    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.CURRENT_SCHEMA_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A rebuild discards every stored row, and the return keeps the per-table migrations from
        // running on the fresh tables.
        if (oldVersion < DaoMaster.OLD_SCHEMA_VERSION) {
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
            return;
        }
        DRMDownloadDao.updateDatabase(context, db, oldVersion);
        ResumeCacheDao.updateDatabase(context, db, oldVersion);
    }
}
