package dev.gartatia.welviren.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.api.ApiServiceHolder;
import app.api.RemoteApi;
import app.upload.UploadJob;

import backend.BackendStub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.gartatia.welviren.db.database.DelayedUploaderDatabase;
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import repository.DuRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import welviren.db.dao.JobDao;

/**
 * J30: a soak pit queued offline through the delayed uploader is uploaded (photo, then the form) by
 * WorkManager's worker against the backend stand-in; an upload the stand-in refuses fails the job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedUploadWorkerTest {
    private BackendStub backend;
    /**
     * Set by startUploader and reused by soakPits, so both the worker and the test's own queries
     * carry the same Authorization header.
     */
    private OkHttpClient client;

    @Before
    public void setUp() {
        backend = BackendStub.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void queuedSoakPitIsUploadedAndPosted() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final DelayedUploaderDatabase database = startUploader(context);
        final File photo = new File(context.getCacheDir(), "soak_pit.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        final String jobId = queueSoakPit(context, database.jobDao(), photo, "Queued Beneficiary");

        assertEquals(WorkInfo.State.SUCCEEDED, runUntilFinished(context, jobId).getState());

        final JsonObject created = soakPit("Queued Beneficiary");
        assertTrue("the queued soak pit reached the backend", created != null);
        final String photoUrl = created.get("photo_url").getAsString();
        assertTrue(photoUrl, photoUrl.startsWith(backend.webBase()) && photoUrl.contains("soak_pit"));
        // clear_after_submit: the local photo is removed once the form went through.
        assertFalse(photo.exists());
        database.close();
    }

    /**
     * The stand-in refuses an empty photo (422, "The file field is required."): the worker fails
     * the job rather than retrying it, marks it failed, keeps it with its photo (not uploaded) and
     * tells the user in the job's notification; the form is never posted.
     */
    @Test
    public void refusedUploadFailsTheJobAndKeepsIt() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // Without this grant the worker could not post its failure notification, and the lookup
        // further down would find nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        final DelayedUploaderDatabase database = startUploader(context);
        final File photo = new File(context.getCacheDir(), "empty_photo.jpg");
        // createNewFile leaves a zero-length file and returns false if one is already there, so
        // the assertion also guarantees the photo starts out empty.
        assertTrue(photo.createNewFile());
        final String jobId = queueSoakPit(context, database.jobDao(), photo, "Refused Beneficiary");

        final WorkInfo info = runUntilFinished(context, jobId);

        assertEquals(WorkInfo.State.FAILED, info.getState());
        // A run attempt count of 1 on a finished FAILED state means the worker ended the work on
        // its first run instead of asking WorkManager for a retry.
        assertEquals("tried once, not retried", 1, info.getRunAttemptCount());
        final DUJobDataModel job = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                database.jobDao().getJob(jobId, continuation));
        // The test expects the worker's failed constant to be stored in this field of the job data
        // after the refusal.
        assertEquals(DelayedUploadWorker.STATUS_FAILED, job.getJobData().filePath);
        final UploadJob file = job.getJobParameters().get(0).getFiles().get(0);
        assertFalse("the photo is not marked uploaded", file.enabled);
        assertEquals(photo.getPath(), file.filePath);
        assertTrue("the photo is kept for another try", photo.exists());
        assertTrue("the form was not posted", soakPit("Refused Beneficiary") == null);
        final NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Notifications are looked up by jobId.hashCode(), so the worker must post the job's
        // notification under that id for this to match.
        final Notification shown = shadowOf(notifications).getNotification(jobId.hashCode());
        assertTrue("the job's notification is shown", shown != null);
        assertEquals(context.getString(tech.jalviro.jjm.nhm.R.string.du_upload_failed),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        database.close();
    }

    /**
     * Signs in at the stand-in and starts WorkManager with a worker factory that builds the
     * uploader's worker on the stand-in's API and a fresh uploader database.
     */
    private DelayedUploaderDatabase startUploader(final Context context) throws Exception {
        // Signing in comes first because the interceptor below needs the token before any request
        // the worker makes.
        final String token = signIn("ASHA1001", "asha1001pass");
        // Stands in for the app's auth interceptor, which adds the signed-in user's token.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        final Gson gson = new Gson();
        final RemoteApi api = new Retrofit.Builder().baseUrl(backend.webBase() + "api/").client(client)
                .addConverterFactory(GsonConverterFactory.create(gson)).build().create(RemoteApi.class);
        final DuRepository duRepository = new DuRepository(new ApiServiceHolder(api), gson);
        // Destructive fallback means that a schema change wipes the store rather than failing to
        // open it.
        final DelayedUploaderDatabase database = Room.databaseBuilder(context, DelayedUploaderDatabase.class, "welviren_db*")
                .fallbackToDestructiveMigration(true).build();
        final JobDao jobDao = database.jobDao();
        // WorkManager must be initialised here, before runUntilFinished calls
        // WorkManager.getInstance; the single-thread executor runs the worker off the main looper
        // that the test idles.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters parameters) {
                        // The worker class name is ignored: whatever class WorkManager asks for,
                        // it gets a DelayedUploadWorker on this test's DAO and repository.
                        return new DelayedUploadWorker(appContext, parameters, jobDao, duRepository);
                    }
                }).build());
        return database;
    }

    /** Queues a soak pit (its photo, then the form) the way the app does; returns the job id. */
    private static String queueSoakPit(final Context context, final JobDao jobDao, final File photo, final String name)
            throws Exception {
        final JsonObject form = new JsonObject();
        form.addProperty("scheme_id", "1");
        form.addProperty("beneficiary_name", name);
        form.addProperty("phone", "9123456780");
        final Map<String, List<String>> files = Collections.singletonMap("photo", Collections.singletonList(photo.getPath()));
        // enqueue is a suspend function, so runBlocking drives it to completion on this thread and
        // hands back the job id it returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DelayedUploadWorker.enqueue(context, jobDao, "v1/uploads", "v1/soakpits", form.toString(), files, "file",
                        "Soak pit", "Uploading the soak pit", true, continuation));
    }

    /** Lets WorkManager see a connected network and waits until the job's work has finished. */
    private static WorkInfo runUntilFinished(final Context context, final String jobId) throws Exception {
        final WorkManager workManager = WorkManager.getInstance(context);
        WorkInfo info = null;
        // A 20-second budget polled every 50 ms gives up to about 400 passes before the loop gives
        // up.
        final long deadline = System.currentTimeMillis() + 20_000;
        final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        final Network network = connectivity.getActiveNetwork();
        // The capability set describes a validated, unrestricted Wi-Fi network with internet,
        // which is what the connectivity shadow then reports for the active network.
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_BANDWIDTH_CONSTRAINED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        while (System.currentTimeMillis() < deadline) {
            // Robolectric's connectivity service never calls back by itself: tell WorkManager's
            // network constraint that the (connected) network is there.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                // The callbacks are sent again on every pass, so a callback that WorkManager
                // registers after the first pass still learns that the network is up.
                callback.onBlockedStatusChanged(network, false);
                callback.onCapabilitiesChanged(network, capabilities);
            }
            // This runs the tasks posted to the main thread, where WorkManager's constraint and
            // state updates are delivered.
            ShadowLooper.idleMainLooper();
            // The job id is queried as a unique work name, so enqueue has to schedule the work
            // under exactly that name; an empty list keeps info null.
            final List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(jobId).get();
            info = infos.isEmpty() ? null : infos.get(0);
            if (info != null && info.getState().isFinished()) {
                break;
            }
            Thread.sleep(50);
        }
        // This fails only if the work was never seen at all; unfinished work is still returned,
        // and the caller's state assertion then reports the timeout.
        assertTrue("the job's work ran", info != null);
        return info;
    }

    /** The pending soak pit of that beneficiary at the stand-in, or null. */
    private JsonObject soakPit(final String name) throws Exception {
        // There is no break, so the last matching row wins: if two pending rows share the name,
        // the second one is returned.
        JsonObject found = null;
        for (JsonElement row : soakPits()) {
            if (name.equals(row.getAsJsonObject().get("beneficiary_name").getAsString())) {
                found = row.getAsJsonObject();
            }
        }
        return found;
    }

    private String signIn(final String login, final String password) throws Exception {
        final JsonObject body = new JsonObject();
        body.addProperty("login", login);
        body.addProperty("password", password);
        final Request request = new Request.Builder().url(backend.webBase() + "api/v1/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // A plain client without the interceptor is used here because no token exists yet.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            final JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            // The header value joins token_type and access_token with a space, e.g. "Bearer abc"
            // for type Bearer and token abc.
            return data.get("token_type").getAsString() + " " + data.get("access_token").getAsString();
        }
    }

    private JsonArray soakPits() throws Exception {
        final Request request = new Request.Builder().url(backend.webBase() + "api/v1/soakpits?status=pending").build();
        // This uses the authorised client field, so it throws a NullPointerException if
        // startUploader has not run.
        try (Response response = client.newCall(request).execute()) {
            final JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            final JsonElement data = json.get("data");
            return data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("data");
        }
    }
}
