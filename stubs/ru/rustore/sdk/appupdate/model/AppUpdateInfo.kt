// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.appupdate.model

/** What the store says of an update to this application. */
class AppUpdateInfo(val updateAvailability: Int) {
    companion object {
        const val UPDATE_NOT_AVAILABLE = 1
        const val UPDATE_AVAILABLE = 2
    }
}
