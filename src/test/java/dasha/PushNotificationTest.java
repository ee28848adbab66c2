package dasha;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.jalviro.jjm.nhm.service.FCMService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: a push message that reaches the app's messaging service is shown as notification 1000000
 * with the message's title and body.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushMessageIsShownAsNotification() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Meeting approved");
        message.putString("gcm.n.body", "Your meeting of 12 May was approved.");

        FCMService service = Robolectric.setupService(FCMService.class);
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1000000);
        assertNotNull(shown);
        assertEquals("ACME_APP_NOTIFICATION-CHANNEL-ID", shown.getChannelId());
        assertEquals("Meeting approved", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your meeting of 12 May was approved.", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
