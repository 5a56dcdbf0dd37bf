/*
 * Builds a new AnalyticsEvent on each call by copying eventName and eventData from the configured
 * AppUpdateAnalyticsEvent.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateAnalyticsEvent
import unnamed.DependencyPair2

internal class RequestFactory(
    private val client: DependencyPair2,
    private val config: AppUpdateAnalyticsEvent,
) : () -> unnamed.AnalyticsEvent {
    override fun invoke(): unnamed.AnalyticsEvent {
        return unnamed.AnalyticsEvent(
            eventName = config.eventName,
            eventData = config.eventData,
        )
    }
}
