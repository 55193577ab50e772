/*
 * Immutable holder for one Movie. It is built only through the nested builder, and equals,
 * hashCode and toString depend on the wrapped movie alone.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import de.jallalio.model.domain.asset.Movie;

final class AutoValue_MovieViewModel extends MovieViewModel {

  private final Movie model;

  private AutoValue_MovieViewModel(
      Movie model) {
    this.model = model;
  }

  @Override
  public Movie getModel() {
    return model;
  }

  @Override
  public String toString() {
    return "MovieViewModel{"
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MovieViewModel) {
      MovieViewModel that = (MovieViewModel) o;
      // Equality delegates to the movie's own equals, through getModel of any MovieViewModel.
      return (this.model.equals(that.getModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // 1 times 1000003, then XOR with the movie's hash; a movie hash of 5 yields 1000006.
    h *= 1000003;
    h ^= model.hashCode();
    return h;
  }

  static final class Builder extends MovieViewModel.Builder {
    private Movie model;
    Builder() {
    }
    @Override
    MovieViewModel.Builder setModel(Movie model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public MovieViewModel build() {
      // Names of unset properties are collected here. Since setModel throws on null, build fails
      // only if setModel was skipped.
      String missing = "";
      if (this.model == null) {
        missing += " model";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MovieViewModel(
          this.model);
    }
  }

}
