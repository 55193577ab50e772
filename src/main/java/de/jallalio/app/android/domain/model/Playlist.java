/*
 * Models the playable videos of an asset as a list of PlaylistItem read from the JSON field
 * playlistItemList. It lets a PlaylistVisitor walk the items and, through each item, its profiles.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.playlist.PlaylistItem;
import de.jallalio.app.android.domain.model.playlist.PlaylistVisitor;

import java.util.Collections;
import java.util.List;

/**
 * The videos that can be played for an asset: items, each with its profiles and formats.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Playlist {

  @JsonProperty("playlistItemList")
  private List<PlaylistItem> items = Collections.emptyList();

  public List<PlaylistItem> getItems() {
    return items;
  }

  public void setItems(List<PlaylistItem> items) {
    this.items = items;
  }

  /**
   * Walks every item in list order and returns the visitor, so its result can be read at once.
   */
  public <V extends PlaylistVisitor> V accept(V visitor) {
    // A list set to null through setItems is tolerated here; accept then visits nothing.
    if (items != null) {
      for (PlaylistItem item : items) {
        item.accept(visitor);
      }
    }
    return visitor;
  }
}
