package unnamed

import android.os.Bundle
import android.os.Parcelable

/**
 * Keeps the scroll state of a screen's nested lists, keyed by the list's item id, across view
 * recreation and, through the saved-instance bundle, across process death.
 */
class ScrollAttacher(savedInstanceState: Bundle?) {
    /** The layout manager state of each nested list. */
    val savedStates: MutableMap<String, Parcelable> = HashMap()

    /** The first visible position of each nested list. */
    val scrollPositions: MutableMap<String, Int> = HashMap()

    init {
        savedInstanceState?.getBundle(STATES_KEY)?.let { states ->
            states.classLoader = ScrollAttacher::class.java.classLoader
            for (key in states.keySet()) {
                @Suppress("DEPRECATION")
                states.getParcelable<Parcelable>(key)?.let { savedStates[key] = it }
            }
        }
        savedInstanceState?.getBundle(POSITIONS_KEY)?.let { positions ->
            for (key in positions.keySet()) scrollPositions[key] = positions.getInt(key)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(STATES_KEY, Bundle().apply { savedStates.forEach { (key, state) -> putParcelable(key, state) } })
        outState.putBundle(POSITIONS_KEY, Bundle().apply { scrollPositions.forEach { (key, position) -> putInt(key, position) } })
    }

    private companion object {
        const val STATES_KEY = "scroll_attacher_saved_states"
        const val POSITIONS_KEY = "scroll_attacher_scroll_positions"
    }
}
