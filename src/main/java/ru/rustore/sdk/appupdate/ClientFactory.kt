package ru.rustore.sdk.appupdate

import unnamed.AppUpdateManager

/**
 * All four values are read from source on each call, not captured at construction.
 */
internal class ClientFactory(private val source: AppUpdateManager) : () -> childScrollHelper {
    override fun invoke(): childScrollHelper {
        return childScrollHelper(
            dependencies = source.lazyDependencies.value,
            api = source.lazyApi.value,
            serviceBundle = source.lazyServiceBundle.value,
            context = source.context,
        )
    }
}
