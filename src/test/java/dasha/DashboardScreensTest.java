/*
 * Checks the dashboard's screens as a signed-in supervisor or ASHA worker reaches them, tapping
 * through the real navigation and comparing the screens with values read directly from the
 * backend. Each test signs in first and then opens a fresh dashboard activity; SignedInApp.open
 * and clickText move between destinations, and AppUnderTest.settle lets pending work finish before
 * assertions. Tests that refuse a backend call or change global state (permissions, SDK level,
 * AppCompat locales) restore it in finally blocks or in the @Before method, because the test
 * classes share the app's process state.
 */
package dasha;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import dev.gartatia.common.component.banner.carousel.CarouselBanner;
import start.AppUnderTest;
import tech.jalviro.jjm.nhm.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's screens as a signed-in user reaches them: home (J12), settings (J22), profile
 * (J23), wallet (J24), language (J25), health-card PDFs (J26) and logout (J27).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    /**
     * Granted before every test so the notification prompt stays out of the way; the prompt tests
     * deny it again themselves.
     */
    @Before
    public void notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void homeShowsTheSupervisorHerTilesAndTheBannersAndAsksForNotifications() throws Exception {
        // A fresh install: the notification permission is not granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignedInApp.signIn("SUP2001", "sup2001pass");
        // The pending soak-pit count is read from the server before the dashboard opens, so the
        // statistics card can be compared with it as a string.
        String pending = SignedInApp.get("api/v1/statistics").getAsJsonObject("soakpits").get("pending").getAsString();
        Activity dashboard = SignedInApp.openDashboard();
        // With the permission denied, the prompt is the first child fragment of the home screen.
        DialogFragment prompt = (DialogFragment) SignedInApp.currentScreen(dashboard).getChildFragmentManager().getFragments().get(0);
        assertTrue(AppUnderTest.visibleTexts(prompt.requireView()).contains("Enable push notifications"));
        // The stand-in's three banners, in the carousel.
        CarouselBanner banners = dashboard.findViewById(R.id.bannerView);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(3, banners.getBinding().getPager().getAdapter().getItemCount());
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Anjali Sharma"));
        // The supervisor's tiles, in this order; the ASHA worker's differ (see the
        // statistics-failure test).
        assertEquals(List.of("Soak pits", "Meetings", "ASHA requests"),
                AppUnderTest.visibleTexts(dashboard.findViewById(R.id.actionsList)));
        // The scheme-attach button is hidden for the supervisor but shown for an ASHA worker.
        assertEquals(View.GONE, dashboard.findViewById(R.id.schemeAttachBtn).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.statisticsHolder).getVisibility());
        assertEquals(pending, ((TextView) dashboard.findViewById(R.id.soakPitPendingText)).getText().toString());
    }

    @Test
    public void homeAsksForNotificationsAgainOnlyAfterTwoDays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        // Each openDashboard starts a new activity, so the prompt decision is made again on every
        // start.
        assertEquals(1, notificationPrompts(SignedInApp.openDashboard()));
        // Asked just now: the next start does not ask.
        assertEquals(0, notificationPrompts(SignedInApp.openDashboard()));
        // Asked three days ago: the next start asks again.
        long threeDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        // The last prompt time is stored in milliseconds as a string; three days back is now minus
        // 259200000 ms, past the two-day gap, and commit() writes it synchronously before the next
        // start reads it.
        AppUnderTest.appPreferences().edit().putString("notification_dialog_shown", String.valueOf(threeDaysAgo)).commit();
        assertEquals(1, notificationPrompts(SignedInApp.openDashboard()));
    }

    /**
     * Counts the current screen's child fragments, which these tests take as the number of prompts
     * shown.
     */
    private static int notificationPrompts(Activity dashboard) {
        return SignedInApp.currentScreen(dashboard).getChildFragmentManager().getFragments().size();
    }

    @Test
    public void homeShowsTheAshaWorkerHerTilesWhenTheStatisticsFail() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        BackendStub backend = AppUnderTest.startBackend();
        // Only the statistics call fails, which shows that the rest of the home screen does not
        // depend on it.
        backend.refuse("GET /api/v1/statistics", 500);
        try {
            Activity dashboard = SignedInApp.openDashboard();
            // The failed statistics leave the card hidden; the rest of the home screen still shows.
            assertEquals(View.GONE, dashboard.findViewById(R.id.statisticsHolder).getVisibility());
            assertEquals(List.of("Add soak pit", "Add meeting"),
                    AppUnderTest.visibleTexts(dashboard.findViewById(R.id.actionsList)));
            assertEquals(View.VISIBLE, dashboard.findViewById(R.id.schemeAttachBtn).getVisibility());
        } finally {
            // Re-allowed even when an assertion fails, so later tests get their statistics.
            backend.allow("GET /api/v1/statistics");
        }
    }

    @Test
    public void settingsListsTheEntriesAndOpensTheWallet() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = SignedInApp.openDashboard();
        // Settings is reached through the menu item whose id matches its navigation destination.
        shadowOf(dashboard).clickMenuItem(R.id.settingsFragment);
        AppUnderTest.settle();
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.containsAll(List.of("Profile", "Wallet", "Language", "Logout")));
        SignedInApp.clickText(dashboard, "Wallet");
        assertEquals(R.id.walletFragment, SignedInApp.navController(dashboard).getCurrentDestination().getId());
    }

    @Test
    public void profileShowsTheStoredUser() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.profileFragment);
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        // The profile shows the stored worker's name, her supervisor's name and her id.
        assertTrue(texts.toString(), texts.containsAll(List.of("Rina Das", "Anjali Sharma", "ASHA1001")));
    }

    @Test
    public void walletShowsTheBalance() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        // The balance string from the server, for example "250.00", must appear on screen as "Rs.
        // 250.00".
        String balance = SignedInApp.get("api/v1/wallets/available-amount").get("wallet").getAsString();
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.walletFragment);
        List<String> texts = AppUnderTest.visibleTexts(dashboard);
        assertTrue(balance + " " + texts, texts.contains("Rs. " + balance));
    }

    @Test
    public void aChosenLanguageShowsTheAppsTextsInItAfterARestart() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.selectLanguageFragment);
        SignedInApp.clickText(dashboard, "অসমীয়া");
        // The choice is stored under app_language as the language tag "as".
        assertEquals("as", AppUnderTest.appPreferences().getString("app_language", null));
        // API 33+ keeps the chosen locales in the system's per-app store across restarts.
        assertEquals("as", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Below API 33 every start applies the stored language itself (BaseLanguageActivity): a
        // fresh start there, with no locales and no activities in memory, comes up in it.
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced below 33 for this one start, then restored together with the requested
        // app locales in finally, so later tests neither run as API 32 nor start in Assamese.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        Activity next;
        try {
            next = SignedInApp.openDashboard();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sRequestedAppLocales", null);
        }
        // The new activity's configuration uses the stored language although AppCompat had no
        // locales left to apply.
        assertEquals("as", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The home tiles read in Assamese ("Add soak pit", "Add meeting").
        assertEquals(List.of("শোষক গাঁত যোগ কৰক", "সভা যোগ কৰক"), AppUnderTest.visibleTexts(next.findViewById(R.id.actionsList)));
    }

    @Test
    public void walletHistoryShowsTheSecondPageAfterScrolling() throws Exception {
        // This worker has enough payments to fill more than one page of history.
        SignedInApp.signIn("ASHA1005", "asha1005pass");
        JsonObject secondPage = SignedInApp.get("api/v1/wallets?page=2");
        int total = secondPage.getAsJsonObject("meta").get("total").getAsInt();
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.walletFragment);
        RecyclerView history = dashboard.findViewById(R.id.paymentRecycler);
        // At most five scroll-and-settle passes, stopping once the count reaches the total, so a
        // page that never arrives ends in the assertion below instead of looping forever.
        for (int i = 0; i < 5 && history.getAdapter().getItemCount() < total; i++) {
            history.scrollToPosition(history.getAdapter().getItemCount() - 1);
            AppUnderTest.settle();
        }
        assertEquals(total, history.getAdapter().getItemCount());
        // The oldest payment of the seed is the last row of the second page.
        history.scrollToPosition(total - 1);
        AppUnderTest.settle();
        // The text is checked only after scrolling to the last row, because visibleTexts reads
        // what is laid out on screen.
        assertTrue(AppUnderTest.visibleTexts(history).contains("Rs. 118.00"));
    }

    @Test
    public void healthCardOpensItsPdf() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.helpFragment);
        SignedInApp.clickText(dashboard, "Health card for ASHA (English)");
        // The tap hands the PDF to another app through an ACTION_VIEW intent rather than showing
        // it inside the dashboard.
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/healthCard/H_C_Eng.pdf", view.getDataString());
    }

    @Test
    public void logoutClearsTheSessionAndRestarts() throws Exception {
        SignedInApp.signIn("ASHA1001", "asha1001pass");
        Activity dashboard = SignedInApp.openDashboard();
        SignedInApp.open(dashboard, R.id.logoutFragment);
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        DialogFragment dialog = null;
        // The logout destination shows its dialog in the nav host's child fragments; the loop
        // keeps the last DialogFragment it finds there.
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                dialog = (DialogFragment) shown;
            }
        }
        assertNotNull(dialog);
        View logout = dialog.requireView().findViewById(R.id.button1);
        logout.performClick();
        // Logging out restarts at the routing activity.
        Intent next = AppUnderTest.nextStartedActivity(dashboard);
        assertEquals(AppUnderTest.ROUTING_ACTIVITY, next.getComponent().getClassName());
        assertFalse(AppUnderTest.appPreferences().getBoolean("logged_in", false));
        // With logged_in cleared, routing now leads to the sign-in activity.
        assertEquals(AppUnderTest.AUTH_ACTIVITY, AppUnderTest.route().getComponent().getClassName());
        // The server answers 401 for the old session's token, so logout ended the session on the
        // server as well as in the app.
        assertEquals(401, SignedInApp.status("api/v1/me"));
    }
}
