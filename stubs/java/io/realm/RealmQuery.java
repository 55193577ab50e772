// Stand-in for RealmQuery: the store query under its real name, giving RealmQuery and RealmResults back.
package io.realm;

public class RealmQuery<E extends am> extends ap<E> {
    RealmQuery(u realm, Class<E> clazz) {
        super(realm, clazz);
    }

    @Override
    public RealmQuery<E> a(String fieldName, long value) {
        super.a(fieldName, value);
        return this;
    }

    @Override
    public RealmQuery<E> b(String fieldName, long value) {
        super.b(fieldName, value);
        return this;
    }

    @Override
    public RealmQuery<E> a() {
        super.a();
        return this;
    }

    @Override
    public RealmResults<E> c() {
        return (RealmResults<E>) super.c();
    }
}
