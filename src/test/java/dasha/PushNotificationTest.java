package dasha;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppUnderTest;
import tech.jalviro.jjm.nhm.service.FCMService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: a push message that reaches the app's messaging service is shown as notification 1000000
 * with the message's title, body and picture (loaded from the stand-in), and a tap on it goes
 * through the start to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushMessageIsShownWithItsPictureAndATapOpensTheDashboard() throws Exception {
        String picture = AppUnderTest.startBackend().webBase() + "storage/uploads/banner-1.png";
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Meeting approved");
        message.putString("gcm.n.body", "Your meeting of 12 May was approved.");
        message.putString("gcm.n.image", picture);

        Notification shown = deliver(message);
        assertNotNull(shown);
        assertEquals("ACME_APP_NOTIFICATION-CHANNEL-ID", shown.getChannelId());
        assertEquals("Meeting approved", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your meeting of 12 May was approved.", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class));

        // A tap opens the launcher with the message's data; the start sends it to the dashboard.
        AppUnderTest.saveSession("asha-worker", true);
        AppUnderTest.signApp();
        Activity start = AppUnderTest.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                AppUnderTest.ROUTING_ACTIVITY).putExtra("body", "Your meeting of 12 May was approved."));
        Intent next = AppUnderTest.nextStartedActivity(start);
        assertEquals(AppUnderTest.DASHBOARD_ACTIVITY, next.getComponent().getClassName());
        assertEquals("notification", next.getStringExtra("from"));
    }

    @Test
    public void pushMessageWhosePictureCannotBeLoadedIsShownWithoutIt() throws Exception {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Soak pit verified");
        message.putString("gcm.n.body", "Your soak pit was verified.");
        message.putString("gcm.n.image", AppUnderTest.startBackend().webBase() + "storage/uploads/missing.png");

        Notification shown = deliver(message);
        assertNotNull(shown);
        assertEquals("Soak pit verified", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class));
    }

    /** Hands the message to the app's messaging service the way Firebase does and returns what it shows. */
    private static Notification deliver(Bundle message) throws InterruptedException {
        // Firebase delivers messages on a worker thread, where the service loads the picture.
        FCMService service = Robolectric.setupService(FCMService.class);
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(message)));
        delivery.start();
        while (delivery.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(20);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1000000);
    }
}
