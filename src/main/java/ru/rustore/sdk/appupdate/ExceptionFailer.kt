/*
 * Passes a RuStoreException to the held callback's onFailure; ServiceBinder gives it to
 * bindService as the failure path.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.AppUpdateCallback

internal class ExceptionFailer(
    private val callback: AppUpdateCallback<Any>,
) : (RuStoreException) -> Unit {
    override fun invoke(exception: RuStoreException) {
        callback.onFailure(exception)
    }
}
