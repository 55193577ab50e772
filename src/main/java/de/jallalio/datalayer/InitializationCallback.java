package de.jallalio.datalayer;

/**
 * Allows registering a callback for when initialization of the data layer finished or failed
 */
public abstract class InitializationCallback {
    /**
     * Both hooks do nothing by default. Override only the ones needed.
     */
    public void onInitializationFinished() {
    }

    public void onInitializationFailed(Throwable t) {
    }
}
