/*
 * Builds a connection from the factory, gives the callback a way to unbind it, then binds the
 * service. Any throwable raised in these steps goes to onFailure instead of propagating.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection
import unnamed.AppUpdateCallback
import unnamed.ServiceContext

internal class ServiceBinder(
    private val owner: ServiceContext,
    private val connectionFactory: (AppUpdateCallback<Any>) -> ServiceConnection,
) : (AppUpdateCallback<Any>) -> Unit {
    override fun invoke(callback: AppUpdateCallback<Any>) {
        runCatching {
            val connection = connectionFactory(/* callback = */ callback)
            // This runs before binding, so the callback already holds the unbinder even if
            // bindService throws.
            callback.onUpdateInfo(cancellable = ServiceUnbinder(owner, connection))
            ServiceContext.bindService(owner.context, ExceptionFailer(callback), connection)
        }.exceptionOrNull()?.let { throwable ->
            callback.onFailure(cause = throwable)
        }
    }
}
