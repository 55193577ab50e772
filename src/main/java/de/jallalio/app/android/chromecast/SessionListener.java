/*
 * Callbacks of a cast session: start with a reattach flag, error with a code, and end.
 */
package de.jallalio.app.android.chromecast;

public interface SessionListener {

    void sessionStarted(boolean reattach);

    void sessionError(int code);

    void sessionEnded();
}
