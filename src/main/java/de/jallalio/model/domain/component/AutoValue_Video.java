/*
 * Final video class that hands images, description, url and title to its base class and publishes
 * a query selecting those fields.
 */
package de.jallalio.model.domain.component;

public final class AutoValue_Video extends $AutoValue_Video {

  /**
   * Each of the five image slots selects url, raw_width and raw_height, the keys Image.create
   * reads.
   */
  public static final String GRAPH_QUERY =
      "{"
      +   "description "
      +   "url "
      +   "title "
      +   "images { "
      +     "left_sw " + "{url raw_width raw_height}" + " "
      +     "hero " + "{url raw_width raw_height}" + " "
      +     "background " + "{url raw_width raw_height}" + " "
      +     "left_color " + "{url raw_width raw_height}" + " "
      +     "logo " + "{url raw_width raw_height}"
      +   "}"
      + "}";

  AutoValue_Video(
      Images images,
      String description,
      String url,
      String title) {
    super(images, description, url, title);
  }
}
