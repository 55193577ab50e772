/*
 * Immutable holder behind PlaybackLimitsInfo for two optional limit records, one for adding and
 * one for removing devices. Either may be null; equals treats null as equal only to null, and
 * hashCode counts it as 0.
 */
package de.jallalio.model.devicemanager;

final class AutoValue_PlaybackLimitsInfo extends PlaybackLimitsInfo {

  private final PlaybackLimitInfo add;

  private final PlaybackLimitInfo remove;

  AutoValue_PlaybackLimitsInfo(
      PlaybackLimitInfo add,
      PlaybackLimitInfo remove) {
    // Both values pass through without null checks, as create forwards them unchanged.
    this.add = add;
    this.remove = remove;
  }

  @Override
  public PlaybackLimitInfo getAdd() {
    return add;
  }

  @Override
  public PlaybackLimitInfo getRemove() {
    return remove;
  }

  @Override
  public String toString() {
    return "PlaybackLimitsInfo{add=" + add + ", remove=" + remove + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackLimitsInfo) {
      PlaybackLimitsInfo that = (PlaybackLimitsInfo) o;
      return ((this.add == null) ? (that.getAdd() == null) : this.add.equals(that.getAdd()))
          && ((this.remove == null) ? (that.getRemove() == null) : this.remove.equals(that.getRemove()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (add == null) ? 0 : this.add.hashCode();
    h *= 1000003;
    h ^= (remove == null) ? 0 : this.remove.hashCode();
    return h;
  }

}
