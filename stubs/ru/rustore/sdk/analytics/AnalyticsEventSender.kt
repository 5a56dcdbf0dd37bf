// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
// The SDK sends its analytics events to the RuStore application; here they are only recorded.
package ru.rustore.sdk.analytics

import android.content.Context

object AnalyticsEventSender {
    /** The events given so far, each with the package it was sent for, oldest first. */
    val sentEvents: MutableList<Pair<String, Any>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun send(context: Context, packageName: String, event: Any) {
        sentEvents.add(packageName to event)
    }
}
