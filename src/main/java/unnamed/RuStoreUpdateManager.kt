/*
 * Asks RuStore whether an update exists and starts its flow only when one is available. Every path
 * reports exactly one InAppUpdateStatus through onStatus.
 */
package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.integrations.inappupdate.model.InAppUpdateStatus
import ru.rustore.sdk.appupdate.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

/** Installs RuStore's update of this application (the updater bound as "inappupdate_rustore"). */
class RuStoreUpdateManager(context: Context) : InAppUpdateManager {
    /**
     * Falls back to the given context when applicationContext is null.
     */
    private val manager = RuStoreAppUpdateManagerFactory.create(context.applicationContext ?: context)

    override fun startUpdate(onStatus: (InAppUpdateStatus) -> Unit) {
        manager.getAppUpdateInfo()
            .addOnSuccessListener { info ->
                if (info.updateAvailability != AppUpdateInfo.UPDATE_AVAILABLE) {
                    // Any availability other than UPDATE_AVAILABLE is reported as NotAvailable.
                    onStatus(InAppUpdateStatus.NotAvailable)
                    return@addOnSuccessListener
                }
                // Started means the flow was launched, not that the update was installed.
                manager.startUpdateFlow(info)
                    .addOnSuccessListener { onStatus(InAppUpdateStatus.Started) }
                    .addOnFailureListener { onStatus(InAppUpdateStatus.Failed(it)) }
            }
            .addOnFailureListener { onStatus(InAppUpdateStatus.Failed(it)) }
    }
}
