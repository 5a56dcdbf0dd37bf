/*
 * Sends the stored analytics event through AnalyticsEventSender when invoked, using the client's
 * context and that context's package name.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsEventSender
import unnamed.AppUpdateAnalyticsEvent

internal class AnalyticsReporter(
    private val client: UpdateClientParts,
    private val config: AppUpdateAnalyticsEvent,
) : () -> Unit {
    override fun invoke() {
        AnalyticsEventSender.send(client.context, client.context.packageName, config)
    }
}
