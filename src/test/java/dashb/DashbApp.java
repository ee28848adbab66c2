package dashb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import start.AppUnderTest;
import tech.jalviro.jjm.nhm.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard of a user signed in at the backend stand-in, as sign-in leaves it: the session
 * token and the user in app_pref (as dasha's SignedInApp does). Screens are opened through the
 * dashboard's navigation graph and its views.
 */
final class DashbApp {
    static String token;

    private DashbApp() {
    }

    /** Signs in with login ID and password (POST v1/login) and stores the session. */
    static void signIn(String login, String password) throws Exception {
        AppUnderTest.startBackend();
        JsonObject body = new JsonObject();
        body.addProperty("login", login);
        body.addProperty("password", password);
        JsonObject data = call("POST", "api/v1/login", body.toString());
        JsonObject user = data.getAsJsonObject("user").getAsJsonObject("attributes");
        token = data.get("token_type").getAsString() + " " + data.get("access_token").getAsString();
        AppUnderTest.appPreferences().edit()
                .putString("user", user.toString())
                .putBoolean("logged_in", true)
                .putString("role", user.get("role").getAsString())
                .putBoolean("asha_approved", !user.get("supervisor_id").isJsonNull())
                .putString("user_name", user.get("name").getAsString())
                .putString("access_token", token)
                .commit();
    }

    /** The data of a signed-in GET at the stand-in, e.g. "api/v1/wallets/available-amount". */
    static JsonObject get(String path) throws Exception {
        return call("GET", path, null);
    }

    private static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppUnderTest.startBackend().webBase() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Starts the dashboard and lets its first screen settle. */
    static Activity openDashboard() throws Exception {
        return AppUnderTest.launch(new Intent().setClassName("tech.jalviro.jjm.nhm", AppUnderTest.DASHBOARD_ACTIVITY));
    }

    static NavController navController(Activity dashboard) {
        return Navigation.findNavController(dashboard, R.id.fragmentContainer);
    }

    /** Types text into the field with this id. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
        FusedLocationProviderClient gps = (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(), new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> Tasks.forResult(fix));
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

    /** Clicks the first shown view that shows exactly this text (or holds such a text view). */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\": " + AppUnderTest.visibleTexts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppUnderTest.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
