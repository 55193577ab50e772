/*
 * Final concrete Images type holding five lists of Image named left_sw, hero, background,
 * left_color and logo. Its GraphQL query selects each list with the Image fields url, raw_width
 * and raw_height.
 */
package de.jallalio.model.domain.component;

import java.util.List;

/**
 * AutoValue implementation for Images.
 */
public final class AutoValue_Images extends $AutoValue_Images {

  AutoValue_Images(
      List<Image> left_sw,
      List<Image> hero,
      List<Image> background,
      List<Image> left_color,
      List<Image> logo) {
    super(left_sw, hero, background, left_color, logo);
  }

  public static final String GRAPH_QUERY = "{ left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}";
}
