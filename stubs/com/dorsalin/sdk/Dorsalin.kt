// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk

import android.app.NotificationManager
import android.content.Context
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.PropertiesList
import java.util.Collections

/**
 * Records the push tokens, customer identifications, anonymizations and push messages that the app
 * hands it, and sends nothing anywhere. It shows no push of its own, so no message counts as handled.
 */
object Dorsalin {

    /** One thing the app handed over: its kind and its payload. */
    data class Record(val kind: String, val payload: Any?)

    private val records = Collections.synchronizedList(mutableListOf<Record>())

    /** What has been handed over so far, oldest first. */
    val recorded: List<Record> get() = synchronized(records) { records.toList() }

    /** Records one thing that the SDK's own views were told, such as a tap on an in-app message. */
    internal fun record(kind: String, payload: Any?) {
        records += Record(kind, payload)
    }

    @JvmStatic
    fun handleNewToken(context: Context, token: String) {
        records += Record("token", token)
    }

    @JvmStatic
    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        records += Record("identify", customerIds to properties)
    }

    @JvmStatic
    fun anonymize() {
        records += Record("anonymize", null)
    }

    /** Records the message; false, since this stand-in shows no notification for it. */
    @JvmStatic
    fun handleRemoteMessage(context: Context, data: Map<String, String>, manager: NotificationManager): Boolean {
        records += Record("push", data.toMap())
        return false
    }
}
