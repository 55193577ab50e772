// Stand-in for the store's accessor interface of RealmLanguage (realmGet$/realmSet$ per stored field).
package io.realm;

public interface af {
    String realmGet$languageTag();
    void realmSet$languageTag(String languageTag);
}
