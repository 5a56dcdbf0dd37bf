/*
 * Fetches the analytics object from the PreferencesProvider instance obtained for the manager's
 * context, on every call.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateAnalytics
import unnamed.AppUpdateManager
import unnamed.PreferencesProvider

internal class PreferencesFactory(private val source: AppUpdateManager) : () -> AppUpdateAnalytics {
    override fun invoke(): AppUpdateAnalytics {
        return PreferencesProvider.getInstance(source.context).analytics
    }
}
