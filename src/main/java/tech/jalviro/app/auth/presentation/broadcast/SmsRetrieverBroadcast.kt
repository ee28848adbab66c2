/*
 * Receives the SMS Retriever broadcast, reads the delivered message and reports either a six-digit
 * code or a failure to whoever set smsListener. The listener is called only on SUCCESS or TIMEOUT.
 * Any other status, missing extras or a null message on success produces no callback at all.
 */
package tech.jalviro.app.auth.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

class SmsRetrieverBroadcast: BroadcastReceiver() {
    /**
     * Must be assigned before the broadcast arrives; while it is null, every result is silently
     * dropped.
     */
    var smsListener: ((otp: String?, isSuccess:Boolean)->Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            if (extras != null) {
                val status: Status? = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                        if (message != null) {
                            // The pattern is unanchored, so it takes the first run of six digits
                            // anywhere in the text: for "code 1234567" the match is "123456".
                            val pattern = Pattern.compile("(\\d{6})")
                            val matcher = pattern.matcher(message)
                            if (matcher.find()) {
                                val otp = matcher.group(0) // 6 digits otp
                                smsListener?.invoke(otp,true)
                            }else{
                                // A message that arrived but holds no six-digit run is reported
                                // the same way as a timeout.
                                smsListener?.invoke(null, false)
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT ->{
                        smsListener?.invoke(null,false)
                    }
                }
            }
        }
    }

}
