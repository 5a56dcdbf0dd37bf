/*
 * Sends the given event through the client's analytics and returns whatever sendEvent yields.
 */
package ru.rustore.sdk.appupdate

import unnamed.DependencyPair2

internal class RequestHandler(
    private val client: DependencyPair2,
) : (unnamed.AnalyticsEvent) -> Any {
    override fun invoke(event: unnamed.AnalyticsEvent): Any {
        return client.analytics.sendEvent(event)
    }
}
