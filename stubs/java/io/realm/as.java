// Stand-in for the store's accessor interface of RealmResumeItem (realmGet$/realmSet$ per stored field).
package io.realm;

public interface as {
    int realmGet$assetId();
    long realmGet$id();
    int realmGet$resumePosition();
    long realmGet$resumeTimestamp();
    void realmSet$assetId(int assetId);
    void realmSet$id(long id);
    void realmSet$resumePosition(int resumePosition);
    void realmSet$resumeTimestamp(long resumeTimestamp);
}
