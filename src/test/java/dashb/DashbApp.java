package dashb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import dasha.SignedInApp;
import start.AppUnderTest;
import tech.jalviro.jjm.nhm.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard of a user signed in at the backend stand-in, as sign-in leaves it: the session
 * token and the user in app_pref, as dasha's SignedInApp leaves it; this adds the form, photo,
 * GPS and network steps of the soak-pit and meeting screens.
 */
final class DashbApp extends SignedInApp {
    private DashbApp() {
    }

    /** Types text into the field with this id. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Picks the choice that shows this text from the drop-down of the field with this id: taps the
     * field's drop-down arrow, then that row of the list it opens.
     */
    static void choose(Activity activity, int id, String text) {
        inputLayout(activity, id).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        AppUnderTest.settle();
        ListView choices = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i);
            if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                int position = choices.getFirstVisiblePosition() + i;
                choices.performItemClick(row, position, choices.getItemIdAtPosition(position));
                AppUnderTest.settle();
                return;
            }
        }
        throw new AssertionError("the drop-down offers no \"" + text + "\"");
    }

    /** Answers the permission prompt the screen just showed: the user allows all it asks for. */
    static void allowRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        AppUnderTest.settle();
    }

    /**
     * Answers the picker the screen just started (gallery) with a small JPEG photo, as the
     * system picker answers with the picked image's Uri.
     */
    static void pickImage(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppUnderTest.settle();
    }

    /** The text input layout around the field with this id (it shows the field's inline error). */
    static TextInputLayout inputLayout(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return (TextInputLayout) view;
    }

    /**
     * Play services' location client gives no fix under Robolectric: gives the screen's view model
     * (its final field {@code fusedLocationProviderClient}) a client that answers this fix.
     */
    static void giveGpsFix(Object viewModel, double latitude, double longitude) throws Exception {
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        giveGpsAnswer(viewModel, Tasks.forResult(fix));
    }

    /** As {@link #giveGpsFix}, with the client answering this task (a failed one, say). */
    static void giveGpsAnswer(Object viewModel, Task<Location> answer) throws Exception {
        FusedLocationProviderClient gps = (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(), new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> answer);
        Field field = viewModel.getClass().getDeclaredField("fusedLocationProviderClient");
        field.setAccessible(true);
        field.set(viewModel, gps);
    }

    /** Gives the active network the capabilities of a connected Wi-Fi network with internet. */
    static NetworkCapabilities connectNetwork(ConnectivityManager connectivity) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
                NetworkCapabilities.NET_CAPABILITY_NOT_BANDWIDTH_CONSTRAINED}) {
            shadowOf(capabilities).addCapability(capability);
        }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return capabilities;
    }

    /**
     * Robolectric's connectivity service never calls back by itself: tells the registered
     * callbacks (WorkManager's network constraint) that the connected network is there.
     */
    static void announceNetwork(ConnectivityManager connectivity, NetworkCapabilities capabilities) {
        Network network = connectivity.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onBlockedStatusChanged(network, false);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }
}
