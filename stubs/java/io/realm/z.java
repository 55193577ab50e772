// Stand-in for the store configuration (RealmConfiguration) and its Builder (a_2).
package io.realm;

public class z extends RealmConfiguration {
    z(String name, long schemaVersion, RealmMigration migration) {
        super(name, schemaVersion, migration);
    }

    public static class a_2 {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /** name */
        public a_2 a(String name) {
            this.name = name;
            return this;
        }

        /** schemaVersion */
        public a_2 a(long schemaVersion) {
            // Realm's builder rejects a negative version, but this stub stores any value.
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** migration */
        public a_2 a(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** build */
        public z a() {
            return new z(name, schemaVersion, migration);
        }
    }
}
