/*
 * Signals a completed install by calling the held callback's onSuccess with Unit.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateCallback

internal class InstallSuccessListener(
    private val callback: AppUpdateCallback<Unit>,
) : () -> Unit {
    override fun invoke() {
        callback.onSuccess(Unit)
    }
}
