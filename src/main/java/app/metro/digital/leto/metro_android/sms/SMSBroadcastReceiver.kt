/*
 * Pulls a code out of SMS messages delivered by the SMS Retriever API and hands it to a static
 * listener, or signals a timeout to a second static listener. The code is the slice of the
 * message's prefix, up to and including the first ": ", with the first six and last six characters
 * removed.
 */
package app.metro.digital.leto.metro_android.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras

            // The status decides the branch below; status codes other than SUCCESS and TIMEOUT are
            // ignored.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> (extras!!.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String).let {
                    // Example: "ABCDEF1234WXYZ: hello" gives idx 14 and codeBlock "ABCDEF1234WXYZ:
                    // " (length 16), so the code is characters 6 to 9, "1234"; a message starting
                    // with ": " or lacking it yields nothing.
                    it.indexOf(": ").let { idx ->
                        if (idx > 0) {
                            // Код вырезается из части сообщения до ": " включительно
                            val codeBlock = it.subSequence(0, idx + 2).toString()
                            // Prefixes shorter than 12 characters are dropped, and exactly 12
                            // yields an empty code.
                            if (codeBlock.length >= 12) codeListener?.invoke(
                                codeBlock.subSequence(6, codeBlock.length - 6).toString()
                            )
                        }
                    }
                }
                CommonStatusCodes.TIMEOUT -> timeoutListener?.invoke()

            }
        }
    }

    /**
     * The listeners are static and hold one callback each, so they must be set before the
     * broadcast arrives; while null, results are discarded.
     */
    companion object {
        @JvmField
        var codeListener: ((String) -> Unit)? = null

        @JvmField
        var timeoutListener: (() -> Unit)? = null
    }
}
