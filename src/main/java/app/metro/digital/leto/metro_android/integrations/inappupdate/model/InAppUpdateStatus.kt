package app.metro.digital.leto.metro_android.integrations.inappupdate.model

/** What became of an update that the user chose to install. */
sealed interface InAppUpdateStatus {
    /** The store has no newer version of this application. */
    data object NotAvailable : InAppUpdateStatus

    /** The store took over: it downloads and installs the update. */
    data object Started : InAppUpdateStatus

    /** The store could not be asked or refused to update. */
    data class Failed(val error: Throwable) : InAppUpdateStatus
}
