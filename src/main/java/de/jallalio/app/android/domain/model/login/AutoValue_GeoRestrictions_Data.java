/*
 * Concrete value class behind GeoRestrictions.Data, wrapping a single, possibly null, State with
 * matching toString, equals and hashCode.
 */
package de.jallalio.app.android.domain.model.login;

final class AutoValue_GeoRestrictions_Data extends GeoRestrictions.Data {
  private final GeoRestrictions.Data.State state;

  AutoValue_GeoRestrictions_Data(
      GeoRestrictions.Data.State state) {
    this.state = state;
  }

  @Override
  public GeoRestrictions.Data.State getState() {
    return state;
  }

  @Override
  public String toString() {
    return "Data{"
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRestrictions.Data) {
      GeoRestrictions.Data that = (GeoRestrictions.Data) o;
      return (this.state == null) ? (that.getState() == null) : this.state.equals(that.getState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null state the result is 1 * 1000003 ^ 0 = 1000003; otherwise the state's hash is
    // XORed into 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    return h;
  }

}
