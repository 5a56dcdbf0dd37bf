/*
 * Creates a new RuStoreUpdateServiceConnection on every call, for the owner's context and its
 * package name. Success and failure both go to one callback, through InstallSuccessListener and
 * InstallFailureListener.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateCallback
import unnamed.RuStoreUpdateServiceConnection
import unnamed.ServiceContext

internal class UpdateFlowFactory(
    private val owner: ServiceContext,
) : (AppUpdateCallback<Unit>) -> RuStoreUpdateServiceConnection {
    override fun invoke(callback: AppUpdateCallback<Unit>): RuStoreUpdateServiceConnection {
        return RuStoreUpdateServiceConnection(
            context = owner.context,
            packageName = owner.context.packageName,
            onSuccessListener = InstallSuccessListener(callback),
            onFailureListener = InstallFailureListener(callback),
        )
    }
}
