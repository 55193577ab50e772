/*
 * Receives cast playback errors as an int message and media info updates.
 */
package de.jallalio.app.android.chromecast;

public interface MediaPlayCallback{

  void onError(int message);

  void onInfo(CastMedia media);
}
