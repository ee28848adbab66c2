package start;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;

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
    public void startRoutesBySavedSession() {
        Intent first = AppUnderTest.route();
        assertEquals(AuthActivity.class.getName(), first.getComponent().getClassName());

        AppUnderTest.saveSession("asha-worker", true);
        Intent signedIn = AppUnderTest.route();
        assertEquals(DashboardActivity.class.getName(), signedIn.getComponent().getClassName());
    }
}
