package dasha;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

/**
 * The dashboard of a user signed in at the backend stand-in, as sign-in leaves it: the session
 * token and the user in app_pref. Screens are opened through the dashboard's navigation graph.
 */
public class SignedInApp {
    static String token;

    protected SignedInApp() {
    }

    /** Signs in with login ID and password (POST v1/login) and stores the session. */
    public static void signIn(String login, String password) throws Exception {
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
    public static JsonObject get(String path) throws Exception {
        return call("GET", path, null);
    }

    /** The HTTP status of a GET at the stand-in with the stored session token. */
    static int status(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppUnderTest.startBackend().webBase() + path).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Authorization", token);
        return connection.getResponseCode();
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
    public static Activity openDashboard() throws Exception {
        return AppUnderTest.launch(new Intent().setClassName("tech.jalviro.jjm.nhm", AppUnderTest.DASHBOARD_ACTIVITY));
    }

    public static NavController navController(Activity dashboard) {
        return Navigation.findNavController(dashboard, R.id.fragmentContainer);
    }

    /** The dashboard's screen that shows now (the primary fragment of its navigation host). */
    public static Fragment currentScreen(Activity dashboard) {
        return ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a destination of the dashboard graph and lets it settle. */
    static void open(Activity dashboard, int destination) {
        navController(dashboard).navigate(destination);
        AppUnderTest.settle();
    }

    /** Clicks the first shown view that shows exactly this text (or holds such a text view). */
    public static void clickText(Activity activity, String text) {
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
