/*
 * Pairs the manager's settings and analytics into a DependencyPair2. Reading each value
 * initializes that lazy on first access.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateManager
import unnamed.DependencyPair2

internal class ServiceBundleFactory(private val source: AppUpdateManager) : () -> DependencyPair2 {
    override fun invoke(): DependencyPair2 {
        return DependencyPair2(
            settings = source.lazySettings.value,
            analytics = source.lazyAnalytics.value,
        )
    }
}
