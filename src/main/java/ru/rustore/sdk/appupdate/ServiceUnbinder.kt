/*
 * Unbinds the held connection from the owner's context through unbindServiceSafely; ServiceBinder
 * hands it to the callback as its cancellable.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection
import unnamed.ContextExtensions
import unnamed.ServiceContext

internal class ServiceUnbinder(
    private val owner: ServiceContext,
    private val connection: ServiceConnection,
) : () -> Unit {
    override fun invoke() {
        ContextExtensions.unbindServiceSafely(owner.context, connection)
    }
}
