/*
 * Passes a RuStoreException to the callback's onFailure; InstallFlowFactory uses it as the install
 * connection's failure listener.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.AppUpdateCallback

internal class UnitFailureCallback(
    private val callback: AppUpdateCallback<Unit>,
) : (RuStoreException) -> Unit {
    override fun invoke(exception: RuStoreException) {
        callback.onFailure(exception)
    }
}
