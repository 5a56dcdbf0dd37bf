/*
 * Builds an UpdateClientParts from the manager's dependencies, API, service bundle and context.
 * Reading each lazy value initializes it on first access.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateManager

internal class ClientFactory(private val source: AppUpdateManager) : () -> UpdateClientParts {
    override fun invoke(): UpdateClientParts {
        return UpdateClientParts(
            dependencies = source.lazyDependencies.value,
            api = source.lazyApi.value,
            serviceBundle = source.lazyServiceBundle.value,
            context = source.context,
        )
    }
}
