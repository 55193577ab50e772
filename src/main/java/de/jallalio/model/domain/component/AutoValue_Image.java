/*
 * Final concrete Image type holding a url plus raw width and height, with a GraphQL selection set
 * for exactly those three fields.
 */
package de.jallalio.model.domain.component;

/**
 * AutoValue implementation for Image.
 */
public final class AutoValue_Image extends $AutoValue_Image {

  AutoValue_Image(
      String url,
      int widthRaw,
      int heightRaw) {
    super(url, widthRaw, heightRaw);
  }

  public static final String GRAPH_QUERY = "{url raw_width raw_height}";
}
