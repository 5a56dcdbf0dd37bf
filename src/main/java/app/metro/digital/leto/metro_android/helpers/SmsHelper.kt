/*
 * Keeps one process-wide SMS Retriever session. init must run first: it stores the listener and
 * client and wires SMSBroadcastReceiver's static hooks, so received codes reach the listener and
 * timeouts restart retrieval.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.sms.SMSBroadcastReceiver

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task

object SmsHelper {

    private var listener: SmsListener? = null
    private var smsClient: SmsRetrieverClient? = null
    private var smsTask: Task<Void>? = null

    /**
     * A later call replaces the listener and client used by every receiver callback.
     */
    fun init(context: Context, newListener: SmsListener){
        listener = newListener
        smsClient = SmsRetriever.getClient(context)
        SMSBroadcastReceiver.codeListener = { code: String -> listener?.retrieveSms(code) }
        SMSBroadcastReceiver.timeoutListener = { restartSmsTask(context) }
        restartSmsTask(context)
    }

    /**
     * Does nothing before init, because smsClient is still null. Failures are only logged in debug
     * builds.
     */
    fun restartSmsTask(context: Context) {
        smsTask = smsClient?.startSmsRetriever()

        smsTask?.addOnFailureListener {
            DebugLog.showDebugLogInDebugBuild("SMSTaskException", it.toString())
        }
    }

    interface SmsListener {
            fun retrieveSms(code: String)
    }
}
