package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.integrations.inappupdate.model.StoreType

/**
 * Looks up the store that installed this application (kept in [AppStoreHolder]) and hands out
 * the review launcher of the stores that Play's review API serves.
 */
class InAppUpdateHelper(@JvmField val context: Context) {

    init {
        @Suppress("DEPRECATION")
        val installer = runCatching { context.packageManager.getInstallerPackageName(context.packageName) }.getOrNull()
        AppStoreHolder.storeType = StoreType.ofInstaller(installer)
    }

    val appUpdateManager: InAppReviewLauncher by lazy { ReviewManagerProvider(context) }
}
