/*
 * Holds one languageTag string for storage, which the public getter and setter read and write only
 * through realmGet$languageTag and realmSet$languageTag.
 */
package de.jallalio.app.android.download.realm;

import io.realm.af;
import io.realm.am;
import io.realm.internal.l;

/**
 * Stores information about a language that a track could have.
 */
public class RealmLanguage extends am implements af {

  private String languageTag;

  public RealmLanguage() {
    if (this instanceof l) {
      ((l) this).c();
    }
  }

  public String getLanguageTag() {
    return realmGet$languageTag();
  }

  /**
   * The parameter is stored unchanged as the tag, with no format check.
   */
  public void setLanguageTag(String language) {
    realmSet$languageTag(language);
  }

  @Override
  public String realmGet$languageTag() {
    return languageTag;
  }

  @Override
  public void realmSet$languageTag(String languageTag) {
    this.languageTag = languageTag;
  }
}
