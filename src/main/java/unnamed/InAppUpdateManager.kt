package unnamed

import app.metro.digital.leto.metro_android.integrations.inappupdate.model.InAppUpdateStatus

/** Installs the store's newer version of this application, reporting what became of it. */
interface InAppUpdateManager {
    fun startUpdate(onStatus: (InAppUpdateStatus) -> Unit)
}
