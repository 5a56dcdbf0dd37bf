/*
 * Builds an AppUpdateApi from new DeliveryUiUtils, ResponseParser and LocaleFormatter instances,
 * so each call yields its own unshared set.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateApi
import unnamed.DeliveryUiUtils
import unnamed.LocaleFormatter
import unnamed.ResponseParser

internal class DefaultAppUpdateApiFactory : () -> AppUpdateApi {
    override fun invoke(): AppUpdateApi {
        return AppUpdateApi(
            dependencies = DeliveryUiUtils(),
            responseParser = ResponseParser(),
            localeFormatter = LocaleFormatter(),
        )
    }
}
