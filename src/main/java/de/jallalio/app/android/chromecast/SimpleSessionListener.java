/*
 * Empty SessionListener, so subclasses override only the callbacks they need.
 */
package de.jallalio.app.android.chromecast;

class SimpleSessionListener implements SessionListener {

    @Override
    public void sessionStarted(boolean reattach) {}

    @Override
    public void sessionError(int code) {}

    @Override
    public void sessionEnded() {}
}
