// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
// An app-store stand-in: the store has no update of this application, so the update info says
// UPDATE_NOT_AVAILABLE and starting an update fails. Only a test's own call may change that
// (RuStoreAppUpdateManagerFactory.updateAvailableForTesting).
package ru.rustore.sdk.appupdate

import android.content.Context
import androidx.annotation.VisibleForTesting
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.tasks.Task

/** Asks the store whether a newer version of this application exists, and has it installed. */
interface RuStoreAppUpdateManager {
    fun getAppUpdateInfo(): Task<AppUpdateInfo>

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo): Task<Unit>
}

/** The store has no update to install. */
class RuStoreUpdateNotAvailableException : RuStoreException("No update is available")

object RuStoreAppUpdateManagerFactory {
    /** Whether the store offers an update; false unless a test sets it. */
    @VisibleForTesting
    @Volatile
    @JvmStatic
    var updateAvailableForTesting = false

    @JvmStatic
    fun create(context: Context): RuStoreAppUpdateManager = StandInAppUpdateManager

    private object StandInAppUpdateManager : RuStoreAppUpdateManager {
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> = Task.success(
            AppUpdateInfo(
                if (updateAvailableForTesting) AppUpdateInfo.UPDATE_AVAILABLE else AppUpdateInfo.UPDATE_NOT_AVAILABLE,
            ),
        )

        override fun startUpdateFlow(appUpdateInfo: AppUpdateInfo): Task<Unit> =
            if (updateAvailableForTesting && appUpdateInfo.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE) {
                Task.success(Unit)
            } else {
                Task.failure(RuStoreUpdateNotAvailableException())
            }
    }
}
