/*
 * Lifecycle callbacks that the legacy presenters in this package implement.
 */
package de.jallalio.app.android.presenter;

@Deprecated
public interface Presenter {

    void resume();
    
    void pause();

    void destroy();
    
}
