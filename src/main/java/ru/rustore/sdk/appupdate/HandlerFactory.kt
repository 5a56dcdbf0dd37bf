/*
 * Builds a new ServiceBundle on each call, with a ContextBundle that wraps the manager's context.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateManager
import unnamed.ServiceBundle

internal class HandlerFactory(private val source: AppUpdateManager) : () -> ServiceBundle {
    override fun invoke(): ServiceBundle {
        return ServiceBundle(
            contextBundle = ContextBundle(source.context),
        )
    }
}
