// Stand-in for the store's accessor interface of RealmIdData (realmGet$/realmSet$ per stored field).
package io.realm;

public interface ad {
    long realmGet$currentDownloadId();
    long realmGet$customerId();
    long realmGet$id();
    void realmSet$currentDownloadId(long currentDownloadId);
    void realmSet$customerId(long customerId);
    void realmSet$id(long id);
}
