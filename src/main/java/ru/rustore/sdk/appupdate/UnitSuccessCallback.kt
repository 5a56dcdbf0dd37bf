/*
 * Reports success by calling the callback's onSuccess with Unit; InstallFlowFactory uses it as the
 * success listener.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateCallback

internal class UnitSuccessCallback(
    private val callback: AppUpdateCallback<Unit>,
) : () -> Unit {
    override fun invoke() {
        callback.onSuccess(Unit)
    }
}
