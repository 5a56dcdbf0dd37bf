/*
 * Supplies a new AppUpdateSettings with default constructor arguments on every call.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateSettings

internal object AppUpdateSettingsFactory : () -> AppUpdateSettings {
    override fun invoke(): AppUpdateSettings {
        return unnamed.AppUpdateSettings()
    }
}
