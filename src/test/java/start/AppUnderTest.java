package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a launcher does, against the backend stand-in: the real BaseApplication
 * (Robolectric creates it from the manifest for each test) and RoutingActivity, following each
 * screen the app starts.
 */
public final class AppUnderTest {
    private static final long WAIT_MS = 10_000;
    /**
     * The launcher activity (classes of the app are named, so these tests compile whatever part of
     * the app is in the build).
     */
    public static final String ROUTING_ACTIVITY = "tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity";
    public static final String AUTH_ACTIVITY = "tech.jalviro.app.auth.presentation.activity.AuthActivity";
    public static final String DASHBOARD_ACTIVITY = "tech.jalviro.app.dashboard.presentation.activity.DashboardActivity";
    private static BackendStub backend;

    private AppUnderTest() {
    }

    /**
     * Starts the stand-in on a free port (once per JVM) and points the app's web base at it; call
     * before the app's first request.
     */
    public static synchronized BackendStub startBackend() {
        if (backend == null) {
            backend = BackendStub.start(0);
        }
        System.setProperty("fieldapp.web.base", backend.webBase());
        return backend;
    }

    /**
     * Stores a signed-in user the way sign-in does (app_pref: logged_in, role, asha_approved).
     */
    public static void saveSession(String role, boolean ashaApproved) {
        appPreferences().edit()
                .putBoolean("logged_in", true)
                .putString("role", role)
                .putBoolean("asha_approved", ashaApproved)
                .commit();
    }

    public static SharedPreferences appPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    /**
     * Launches RoutingActivity from the launcher and returns the intent of the screen it starts.
     */
    public static Intent route() throws ClassNotFoundException {
        signApp();
        Activity routing = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), ROUTING_ACTIVITY));
        return nextStartedActivity(routing);
    }

    /**
     * Gives the installed app a signing certificate, as every installed app has one; Robolectric's
     * package manager leaves it out, and RoutingActivity hashes it at start.
     */
    public static void signApp() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x03, 0x02, 0x01, 0x00})};
        }
    }

    /**
     * Waits (running the main looper, while start-up work runs on its own threads) until activity
     * starts another one, and returns that intent; fails after ten seconds.
     */
    public static Intent nextStartedActivity(Activity activity) {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity within " + WAIT_MS + " ms");
    }

    /**
     * Creates, starts and resumes the activity the intent names, then lets the main looper run for
     * a moment so its first screen settles.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper for about a second, so network answers and their UI updates land.
     */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The texts of the shown text views (buttons included) of the activity's window, top to bottom
     * as laid out in the view tree.
     */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the shown text views under this view, as {@link #visibleTexts(Activity)}. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
