/*
 * Builds the three on-disk databases for resume data, download metadata and download data, and
 * hands each configuration to the repository that owns it. Each configuration gets its own file
 * name, the shared schema version and a callback into migrate, so all three files pass through one
 * migration routine. migrate upgrades one step at a time from the stored version, so a file stored
 * at version 0 runs the version-0 step and then the version-1 step in the same call.
 */
package de.jallalio.app.android.di.modules;

import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.MetadataRepository;
import de.jallalio.app.android.download.realm.RealmMetadata;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.internal.ResumeDataRepositoryImpl;
import de.jallalio.app.android.resume.realm.RealmResumeItem;
import de.jallalio.core.app.AppScope;

import io.realm.ao;
import io.realm.at;
import io.realm.f;
import io.realm.z;

public class DatabaseModule {

    private static final String RESUME_REALM_FILE_NAME = "ResumeData.realm";
    private static final String DOWNLOADDATA_FILE_NAME = "DLData.realm";
    public static final String METADATA_REALM_FILE_NAME = "DLMetadata.realm";
    /**
     * The value 2 lines up with the branches in migrate: stored versions 0 and 1 each have a step,
     * and a file already at 2 matches neither branch and is left unchanged.
     */
    public static final int REALM_SCHEMA_VERSION = 2;

    @AppScope
    public ResumeDataRepository provideResumeDataRepository() {
        return new ResumeDataRepositoryImpl(getResumeDataConfiguration());
    }

    private z getResumeDataConfiguration() {
        return new z.a_2()
                .a(RESUME_REALM_FILE_NAME)
                .a((long) REALM_SCHEMA_VERSION)
                .a((realm, oldVersion, newVersion) -> migrate(realm, oldVersion, newVersion))
                .a();
    }

    @AppScope
    public MetadataRepository provideMetadataRepository() {
        return new MetadataRepository(getMetadataRealmConfiguration());
    }

    /**
     * The same migrate runs here as for the other two files, so each step must cope with a file
     * that lacks the class it looks up; the null checks in migrate make that step do nothing.
     */
    private z getMetadataRealmConfiguration() {
        return new z.a_2()
                .a(METADATA_REALM_FILE_NAME)
                .a((long) REALM_SCHEMA_VERSION)
                .a((realm, oldVersion, newVersion) -> migrate(realm, oldVersion, newVersion))
                .a();
    }

    @AppScope
    public DownloadDataRepository provideDownloadDataRepository() {
        return new DownloadDataRepository(getDownloadDataRealmConfiguration());
    }

    private z getDownloadDataRealmConfiguration() {
        return new z.a_2()
                .a(DOWNLOADDATA_FILE_NAME)
                .a((long) REALM_SCHEMA_VERSION)
                .a((realm, oldVersion, newVersion) -> migrate(realm, oldVersion, newVersion))
                .a();
    }

    /**
     * Schema entries are looked up by the class's simple name, so renaming RealmResumeItem or
     * RealmMetadata changes which entry is found. Trace: a file stored at version 1 skips the
     * first branch and runs only the second, and a file stored at version 2 runs neither.
     */
    private void migrate(f realm, long oldVersion, long newVersion) {
        at realmSchema = realm.i();
        if (realmSchema == null) {
            return;
        }

        if (oldVersion == 0) {
            ao realmObjectSchema = realmSchema.a(RealmResumeItem.class.getSimpleName());
            // A file without this class skips the field change and still goes on to the version-1
            // step.
            // Both fields must pass the check together before either one is changed.
            if (realmObjectSchema != null
                    && realmObjectSchema.d("customerId") && realmObjectSchema.d("sendingTimestamp")) {
                realmObjectSchema.a("customerId");
                realmObjectSchema.a("sendingTimestamp");
            }
            // Without this increment, a version-0 file would stop after the first step and never
            // reach the version-1 branch below.
            oldVersion++;
        }
        if (oldVersion == 1) {
            ao realmObjectSchema = realmSchema.a(RealmMetadata.class.getSimpleName());
            if (realmObjectSchema != null) {
                realmObjectSchema.a("fskRating", String.class);
            }
        }
    }
}
