// Stand-in for the store's accessor interface of RealmDownloadData (realmGet$/realmSet$ per stored field).
package io.realm;

public interface ab {
    ag realmGet$audioChunks();
    int realmGet$audioTracksCount();
    long realmGet$id();
    long realmGet$totalDurationMillis();
    ag realmGet$videoChunks();
    void realmSet$audioChunks(ag audioChunks);
    void realmSet$audioTracksCount(int audioTracksCount);
    void realmSet$id(long id);
    void realmSet$totalDurationMillis(long totalDurationMillis);
    void realmSet$videoChunks(ag videoChunks);
}
