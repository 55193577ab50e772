/*
 * Callback interface for walking a playlist object tree, with one visit overload for each node
 * type.
 */
package de.jallalio.app.android.domain.model.playlist;

public interface PlaylistVisitor {

  void visit(PlaylistItem playlistItem);

  void visit(VideoProfile videoProfile);

  void visit(StreamingVideoFormat streamingVideoFormat);
}
