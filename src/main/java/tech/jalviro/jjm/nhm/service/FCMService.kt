package tech.jalviro.jjm.nhm.service

import android.app.Notification
import android.app.NotificationChannel
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import tech.jalviro.jjm.nhm.R

class FCMService : FirebaseMessagingService() {
    val channelId = "ACME_APP_NOTIFICATION-CHANNEL-ID"
    val channelName = "ACME_APP-NOTIFICATION-CHANNEL"

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Notification Service.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = NotificationManagerCompat.from(this@FCMService)
        // Creating a channel that already exists leaves its user-visible settings unchanged. On
        // Android 8 and above, the channel's sound, lights and vibration win over the
        // per-notification values set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create channel to show notifications.
            val channelName: CharSequence = channelName
            val description = channelName.toString()
            val importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.description = description
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }


        val notificationBuilder = NotificationCompat.Builder(this@FCMService, channelId)
        // The builder's mNotification is no longer reachable from outside androidx.core, so the
        // icon, vibration and sound go through the builder's setters before build() runs.
        notificationBuilder.setSmallIcon(R.drawable.icon_jjm_nhm_notification_initiate)

        notificationBuilder.setContentTitle(remoteMessage.notification?.title)
        notificationBuilder.setContentText(remoteMessage.notification?.body)
        notificationBuilder.setAutoCancel(true)

        // Pattern: wait 0 ms, vibrate 1000 ms, then pause 0 ms.
        notificationBuilder.setVibrate(LongArray(3).also { it[0] = 0; it[1] = 1000; it[2] = 0 })
        notificationBuilder.setLights(Color.RED, 1, 1)

        // setSound(Uri) also sets STREAM_DEFAULT and sonification/notification audio attributes.
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val notificationImageUrl: Uri? = remoteMessage.notification?.imageUrl

        val notificationImageUrlStr: String? = notificationImageUrl?.toString()

        // The notification's own image URL wins. The "image" data entry is used only when that is
        // absent.
        val data = notificationImageUrlStr
            ?: remoteMessage.data.getOrDefault("image", null)

        if (data != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            // get() blocks until the bitmap is loaded. If loading fails the notification is
            // shown without the picture.
            val bitmap = try {
                Glide.with(this@FCMService)
                    .asBitmap()
                    .load(data) // url of the image
                    .submit()
                    .get()
            } catch (e: Exception) {
                Log.w("appdev", "onMessageReceived: notification image could not be loaded", e)
                null
            }

            bigPictureStyle.bigPicture(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        } else {
            // Without an image, the expanded view shows the full body text.
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().run {
                    bigText(remoteMessage.notification?.body)
                }
            )
        }

        // Show notification.
        notificationManager.notify(1000000, notificationBuilder.build())
    }

    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM registration token
     * is initially generated so this is where you would retrieve the token.
     *
     * @param s FCM Token generated from Firebase Notification.
     */
    override fun onNewToken(s: String) {
        Log.d(
            "appdev",
            "onNewToken: new token generated, submitting to server",
        )
    }
}
