/*
 * Robolectric tests that start the app's real sign-in activities, work their screens through their
 * data bindings, and check what the app shows or starts next and what BackendStub records. Each
 * test gets a backend from AppUnderTest before it runs. Screens are reached with AuthScreens.open
 * or by building an activity directly, and results that arrive later are polled with
 * AuthScreens.await. AuthScreens.post and signInAtBackend set up or check state at the backend,
 * and the session the app writes to app_pref is read back to prove a sign-in.
 */
package auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alerts.AlertDialogFragment;
import app.ui.databinding.BaseButtonRowBinding;
import app.ui.databinding.BaseCardPairBinding;
import app.ui.databinding.BaseDetailFormBinding;
import app.ui.databinding.BasePremadeListBinding;
import app.ui.databinding.BaseShimmerListBinding;
import app.ui.databinding.BaseShimmerTextListBinding;
import app.ui.databinding.BaseSmallFormBinding;
import app.ui.binding.WebProgressBinding;
import backend.BackendStub;
import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;
import dev.gartatia.common.common_presentation.fragment.web_view.WebViewFragment;
import kotlin.Pair;
import start.AppUnderTest;
import success.SuccessDialogFragment;
import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity;
import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;
import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;
import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import tech.jalviro.app.auth.presentation.fragment.login_type.SelectLoginTypeFragment;
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment;
import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;
import tech.jalviro.jjm.nhm.R;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in screens and the ASHA worker's supervisor request (J5 to J11), each driven through
 * the running app against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The backend looks up this phone to find the last code it issued, and the OTP screen shows it
     * masked: the first two and last two digits stay and the six between become X.
     */
    private static final String ASHA_PHONE = "9876543210";
    /**
     * Both texts are compared word for word with the strings AppUnderTest.visibleTexts collects,
     * so any change to the screen's wording has to be made here too.
     */
    private static final String CHOOSE_SUPERVISOR = "Choose your supervisor to send an approval request.";
    private static final String REQUEST_PENDING = "Your request has been sent. Please wait for the supervisor to approve it.";
    private BackendStub backend;

    @Before
    public void startBackend() {
        // Started before every test, so each test reaches its backend through this field.
        backend = AppUnderTest.startBackend();
    }

    private static PreAuthUserModel ashaWorker() {
        // Only id, name, role and phone are filled in. The role string matches the login type the
        // screens pass on.
        return new PreAuthUserModel("ASHA1001", "Rina Das", "asha-worker", ASHA_PHONE, null, null, null);
    }

    private static Bundle args(String key, Object value) {
        // A one-entry argument bundle; its key has to match the argument name the destination
        // reads, such as loginType or preAuthModel.
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    /** J4: the first sign-in screen lists the app's languages and continues to the login type. */
    @Test
    public void languageScreenContinuesToLoginType() {
        // Built directly rather than through AuthScreens.open, because this test checks the start
        // destination itself.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        LanguageSelectFragment screen = (LanguageSelectFragment) AuthScreens.current(activity);
        BasePremadeListBinding list = (BasePremadeListBinding) screen.binding;
        // The list fills in later, so the test waits until four language rows are laid out.
        AuthScreens.await("language list", () -> list.recyclerView.getChildCount() == 4);
        list.button.performClick();
        AuthScreens.await("login type screen", () -> AuthScreens.destination(activity) == R.id.selectLoginTypeFragment);
    }

    /** J5: the ASHA-worker card opens the login-ID screen for that role. */
    @Test
    public void loginTypeCardOpensLoginId() {
        AuthActivity activity = AuthScreens.open(R.id.selectLoginTypeFragment, null);
        SelectLoginTypeFragment screen = (SelectLoginTypeFragment) AuthScreens.current(activity);
        ((BaseCardPairBinding) screen.binding).firstCard.performClick();
        AuthScreens.await("login ID screen", () -> AuthScreens.destination(activity) == R.id.loginIdFragment);
        assertEquals("asha-worker", ((LoginIdFragment) AuthScreens.current(activity)).loginType);
    }

    /** J6: a short ID is refused on the field; a known one fetches the user and shows the confirmation. */
    @Test
    public void loginIdFetchesUser() {
        AuthActivity activity = AuthScreens.open(R.id.loginIdFragment, args("loginType", "asha-worker"));
        LoginIdFragment screen = (LoginIdFragment) AuthScreens.current(activity);
        BaseSmallFormBinding form = (BaseSmallFormBinding) screen.binding;
        // Three characters are refused by the field check before any request. The error is set in
        // the click itself, so it is read without waiting.
        form.editText.setText("ASH");
        form.button.performClick();
        assertNotNull(form.inputLayout.getError());

        // Lets the work from the first click finish before the second attempt.
        AppUnderTest.settle();
        form.editText.setText("ASHA1001");
        form.button.performClick();
        AuthScreens.await("confirmation screen", () -> AuthScreens.destination(activity) == R.id.preLoginFragment);
        // The phone comes from the user record the backend returned for the ID, handed to the
        // confirmation screen as its argument.
        assertEquals(ASHA_PHONE, ((PreLoginFragment) AuthScreens.current(activity)).preAuthUserModel.getPhone());
    }

    /** J7: "send OTP" has the backend issue a code and opens the OTP screen. */
    @Test
    public void preLoginRequestsOtp() {
        AuthActivity activity = AuthScreens.open(R.id.preLoginFragment, args("preAuthModel", ashaWorker()));
        PreLoginFragment screen = (PreLoginFragment) AuthScreens.current(activity);
        ((BaseButtonRowBinding) screen.binding).button2.performClick();
        AuthScreens.await("OTP screen", () -> AuthScreens.destination(activity) == R.id.otpValidateFragment);
        // A code stored for the phone shows that the request reached the backend.
        assertNotNull(backend.lastOtp(ASHA_PHONE));
    }

    /** J8: the code signs in, stores the session and opens the dashboard of an approved ASHA worker. */
    @Test
    public void otpSignsIn() throws Exception {
        // A code is requested first so the backend has one to check when the screen submits it.
        AuthScreens.post(backend, "api/v1/otp/request", "{\"phone\":\"" + ASHA_PHONE + "\",\"app_name\":\"test\"}", null);
        AuthActivity activity = AuthScreens.open(R.id.otpValidateFragment, args("preAuthUserModel", ashaWorker()));
        OtpValidateFragment screen = (OtpValidateFragment) AuthScreens.current(activity);
        BaseDetailFormBinding form = (BaseDetailFormBinding) screen.binding;
        // Masking trace: the ten-digit phone keeps 98 and 10, with six X between, after the +91
        // prefix.
        assertEquals("Enter the 6-digit OTP sent to +91 98XXXXXX10", form.titleText.getText().toString());
        form.editText.setText(backend.lastOtp(ASHA_PHONE));
        form.button.performClick();

        // The dashboard start is what proves the sign-in went through.
        Intent next = AppUnderTest.nextStartedActivity(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AuthScreens.appPreferences().getBoolean("logged_in", false));
        // The stored token is the token type, a space and the access token, the same form
        // signInAtBackend writes.
        assertTrue(AuthScreens.appPreferences().getString("access_token", "").startsWith("Bearer "));
    }

    /** J9: login and password sign in and go on to the dashboard. */
    @Test
    public void passwordLoginSignsIn() {
        AuthActivity activity = AuthScreens.open(R.id.loginFragment, null);
        LoginFragment screen = (LoginFragment) AuthScreens.current(activity);
        // The backend's passwords here are the lowercased ID followed by pass: SUP2001 gives
        // sup2001pass.
        screen.beautyBinding.firstInput.setText("SUP2001");
        screen.beautyBinding.secondInput.setText("sup2001pass");
        screen.beautyBinding.button.performClick();

        Intent next = AppUnderTest.nextStartedActivity(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The role comes from the login answer and is stored by the app's own sign-in.
        assertEquals("supervisor", AuthScreens.appPreferences().getString("role", null));
    }

    /** J10: the terms link opens the web base's privacy policy in the in-app web view. */
    @Test
    public void termsLinkOpensPrivacyPolicy() throws Exception {
        AuthActivity activity = AuthScreens.open(R.id.loginIdFragment, args("loginType", "supervisor"));
        LoginIdFragment screen = (LoginIdFragment) AuthScreens.current(activity);
        ((BaseSmallFormBinding) screen.binding).titleText2.performClick();

        Intent next = AppUnderTest.nextStartedActivity(activity);
        assertEquals(CommonPresentationActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is started so its web view can be checked.
        FragmentActivity viewer = (FragmentActivity) AppUnderTest.launch(next);
        WebView web = ((WebProgressBinding) ((WebViewFragment) AuthScreens.current(viewer)).binding).webView;
        // The URL is the backend's web base followed by privacy-policy.
        assertEquals(backend.webBase() + "privacy-policy", shadowOf(web).getLastLoadedUrl());
    }

    /** J11: an ASHA worker who never asked picks a supervisor, her request becomes pending, and once approved the dashboard opens. */
    @Test
    public void ashaWorkerRequestsSupervisor() throws Exception {
        // AshaRequestActivity follows sign-in, so a session is stored before it starts.
        AuthScreens.signInAtBackend(backend, "9876543212", "asha-worker");
        AshaRequestActivity activity = Robolectric.buildActivity(AshaRequestActivity.class).setup().get();
        AshaRequestFragment screen = (AshaRequestFragment) AuthScreens.current(activity);
        BaseShimmerListBinding list = (BaseShimmerListBinding) screen.binding;
        // Waits for at least one supervisor row before the texts are read or a row is tapped.
        AuthScreens.await("supervisor list", () -> list.recyclerView.getChildCount() > 0);
        // Before any request: the prompt to choose a supervisor, not the pending text.
        List<String> texts = AppUnderTest.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(CHOOSE_SUPERVISOR) && !texts.contains(REQUEST_PENDING));
        list.recyclerView.getChildAt(0).performClick();

        // After it: the pending text only; the list and the prompt are gone.
        AuthScreens.await("pending view", () -> AppUnderTest.visibleTexts(activity).contains(REQUEST_PENDING));
        texts = AppUnderTest.visibleTexts(activity);
        assertFalse(texts.toString(), texts.contains(CHOOSE_SUPERVISOR));
        // The list is hidden with GONE, not INVISIBLE.
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        String token = AuthScreens.appPreferences().getString("access_token", null);
        // A null body makes post a GET, sent with the stored session token.
        JsonObject status = AuthScreens.post(backend, "api/v1/ashaworkers/request-status", null, token).getAsJsonObject("data");
        assertEquals("pending", status.get("status").getAsString());

        // Her supervisor approves her; the request screen then opens the dashboard.
        String supervisor = status.getAsJsonObject("supervisor").get("supervisor_id").getAsString();
        // The supervisor named in the request signs in with the ID and password pattern used in
        // passwordLoginSignsIn.
        JsonObject login = AuthScreens.post(backend, "api/v1/login", "{\"login\":\"" + supervisor + "\",\"password\":\""
                + supervisor.toLowerCase() + "pass\"}", null).getAsJsonObject("data");
        // The approval names ASHA1003, so the test depends on that being the worker signed in
        // above.
        AuthScreens.post(backend, "api/v1/supervisor/ashaworkers/process-requests", "{\"status\":\"approved\",\"ashaworker_id\":\"ASHA1003\"}",
                login.get("token_type").getAsString() + " " + login.get("access_token").getAsString());
        // A new activity is built because the new status is only read when the request screen
        // starts.
        AshaRequestActivity again = Robolectric.buildActivity(AshaRequestActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), AppUnderTest.nextStartedActivity(again).getComponent().getClassName());
    }

    /** J11 (older variant): the auth graph's supervisor list, opened with status "na", lists the supervisors and a tap sends the request. */
    @Test
    public void supervisorListScreenSendsRequest() throws Exception {
        AuthScreens.signInAtBackend(backend, "9876543215", "asha-worker");
        // The status argument na opens the list as for a worker who has not asked yet.
        AuthActivity activity = AuthScreens.open(R.id.supervisorListFragment, args("status", "na"));
        SupervisorListFragment screen = (SupervisorListFragment) AuthScreens.current(activity);
        BaseShimmerTextListBinding list = (BaseShimmerTextListBinding) screen.binding;
        AuthScreens.await("supervisor list", () -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.getChildAt(0).performClick();

        // The success sheet's button shows the pending view.
        AuthScreens.await("success sheet", () -> screen.getChildFragmentManager().findFragmentByTag("") instanceof SuccessDialogFragment
                && screen.getChildFragmentManager().findFragmentByTag("").getView() != null);
        screen.getChildFragmentManager().findFragmentByTag("").requireView().findViewById(android.R.id.button1).performClick();
        AuthScreens.await("pending view", () -> list.pendingLayout.getVisibility() == View.VISIBLE);
        String token = AuthScreens.appPreferences().getString("access_token", null);
        JsonObject status = AuthScreens.post(backend, "api/v1/ashaworkers/request-status", null, token).getAsJsonObject("data");
        assertEquals("pending", status.get("status").getAsString());
    }

    /** J8: the code that the SMS retriever reads from the SMS is filled in and signs in by itself. */
    @Test
    public void otpReadFromSmsSignsIn() throws Exception {
        AuthScreens.post(backend, "api/v1/otp/request", "{\"phone\":\"" + ASHA_PHONE + "\",\"app_name\":\"test\"}", null);
        AuthActivity activity = AuthScreens.open(R.id.otpValidateFragment, args("preAuthUserModel", ashaWorker()));
        // The broadcast stands in for the SMS retriever: it carries a success status and an SMS
        // text holding the code the backend issued. No click follows, so the screen must take the
        // code from the text and submit it by itself.
        shadowOf(activity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + backend.lastOtp(ASHA_PHONE) + ". FA+9qCX9VSu"));

        Intent next = AppUnderTest.nextStartedActivity(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * J11: a supervisor request the stand-in refuses (one already sent from elsewhere is pending)
     * shows the stand-in's message in the error dialog, and the list stays instead of the pending view.
     */
    @Test
    public void ashaWorkerSupervisorRequestRefused() throws Exception {
        AuthScreens.signInAtBackend(backend, "9876543213", "asha-worker");
        AshaRequestActivity activity = Robolectric.buildActivity(AshaRequestActivity.class).setup().get();
        AshaRequestFragment screen = (AshaRequestFragment) AuthScreens.current(activity);
        BaseShimmerListBinding list = (BaseShimmerListBinding) screen.binding;
        AuthScreens.await("supervisor list", () -> list.recyclerView.getChildCount() > 0);
        String token = AuthScreens.appPreferences().getString("access_token", null);
        // A request to another supervisor is sent first, so the backend already holds a pending
        // request when the screen sends its own.
        AuthScreens.post(backend, "api/v1/ashaworker/supervisors/request", "{\"supervisor_id\":\"SUP2002\"}", token);

        list.recyclerView.getChildAt(0).performClick();

        AuthScreens.await("error dialog", () -> errorDialog(screen) != null);
        TextView message = errorDialog(screen).requireDialog().findViewById(android.R.id.message);
        // The dialog shows the backend's message word for word.
        assertEquals("You already have a pending request with Bina Deka.", message.getText().toString());
        assertFalse(AppUnderTest.visibleTexts(activity).contains(REQUEST_PENDING));
    }

    /**
     * Returns the first AlertDialogFragment among the screen's child fragments, or null until one
     * is added, which is why the test polls it.
     */
    private static AlertDialogFragment errorDialog(AshaRequestFragment screen) {
        for (Fragment shown : screen.getChildFragmentManager().getFragments()) {
            if (shown instanceof AlertDialogFragment) {
                return (AlertDialogFragment) shown;
            }
        }
        return null;
    }
}
