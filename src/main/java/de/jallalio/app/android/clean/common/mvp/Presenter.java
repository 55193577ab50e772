/*
 * Lifecycle contract for presenters, with a start call and a stop call.
 */
package de.jallalio.app.android.clean.common.mvp;

public interface Presenter
{
    void start();
    void stop();
}
