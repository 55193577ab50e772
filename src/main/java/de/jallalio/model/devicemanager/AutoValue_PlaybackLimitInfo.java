/*
 * Immutable limit record: the total limit, the remaining count and an optional date until which it
 * is disabled. Nothing is checked here; PlaybackLimitInfo.create maps a missing limit or remaining
 * to 0, so 0 can mean either a real zero or an absent value.
 */
package de.jallalio.model.devicemanager;

import java.util.Date;

final class AutoValue_PlaybackLimitInfo extends PlaybackLimitInfo {

  private final int limit;

  private final int remaining;

  private final Date disabledUntil;

  AutoValue_PlaybackLimitInfo(
      int limit,
      int remaining,
      Date disabledUntil) {
    this.limit = limit;
    this.remaining = remaining;
    // disabledUntil may be null, and in equals null matches only null.
    this.disabledUntil = disabledUntil;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  @Override
  public int getRemaining() {
    return remaining;
  }

  @Override
  public Date getDisabledUntil() {
    return disabledUntil;
  }

  @Override
  public String toString() {
    return "PlaybackLimitInfo{limit=" + limit + ", remaining=" + remaining + ", disabledUntil=" + disabledUntil + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackLimitInfo) {
      PlaybackLimitInfo that = (PlaybackLimitInfo) o;
      return (this.limit == that.getLimit())
          && (this.remaining == that.getRemaining())
          && ((this.disabledUntil == null) ? (that.getDisabledUntil() == null) : this.disabledUntil.equals(that.getDisabledUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For limit 3, remaining 1 and no date: h = ((1*1000003 ^ 3)*1000003 ^ 1)*1000003 ^ 0, with
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.limit;
    h *= 1000003;
    h ^= this.remaining;
    h *= 1000003;
    h ^= (disabledUntil == null) ? 0 : this.disabledUntil.hashCode();
    return h;
  }

}
