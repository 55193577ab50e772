/*
 * Declares playback controls for a cast session: play, pause, seeking, volume, mute and stop, each
 * of which can fail with CastException.
 */
package de.jallalio.app.android.chromecast;

public interface MediaManager {

  void play() throws CastException;

  void pause() throws CastException;

  void seekTo(double position) throws CastException;

  void seekBy(double position) throws CastException;

  void setVolume(double volume) throws CastException;

  void setMuted(boolean mute) throws CastException;

  void stop() throws CastException;

}
