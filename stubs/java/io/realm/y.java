// Stand-in for the store's accessor interface of RealmChunk (realmGet$/realmSet$ per stored field).
package io.realm;

public interface y {
    int realmGet$bitrate();
    int realmGet$number();
    String realmGet$url();
    void realmSet$bitrate(int bitrate);
    void realmSet$number(int number);
    void realmSet$url(String url);
}
