/*
 * Creates a new InstallServiceConnection for the owner's context and its package name. Success and
 * failure both go to the same callback, through UnitSuccessCallback and UnitFailureCallback.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateCallback
import unnamed.InstallServiceConnection
import unnamed.ServiceContext

internal class InstallFlowFactory(
    private val owner: ServiceContext,
) : (AppUpdateCallback<Unit>) -> InstallServiceConnection {
    override fun invoke(callback: AppUpdateCallback<Unit>): InstallServiceConnection {
        return InstallServiceConnection(
            context = owner.context,
            packageName = owner.context.packageName,
            onSuccessListener = UnitSuccessCallback(callback),
            onFailureListener = UnitFailureCallback(callback),
        )
    }
}
