/*
 * Gives each Robolectric test the app's ApplicationComponent while Backend runs, then stops the
 * backend and ends AppProcess afterwards; subclasses read graph and may call login.
 */
package backend;


import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.start.AppProcess;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's application with its graph, and the backend replacement on the port its addresses name.
 * Robolectric makes a new application for each test in one process, so the player that onCreate
 * registered process-wide is taken back after each test, as the end of the app's process would.
 */
abstract class AppGraph {

    /**
     * Set in startBackend before each test, so it is still null during field initialisation.
     */
    ApplicationComponent graph;

    @Before
    public void startBackend() throws Exception {
        Backend.start(18080);
        graph = ((JallalioApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @After
    public void stopBackend() {
        Backend.stop();
        AppProcess.end();
    }

    /** Logs the given account in through the app's LoginInteractor, as the login screen does. */
    void login(String email, String password) throws Throwable {
        // Waits for the login result through Rx.single, as the tests do for every interactor call.
        Rx.single(graph.provideLoginInteractor().performDeviceLogin(email, password));
    }
}
