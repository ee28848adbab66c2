package dashb;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import start.AppUnderTest;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.AddZalmeRoDataFragment;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel;
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel;
import tech.jalviro.jjm.nhm.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Soak pits (J15-J17), meetings (J18-J20) and schemes (J21) through the signed-in app at the
 * backend stand-in, from the dashboard on.
 */
@RunWith(RobolectricTestRunner.class)
public class SoakPitMeetingSchemeTest {

    /**
     * Runs before every test, so screens open without stopping at a permission prompt; addSoakPit
     * denies camera and location again when it wants the prompt.
     */
    @Before
    public void permissionsGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // FileProvider keeps the cache root it first saw, which is an earlier test's app directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void j15SupervisorSeesTheSoakPitsAndTheirCount() throws Exception {
        // Stores this user's token for every later DashbApp.get in the test.
        DashbApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = DashbApp.openDashboard();
        // clickText matches the exact text of the first visible view, climbs to an ancestor with a
        // click listener, clicks and settles.
        DashbApp.clickText(dashboard, "Soak pits");
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Moni Baruah") && texts.contains("Bhaben Nath"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Total soak pits: ")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j16AshaAddsASoakPitThatTheUploaderSends() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        boolean sent = addSoakPit(dashboard, "Queued Person",
                () -> DashbApp.get("api/v1/soakpits?status=pending").toString().contains("Queued Person"));
        assertTrue("the delayed uploader posted the soak pit", sent);
        // Keeps the last matching row; if none matches, added stays null and the first assertion
        // below fails with a NullPointerException.
        JsonObject added = null;
        // get already returns the reply's data object, and this list's rows sit in a data array
        // inside it.
        for (JsonElement row : DashbApp.get("api/v1/soakpits?status=pending").getAsJsonArray("data")) {
            if ("Queued Person".equals(row.getAsJsonObject().get("beneficiary_name").getAsString())) {
                added = row.getAsJsonObject();
            }
        }
        // The scheme picked by its name, and the GPS fix taken when the permissions were allowed.
        assertEquals("Community Soak Pit", added.get("scheme_name").getAsString());
        // Both values are the fix handed to the view model inside addSoakPit.
        assertEquals("26.1", added.get("latitude").getAsString());
        assertEquals("91.23", added.get("longitude").getAsString());
        String photoUrl = added.get("photo_url").getAsString();
        assertTrue(photoUrl, photoUrl.startsWith(AppUnderTest.startBackend().webBase() + "storage/uploads/"));
        // The picked photo is black; the uploaded one carries the white watermark text.
        Bitmap uploaded;
        try (InputStream in = new URL(photoUrl).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // Stops at the first pixel whose red channel exceeds 200; every pixel of the black source
        // stays far below that, so a hit means light text was drawn over it.
        boolean white = false;
        for (int x = 0; x < uploaded.getWidth() && !white; x++) {
            for (int y = 0; y < uploaded.getHeight() && !white; y++) {
                white = Color.red(uploaded.getPixel(x, y)) > 200;
            }
        }
        assertTrue("the watermark is drawn on the photo", white);
        // The list opens on its pending tab; the new row's photo opens the uploaded photo.
        DashbApp.navController(dashboard).popBackStack(R.id.dashboardFragment, false);
        AppUnderTest.settle();
        // One tap on the home tile opens the list; addSoakPit taps the same text twice to reach
        // the form.
        DashbApp.clickText(dashboard, "Add soak pit");
        DashbApp.clickText(dashboard, "Queued Person");
        // Empties the queue of started intents so the next read returns only what the photo tap
        // starts.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // drops the intents started before (the gallery)
        }
        dashboard.findViewById(R.id.imageView).performClick();
        // The started activity carries the photo as a parcelable extra; its nested image value is
        // the URL shown.
        ImageViewModel shown = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra("data");
        assertEquals(photoUrl, shown.getImage().getImage());
    }

    @Test
    public void j16ASoakPitWithoutNameShowsTheInlineError() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        // The form queues the soak pit; the stand-in refuses it (beneficiary_name) when the
        // delayed uploader posts it, the job ends as failed and its field error comes back to the form.
        NotificationManager notifications = dashboard.getSystemService(NotificationManager.class);
        String failed = dashboard.getString(R.string.du_upload_failed);
        boolean shown = addSoakPit(dashboard, "", () -> DashbApp.inputLayout(dashboard, R.id.beneficiaryNameInput).getError() != null);
        assertTrue("the refusal is shown on the name field", shown);
        // String.valueOf turns a missing text into "null", which never equals the message, so only
        // a notification showing it passes.
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> failed.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    @Test
    public void j16TheCameraTakesTheSoakPitPhoto() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        ShadowActivity.IntentForResult shot = openCamera(dashboard, "Add soak pit");
        // The camera intent names where the photo is to be written; the result carries no data, as
        // when the camera writes to that Uri.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(dashboard).receiveResult(shot.intent, Activity.RESULT_OK, null);
        AppUnderTest.settle();
        // The form keeps the Uri it handed the camera once the result comes back.
        assertEquals(output, ((AddZalmeRoDataFragment) DashbApp.currentScreen(dashboard)).getPhotoUri());
    }

    @Test
    public void j17SupervisorVerifiesASoakPit() throws Exception {
        DashbApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = DashbApp.openDashboard();
        DashbApp.clickText(dashboard, "Soak pits");
        // Tapping the name opens that soak pit's details, which show its scheme.
        DashbApp.clickText(dashboard, "Runumi Kalita");
        assertTrue(AppUnderTest.visibleTexts(dashboard).contains("Scheme : Household Soak Pit"));
        DashbApp.clickText(dashboard, "Verify");
        assertTrue(DashbApp.get("api/v1/soakpits?status=approved").toString().contains("Runumi Kalita"));
    }

    @Test
    public void j18AshaSeesHerMeetings() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        DashbApp.clickText(dashboard, "Meetings");
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        // Both the seeded meeting row and the list's add button must show.
        assertTrue(texts.toString(), texts.contains("Village : Boko, Bongaon") && texts.contains("Add meeting"));
    }

    @Test
    public void j19AshaCreatesAMeeting() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        CreateMeetingFragmentViewModel screen = fillMeetingForm(dashboard);
        // The GPS fix Play services does not give under Robolectric.
        DashbApp.giveGpsFix(screen, 26.1, 91.23);
        DashbApp.clickText(dashboard, "Submit");
        boolean created = false;
        for (int i = 0; i < 20 && !created; i++) {
            AppUnderTest.settle();
            created = DashbApp.get("api/v1/meetings?status=pending").toString().contains("Panchayat Hall");
        }
        assertTrue("the meeting reached the backend", created);
    }

    @Test
    public void j19AMeetingWhoseLocationFailsShowsTheGpsError() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        CreateMeetingFragmentViewModel screen = fillMeetingForm(dashboard);
        // Location is off: Play services' request for the current location fails.
        DashbApp.giveGpsAnswer(screen, Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED))));
        DashbApp.clickText(dashboard, "Submit");
        List<String> shown = new ArrayList<>();
        // The error is shown in a child fragment of the form, so the texts of each child's view
        // are gathered; requireView throws for a child without a view.
        for (Fragment child : createMeetingFragment(dashboard).getChildFragmentManager().getFragments()) {
            shown.addAll(AppUnderTest.visibleTexts(child.requireView()));
        }
        assertTrue(shown.toString(), shown.contains("Enable GPS and Location permissions and try again."));
    }

    @Test
    public void j19TheCameraTakesTheMeetingPhoto() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        ShadowActivity.IntentForResult shot = openCamera(dashboard, "Add meeting");
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content Uri, so the write below goes through the provider whose roots the setup
        // cleared.
        assertEquals("content", output.getScheme());
        // The camera writes its photo through the provider, then answers RESULT_OK.
        try (OutputStream out = dashboard.getContentResolver().openOutputStream(output)) {
            // Writes a 40 by 30 PNG where the camera would put its photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(dashboard).receiveResult(shot.intent, Activity.RESULT_OK, null);
        AppUnderTest.settle();
        ImageView preview = dashboard.findViewById(R.id.previewImage);
        // The form loads the written photo into its preview once the result arrives.
        assertNotNull("the photo shows in the field", preview.getDrawable());
        assertEquals(output, createMeetingFragment(dashboard).getPhotoUri());
    }

    @Test
    public void j19AMeetingWithoutVenueShowsTheInlineError() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        DashbApp.clickText(dashboard, "Add meeting");
        // The first tap opens the meeting list from the home tile, the second that list's own "Add
        // meeting" button.
        DashbApp.clickText(dashboard, "Add meeting");
        DashbApp.type(dashboard, R.id.villagesInput, "Boko");
        DashbApp.type(dashboard, R.id.participantsInput, "12");
        DashbApp.clickText(dashboard, "Gallery");
        DashbApp.pickImage(dashboard);
        DashbApp.giveGpsFix(createMeetingFragment(dashboard).getViewModel(), 26.1, 91.23);
        DashbApp.clickText(dashboard, "Submit");
        TextInputLayout venue = DashbApp.inputLayout(dashboard, R.id.venueInput);
        for (int i = 0; i < 20 && venue.getError() == null; i++) {
            AppUnderTest.settle();
        }
        assertEquals("The venue field is required.", String.valueOf(venue.getError()));
    }

    @Test
    public void j20SupervisorConfirmsAMeeting() throws Exception {
        DashbApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = DashbApp.openDashboard();
        DashbApp.clickText(dashboard, "Meetings");
        // clickText needs the whole text of a view to match, not a prefix.
        DashbApp.clickText(dashboard, "Village : Boko");
        DashbApp.clickText(dashboard, "Confirm");
        assertTrue(DashbApp.get("api/v1/meetings?status=approved").toString().contains("Boko LP School"));
    }

    @Test
    public void j21AshaSeesHerSchemes() throws Exception {
        DashbApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = DashbApp.openDashboard();
        // The tile opens the schemes list of this worker.
        DashbApp.clickText(dashboard, "Attach a scheme");
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Household Soak Pit") && texts.contains("Community Soak Pit"));
    }

    /**
     * From the ASHA worker's dashboard, as on a fresh install: opens the add-soak-pit form, allows
     * the camera and location it asks for (the GPS then has the fix 26.1/91.23), fills the form
     * (the scheme picked by name, a phone, a gallery photo) with this beneficiary name, submits it
     * online and lets the delayed uploader run until done holds (at most 40 rounds); answers done.
     */
    private static boolean addSoakPit(Activity dashboard, String name, Callable<Boolean> done) throws Exception {
        // Denies again what the setup granted, so the form asks as on a fresh install.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        DashbApp.clickText(dashboard, "Add soak pit");
        DashbApp.clickText(dashboard, "Add soak pit");
        // Given before the permissions are allowed, because allowing them is what makes the screen
        // take its fix.
        DashbApp.giveGpsFix(new ViewModelProvider(DashbApp.currentScreen(dashboard)).get(AddZalmeRoFragmentViewModel.class), 26.1, 91.23);
        // Grants what the screen asked for and answers with zeros, the value of
        // PERMISSION_GRANTED.
        DashbApp.allowRequestedPermissions(dashboard);
        DashbApp.choose(dashboard, R.id.schemeInput, "Community Soak Pit");
        DashbApp.type(dashboard, R.id.beneficiaryNameInput, name);
        DashbApp.type(dashboard, R.id.phoneInput, "9123400000");
        DashbApp.clickText(dashboard, "Gallery");
        DashbApp.pickImage(dashboard);
        ConnectivityManager connectivity = dashboard.getSystemService(ConnectivityManager.class);
        // The connected Wi-Fi capabilities are kept so each round below can announce them again.
        NetworkCapabilities capabilities = DashbApp.connectNetwork(connectivity);
        DashbApp.clickText(dashboard, "Submit");
        boolean finished = false;
        // Each round tells the network callbacks the connection is there, settles, then asks done;
        // at most 40 rounds, ending at the first true answer.
        for (int i = 0; i < 40 && !finished; i++) {
            DashbApp.announceNetwork(connectivity, capabilities);
            AppUnderTest.settle();
            finished = done.call();
        }
        return finished;
    }

    /** Opens the form from the home tile of that name, taps its Camera and gives the camera it started. */
    private static ShadowActivity.IntentForResult openCamera(Activity dashboard, String form) {
        DashbApp.clickText(dashboard, form);
        DashbApp.clickText(dashboard, form);
        DashbApp.clickText(dashboard, "Camera");
        ShadowActivity.IntentForResult shot = shadowOf(dashboard).getNextStartedActivityForResult();
        // Fails unless the Camera tap started an image-capture request.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        return shot;
    }

    /** Opens the meeting form and fills it, with what the date and time pickers hand its view model. */
    private static CreateMeetingFragmentViewModel fillMeetingForm(Activity dashboard) throws Exception {
        DashbApp.clickText(dashboard, "Add meeting");
        DashbApp.clickText(dashboard, "Add meeting");
        DashbApp.type(dashboard, R.id.venueInput, "Panchayat Hall");
        DashbApp.type(dashboard, R.id.villagesInput, "Boko");
        DashbApp.type(dashboard, R.id.participantsInput, "12");
        DashbApp.clickText(dashboard, "Gallery");
        DashbApp.pickImage(dashboard);
        CreateMeetingFragmentViewModel screen = createMeetingFragment(dashboard).getViewModel();
        // Calls the view model directly with fixed values instead of driving the picker dialogs.
        screen.dateChange(1797724800000L);
        screen.timeChange(10, 30);
        return screen;
    }

    private static CreateMeetingFragment createMeetingFragment(Activity dashboard) {
        // Throws ClassCastException unless the meeting form is the primary screen, so callers use
        // it only while the form shows.
        return (CreateMeetingFragment) DashbApp.currentScreen(dashboard);
    }
}
