package de.jallalio.app.android.clean.presenter;

/**
 * Every presenter should implement these three methods, to handle logic around views.
 */
public interface Presenter {
    /**
     * Is called when view or presenter is destroyed.
     */
    public void destroy();

    /**
     * Called, when view switches to background.
     * Presenter should stop listeners at this point.
     */
    public void pause();

    /**
     * Called, when returning to screen.
     * Presenter should start listeners at this point.
     */
    public void resume();
}
