/*
 * Reports an install failure by passing the RuStoreException to the callback's onFailure;
 * UpdateFlowFactory attaches it as the failure listener.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.AppUpdateCallback

internal class InstallFailureListener(
    private val callback: AppUpdateCallback<Unit>,
) : (RuStoreException) -> Unit {
    override fun invoke(exception: RuStoreException) {
        callback.onFailure(exception)
    }
}
