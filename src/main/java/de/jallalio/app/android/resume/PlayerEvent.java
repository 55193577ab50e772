/*
 * Names the player lifecycle moments that can trigger a resume-position update.
 */
package de.jallalio.app.android.resume;

public enum PlayerEvent {
    PlayerInit, PlayerTick, PlayerSeek, PlayerLanguageChange, PlayerPause, PlayerStop, PlayerExit, PlayerError
}
