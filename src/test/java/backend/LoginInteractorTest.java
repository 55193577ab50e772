/*
 * Tests the device login through the app's `LoginInteractor`, as taken from the shared graph,
 * against the backend replacement, with `Rx.single` waiting for each result. The checks look at
 * what the session holder keeps: a new online session after a good password, an invalid session
 * and the invalid-login code after a wrong one, and an unchanged online session when a later
 * request finds no server.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device login of the login screen, through the app's own LoginInteractor. */
@RunWith(RobolectricTestRunner.class)
public class LoginInteractorTest extends AppGraph {

    @Test
    public void goodPasswordGivesTheSessionTheHolderKeeps() throws Throwable {
        Login login = Rx.single(graph.provideLoginInteractor().performDeviceLogin("anna@example.org", "sommer2018"));

        UserSession session = graph.provideUserSessionHolder().getUserSession();
        assertTrue(session.isOnlineSession());
        assertEquals(login.getSessionId(), session.getSessionId());
        // The customer id comes from the backend replacement's account for this login.
        assertEquals(1001, session.getCustomerId());
    }

    @Test
    public void wrongPasswordGivesTheInvalidLoginCode() throws Throwable {
        try {
            Rx.single(graph.provideLoginInteractor().performDeviceLogin("anna@example.org", "winter2018"));
            fail("logged in with a wrong password");
        } catch (LoginInteractor.LoginException e) {
            assertEquals(LoginInteractor.ERROR_INVALID_LOGIN, e.getErrorCode());
        }
        // A rejected password leaves the holder with an invalid session, not the previous one.
        assertTrue(graph.provideUserSessionHolder().getUserSession().isInvalidSession());
    }

    @Test
    public void failedRequestKeepsTheSession() throws Throwable {
        login("anna@example.org", "sommer2018");
        // Once the backend is stopped, the next asset request must fail; the test then checks that
        // this failure did not end the session.
        Backend.stop();
        try {
            Rx.single(graph.provideAssetInteractor().loadTopProspectAssets(10));
            fail("loaded assets without a backend");
        } catch (Exception expected) {
            // the unreachable server is passed on
        }
        assertTrue(graph.provideUserSessionHolder().getUserSession().isOnlineSession());
    }
}
