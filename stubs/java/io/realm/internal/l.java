// Stand-in for the store's object-proxy interface (RealmObjectProxy): c() prepares a proxy's object context.
package io.realm.internal;

public interface l {
    void c();
}
