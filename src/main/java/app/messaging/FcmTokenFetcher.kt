/*
 * Sends the current Firebase messaging token into the producer's channel when the lookup succeeds,
 * and a failed lookup sends nothing. awaitClose keeps the producer open until its collector
 * cancels.
 */
package app.messaging

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<String>.fetchFcmToken() {
    FirebaseMessaging.getInstance().token
        .addOnCompleteListener {
            if (it.isSuccessful) trySend(it.result)
        }
    awaitClose { }
}
