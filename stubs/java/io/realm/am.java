// Stand-in for the stored-object base class (RealmObject): knows the store instance that manages it.
package io.realm;

public abstract class am {
    transient u realm;

    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object is not managed by a store");
        }
        realm.remove(this);
    }
}
