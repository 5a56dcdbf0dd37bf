/*
 * Adapts a callback into a plain function, so each AppUpdateInfo it receives goes straight to the
 * callback's onSuccess.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import unnamed.AppUpdateCallback

internal class AppUpdateInfoListener(
    private val callback: AppUpdateCallback<AppUpdateInfo>,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        callback.onSuccess(info)
    }
}
