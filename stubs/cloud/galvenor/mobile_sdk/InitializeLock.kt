// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk

import java.util.concurrent.ConcurrentHashMap

/** Marks the stages of the SDK's start-up that have completed. */
object InitializeLock {
    enum class State { INIT }

    private val completed = ConcurrentHashMap.newKeySet<State>()

    fun complete(state: State) {
        completed += state
    }
}
