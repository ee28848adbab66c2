package auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import start.AppUnderTest;
import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.jjm.nhm.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the sign-in screens of the running app (AuthActivity and its navigation graph) against
 * the backend stand-in.
 */
final class AuthScreens {
    private static final long WAIT_MS = 10_000;

    private AuthScreens() {
    }

    /** Starts AuthActivity as the app does and moves its navigation to the given screen. */
    static AuthActivity open(int destination, Bundle arguments) {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        navController(activity).navigate(destination, arguments);
        AppUnderTest.settle();
        return activity;
    }

    static NavController navController(FragmentActivity activity) {
        return host(activity).getNavController();
    }

    /** The screen the activity's navigation shows now. */
    static Fragment current(FragmentActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(FragmentActivity activity) {
        return navController(activity).getCurrentDestination().getId();
    }

    private static NavHostFragment host(FragmentActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Runs the main looper (network answers arrive on other threads) until the condition holds. */
    static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The app's own preferences (app_pref), where the session lives. */
    static android.content.SharedPreferences appPreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    /**
     * Signs a user in at the stand-in (OTP request, then OTP login) and stores the session the way
     * the app's sign-in does, for screens that come after sign-in.
     */
    static void signInAtBackend(BackendStub backend, String phone, String type) throws Exception {
        post(backend, "api/v1/otp/request", "{\"phone\":\"" + phone + "\",\"app_name\":\"test\"}", null);
        JsonObject login = post(backend, "api/v1/otp/login",
                "{\"phone\":\"" + phone + "\",\"type\":\"" + type + "\",\"otp\":\"" + backend.lastOtp(phone) + "\"}", null);
        JsonObject data = login.getAsJsonObject("data");
        appPreferences().edit()
                .putString("access_token", data.get("token_type").getAsString() + " " + data.get("access_token").getAsString())
                .putBoolean("logged_in", true)
                .putString("role", type)
                .commit();
    }

    /** GET or POST (with a JSON body) to the stand-in, as the signed-in user when token is set. */
    static JsonObject post(BackendStub backend, String path, String json, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.webBase() + path).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
