// Stand-in for the store's migration callback, run when a file's schema version is below the configuration's.
package io.realm;

public interface RealmMigration {
    void a(f realm, long oldVersion, long newVersion);
}
