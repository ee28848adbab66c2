package start;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * J1: the launcher's RoutingActivity, with the real BaseApplication and its DI graph, sends a user
 * without a saved session to sign-in and a signed-in, approved one to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startBackend() {
        AppUnderTest.startBackend();
    }

    @Test
    public void startRoutesBySavedSession() throws Exception {
        Intent first = AppUnderTest.route();
        assertEquals(AppUnderTest.AUTH_ACTIVITY, first.getComponent().getClassName());

        AppUnderTest.saveSession("asha-worker", true);
        Intent signedIn = AppUnderTest.route();
        assertEquals(AppUnderTest.DASHBOARD_ACTIVITY, signedIn.getComponent().getClassName());
    }
}
