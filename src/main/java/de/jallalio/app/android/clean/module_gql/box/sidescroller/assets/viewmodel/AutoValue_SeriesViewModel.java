/*
 * Immutable holder for one Series, made through the nested builder. equals, hashCode and toString
 * use only the wrapped series.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import de.jallalio.model.domain.asset.Series;

final class AutoValue_SeriesViewModel extends SeriesViewModel {

  private final Series model;

  private AutoValue_SeriesViewModel(
      Series model) {
    this.model = model;
  }

  @Override
  public Series getModel() {
    return model;
  }

  @Override
  public String toString() {
    return "SeriesViewModel{"
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeriesViewModel) {
      SeriesViewModel that = (SeriesViewModel) o;
      // Any SeriesViewModel whose getModel equals this series counts as equal.
      return (this.model.equals(that.getModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplier 1000003 applied to 1, then XOR with the series hash; a hash of 5 gives 1000006.
    h *= 1000003;
    h ^= model.hashCode();
    return h;
  }

  static final class Builder extends SeriesViewModel.Builder {
    private Series model;
    Builder() {
    }
    @Override
    SeriesViewModel.Builder setModel(Series model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public SeriesViewModel build() {
      // Lists properties never set. setModel already rejects null, so this fires only when it was
      // not called at all.
      String missing = "";
      if (this.model == null) {
        missing += " model";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeriesViewModel(
          this.model);
    }
  }

}
