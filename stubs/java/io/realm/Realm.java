// Stand-in for Realm under its real name: the same store as io.realm.u, typed with RealmConfiguration and RealmQuery.
package io.realm;

public class Realm extends u {
    Realm(RealmConfiguration config) {
        super(config);
    }

    /** getInstance */
    public static Realm b(RealmConfiguration config) {
        return new Realm(config);
    }

    @Override
    public <E extends am> RealmQuery<E> a(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
