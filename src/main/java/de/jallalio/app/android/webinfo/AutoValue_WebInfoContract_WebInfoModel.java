/*
 * Immutable holder of one non-null info type string for WebInfoContract.WebInfoModel, with
 * equality, hashing and toString all based on that string alone.
 */
package de.jallalio.app.android.webinfo;

final class AutoValue_WebInfoContract_WebInfoModel extends WebInfoContract.WebInfoModel {

  private final String infoType;

  AutoValue_WebInfoContract_WebInfoModel(
      String infoType) {
    // Rejecting null here lets equals and hashCode dereference infoType without further checks.
    if (infoType == null) {
      throw new NullPointerException("Null infoType");
    }
    this.infoType = infoType;
  }

  @Override
  public String getInfoType() {
    return infoType;
  }

  @Override
  public String toString() {
    return "WebInfoModel{"
        + "infoType=" + infoType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WebInfoModel implementation can compare equal to this one, as long as its getInfoType
    // returns an equal string.
    if (o instanceof WebInfoContract.WebInfoModel) {
      WebInfoContract.WebInfoModel that = (WebInfoContract.WebInfoModel) o;
      return (this.infoType.equals(that.getInfoType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For infoType "a" (hash 97): 1000003 ^ 97 = 999970; models that are equal always hash alike,
    // since only infoType feeds in.
    int h = 1000003;
    h ^= this.infoType.hashCode();
    return h;
  }

}
