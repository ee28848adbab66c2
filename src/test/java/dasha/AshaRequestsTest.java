/*
 * Drives a signed-in supervisor through her ASHA-worker list under Robolectric: each test signs
 * in, opens the dashboard, taps the requests tile and picks the tab page whose status matches. The
 * backend is also queried directly through SignedInApp.get, so the expected totals, names and
 * statuses come from the server and not from the UI under test. The paging tests scroll to the
 * last row and call AppUnderTest.settle so the adapter fetches its next page. The failing-page
 * test re-allows page 2 in a finally block so that later tests see a working backend.
 */
package dasha;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.asha.list.AshaListPendingFragment;
import backend.BackendStub;
import start.AppUnderTest;
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;
import tech.jalviro.jjm.nhm.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A supervisor's ASHA-worker requests: the list from the dashboard tile (J13) and verifying a
 * pending worker in her details (J14), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AshaRequestsTest {

    /**
     * Runs before each test so the dashboard does not add its notification prompt, a dialog among
     * the current screen's child fragments, on top of the screens being tapped.
     */
    @Before
    public void notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The ASHA list opened from the dashboard's tile. */
    private static Fragment openRequests(Activity dashboard) {
        SignedInApp.clickText(dashboard, "ASHA requests");
        // The tile must have navigated to the list destination; the returned screen hosts the
        // status pages as child fragments.
        assertEquals(R.id.ashaListFragment, SignedInApp.navController(dashboard).getCurrentDestination().getId());
        return SignedInApp.currentScreen(dashboard);
    }

    /**
     * Looks among the list's child fragments for the page with this status and fails with an
     * AssertionError naming the status if none exists yet.
     */
    private static AshaListPendingFragment page(Fragment list, String status) {
        for (Fragment child : list.getChildFragmentManager().getFragments()) {
            if (child instanceof AshaListPendingFragment && status.equals(((AshaListPendingFragment) child).getStatus())) {
                return (AshaListPendingFragment) child;
            }
        }
        throw new AssertionError("no " + status + " page");
    }

    /** The names of the workers the page lists. */
    private static List<String> names(AshaListPendingFragment page) {
        List<String> names = new ArrayList<>();
        // snapshot() holds only the rows the paging adapter has loaded so far, so the result
        // covers fetched pages, not the whole list on the server.
        for (Object worker : page.ashaListAdapter.snapshot()) {
            names.add(((AshaModel) worker).getName());
        }
        return names;
    }

    @Test
    public void pendingTabPagesThroughTheSupervisorsRequests() throws Exception {
        SignedInApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = SignedInApp.openDashboard();
        AshaListPendingFragment pending = page(openRequests(dashboard), "pending");
        // Page 2 is read straight from the server: its meta.total gives the expected row count and
        // its last entry the expected final name.
        JsonObject second = SignedInApp.get("api/v1/supervisor/ashaworkers?status=pending&page=2");
        int total = second.getAsJsonObject("meta").get("total").getAsInt();
        // 16 rows fit on the first page (the failure test stops there), so for example a total of
        // 20 leaves 4 rows to come from page 2.
        assertTrue("more than one page: " + total, total > 16);

        RecyclerView list = pending.getBinding().recyclerView;
        // Scrolled and settled twice: the first pass triggers the load of page 2, and the second
        // reaches the new last row so that any load it starts also completes before the count is
        // checked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppUnderTest.settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppUnderTest.settle();

        assertEquals(total, pending.ashaListAdapter.getItemCount());
        // peek reads a row without triggering further loading; its name matches page 2's last
        // entry only if page 2 is the final page.
        AshaModel last = (AshaModel) pending.ashaListAdapter.peek(total - 1);
        JsonObject lastOnPage2 = second.getAsJsonArray("data").get(second.getAsJsonArray("data").size() - 1).getAsJsonObject();
        assertEquals(lastOnPage2.get("name").getAsString(), last.getName());
        assertTrue(AppUnderTest.visibleTexts(dashboard).contains("Verified"));
    }

    @Test
    public void aNextPageThatFailsOffersItsRetryAtTheEndOfTheList() throws Exception {
        SignedInApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = SignedInApp.openDashboard();
        BackendStub backend = AppUnderTest.startBackend();
        String secondPage = "GET /api/v1/supervisor/ashaworkers?page=2";
        // Page 2 answers 500 until it is allowed again, while page 1 still loads.
        backend.refuse(secondPage, 500);
        try {
            AshaListPendingFragment pending = page(openRequests(dashboard), "pending");
            RecyclerView list = pending.getBinding().recyclerView;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppUnderTest.settle();
            // After the failed load, the adapter still holds just the 16 rows of page 1.
            assertEquals(16, pending.ashaListAdapter.getItemCount());
            // The retry button belongs to the load-state footer that is drawn as a row inside the
            // RecyclerView.
            View retry = list.findViewById(R.id.loadStateRetry);
            assertTrue("the failed page offers a retry", retry != null && retry.isShown());

            // Allowed before the click, so the refetch that retry starts gets a successful page.
            backend.allow(secondPage);
            retry.performClick();
            AppUnderTest.settle();
            assertTrue(pending.ashaListAdapter.getItemCount() > 16);
        } finally {
            // Also allowed here, so a failed assertion does not leave page 2 refused for the tests
            // that follow.
            backend.allow(secondPage);
        }
    }

    @Test
    public void verifyingAPendingWorkerApprovesHerRequest() throws Exception {
        SignedInApp.signIn("SUP2001", "sup2001pass");
        Activity dashboard = SignedInApp.openDashboard();
        AshaListPendingFragment pending = page(openRequests(dashboard), "pending");
        // The first row is captured before the tap, so her name, phone and ids remain known after
        // she leaves the pending list.
        AshaModel worker = (AshaModel) pending.ashaListAdapter.peek(0);
        RecyclerView list = pending.getBinding().recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppUnderTest.settle();
        assertEquals(R.id.jaldaZaFragment, SignedInApp.navController(dashboard).getCurrentDestination().getId());
        // Her phone on screen ties the details to the row that was tapped.
        assertTrue(AppUnderTest.visibleTexts(dashboard).contains(worker.getPhone()));

        JaldaZaFragment details = (JaldaZaFragment) SignedInApp.currentScreen(dashboard);
        // The confirmation that this click opens is the details' first child fragment, and its
        // positive button is the Done tapped below.
        details.getBinding().negativeButton.performClick();
        AppUnderTest.settle();
        // Done leads back to the list, which shows her under Verified and no longer under Unverified.
        ((DialogFragment) details.getChildFragmentManager().getFragments().get(0)).requireView()
                .findViewById(android.R.id.button1).performClick();
        AppUnderTest.settle();
        Fragment requests = SignedInApp.currentScreen(dashboard);
        assertEquals(R.id.ashaListFragment, SignedInApp.navController(dashboard).getCurrentDestination().getId());
        // The pending page no longer lists her name, and after the Verified tab is tapped the
        // approved page does.
        assertFalse(names(page(requests, "pending")).contains(worker.getName()));
        SignedInApp.clickText(dashboard, "Verified");
        assertTrue(names(page(requests, "approved")).contains(worker.getName()));

        JsonObject verified = SignedInApp.get("api/v1/supervisor/ashaworkers?status=approved&page=1");
        // The server agrees: her id appears as a quoted string in the first page of approved
        // workers.
        assertTrue(verified.toString(), verified.getAsJsonArray("data").toString().contains("\"" + worker.getId() + "\""));
        // Worker passwords follow the id lowercased plus "pass", for example ASHA1001 gives
        // asha1001pass, as in the sign-ins of the other tests.
        SignedInApp.signIn(worker.getAsha_id(), worker.getAsha_id().toLowerCase() + "pass");
        assertEquals("approved", SignedInApp.get("api/v1/ashaworkers/request-status").get("status").getAsString());
    }
}
