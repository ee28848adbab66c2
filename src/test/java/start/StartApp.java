package start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (mvn -B -o test -Dtest=StartApp): the backend stand-in on a free port, then
 * RoutingActivity with the real BaseApplication, following the screen it starts, and prints the
 * screen the app lands on: the activity and the texts that show. The normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppUnderTest.startBackend();
        System.out.println("[app] web base " + System.getProperty("fieldapp.web.base"));
        Intent next = AppUnderTest.route();
        System.out.println("[app] RoutingActivity started " + next.getComponent().getClassName());
        Activity screen = AppUnderTest.launch(next);
        System.out.println("[app] landed on " + screen.getClass().getName()
                + (screen.getTitle() != null ? " (title: " + screen.getTitle() + ")" : ""));
        for (String text : AppUnderTest.visibleTexts(screen)) {
            System.out.println("[app]   " + text);
        }
    }
}
