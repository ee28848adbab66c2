package dashb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import errorsheet.ErrorSheetFragment;
import start.AppUnderTest;
import successsheet.SuccessSheetFragment;
import tech.jalviro.jjm.nhm.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attaching a scheme (J21) through the app's attach screen: the scanned scheme code is sent to the
 * backend stand-in and its answer is shown as the success or the error sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeAttachTest {

    @Before
    public void permissionsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    @Test
    public void j21AshaWithoutSchemesAttachesAScannedSchemeThatTheBackendKeeps() throws Exception {
        DashbApp.signIn("ASHA1007", "asha1007pass");
        Activity dashboard = openAttachScreen();

        scanScheme(dashboard, "SCH-GWR");

        SuccessSheetFragment sheet = shownSheet(dashboard, SuccessSheetFragment.class);
        assertEquals(dashboard.getString(R.string.attachSchemeSuccessMsg), sheetMessage(sheet));
        // Done leads back to the schemes, loaded again from the backend: they now list the attached one.
        sheet.requireView().findViewById(android.R.id.button1).performClick();
        AppUnderTest.settle();
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Greywater Reuse"));
    }

    @Test
    public void j21AnUnknownSchemeShowsTheBackendsError() throws Exception {
        DashbApp.signIn("ASHA1008", "asha1008pass");
        Activity dashboard = openAttachScreen();

        scanScheme(dashboard, "SCH-XYZ");

        ErrorSheetFragment sheet = shownSheet(dashboard, ErrorSheetFragment.class);
        assertEquals("The selected scheme is invalid.", sheetMessage(sheet));
    }

    /**
     * From the home screen of an ASHA worker with no scheme: the "Attach a scheme" card opens her
     * schemes, whose empty state's button opens the attach screen.
     */
    private static Activity openAttachScreen() throws Exception {
        Activity dashboard = DashbApp.openDashboard();
        DashbApp.clickText(dashboard, "Attach a scheme");
        assertEquals(R.id.schemesFragment, DashbApp.navController(dashboard).getCurrentDestination().getId());
        DashbApp.clickText(dashboard, "View your schemes");
        assertEquals(R.id.schemeAttachFragment, DashbApp.navController(dashboard).getCurrentDestination().getId());
        return dashboard;
    }

    /** Taps the screen's button and answers the scanner it opens with the read code. */
    private static void scanScheme(Activity dashboard, String code) {
        dashboard.findViewById(R.id.attachButton).performClick();
        AppUnderTest.settle();
        ShadowActivity.IntentForResult scan = shadowOf(dashboard).getNextStartedActivityForResult();
        assertNotNull("the scanner was not opened", scan);
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.getComponent().getClassName());
        shadowOf(dashboard).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        AppUnderTest.settle();
    }

    private static <T extends Fragment> T shownSheet(Activity dashboard, Class<T> type) {
        Fragment attach = DashbApp.currentScreen(dashboard);
        for (Fragment shown : attach.getChildFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown: " + attach.getChildFragmentManager().getFragments());
    }

    private static String sheetMessage(Fragment sheet) {
        return ((TextView) sheet.requireView().findViewById(android.R.id.message)).getText().toString();
    }
}
