/*
 * Serves three different jobs, chosen by the constructor, and each method works only with the
 * matching setup. In the FragmentManager setup, factory starts null and getOrAddFragment fills it
 * once with the PermissionFragment. In setup 2, factory is only a lock and store is an ordered map
 * of entries by WorkGenerationalId, which contains, remove, removeByName and getOrCreate all lock
 * on. In the function setup, store is a concurrent cache of one instance per class. Calling a
 * method meant for another setup fails on a cast or on factory!!.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.functions.Function1

class InstanceRegistry {

    constructor(lh: PermissionChecker2, b: FragmentManager) {
        this.store = b
    }

    /**
     * Any value other than 2 leaves factory and store null; the function constructor relies on
     * this before it sets both.
     */
    constructor(i: Int) {
        when (i) {
            2 -> {
                factory = Any()
                store = LinkedHashMap<WorkGenerationalId, RegistryEntry>()
            }
        }
    }

    constructor(a: Function1<Class<*>, *>) : this(0) {
        factory = a
        store = ConcurrentHashMap<Class<*>, Any?>()
    }

    var factory: Any? = null

    var store: Any? = null

    operator fun contains(uub: WorkGenerationalId): Boolean = synchronized(factory!!) { (store as LinkedHashMap<WorkGenerationalId, RegistryEntry>).containsKey(uub) }

    fun getOrCreateInstance(c: Class<*>): Any? {
        val map = store as ConcurrentHashMap<Class<*>, Any?>
        val previousInstance = map[c]

        if (previousInstance == null) {
            val newInstance = (factory as Function1<Class<*>, Any?>).invoke(c)
            // If two threads both miss, each runs the factory, but putIfAbsent keeps the first
            // instance stored, and both callers return that one. ConcurrentHashMap rejects null,
            // so the factory must not return null.
            val raceInstance = map.putIfAbsent(c, newInstance)
            return raceInstance ?: newInstance
        }
        return previousInstance
    }

    fun getOrAddFragment(): PermissionFragment {
        return synchronized(this) {
            if (factory == null) {
                val b = store as FragmentManager
                var mh = b.findFragmentByTag("lh9") as PermissionFragment?

                if (mh == null) {
                    mh = PermissionFragment()

                    // commitNow attaches the fragment at once, so a later findFragmentByTag("lh9")
                    // finds it instead of adding a second one.
                    b.beginTransaction().add(mh, "lh9").commitNow()
                }
                factory = mh
            }
            factory as PermissionFragment
        }
    }

    fun remove(uub: WorkGenerationalId): RegistryEntry? = synchronized(factory!!) { (store as LinkedHashMap<WorkGenerationalId, RegistryEntry>).remove(uub) }

    fun removeByName(s: String): List<RegistryEntry> {
        synchronized(factory!!) {

            val workSpecIdAndGenerationsToClear = store as LinkedHashMap<WorkGenerationalId, RegistryEntry>
            val removed = LinkedHashMap<WorkGenerationalId, RegistryEntry>()

            workSpecIdAndGenerationsToClear.forEach(action = { entry ->
                if (entry.key.workSpecId == s) {
                    removed[entry.key] = entry.value
                }
            })

            // Matches are removed in a second pass so the map is not changed while forEach is
            // still iterating over it.
            removed.keys.forEach { key ->
                (store as LinkedHashMap<WorkGenerationalId, RegistryEntry>).remove(key)
            }

            return removed.values.toList()
        }
    }

    fun getOrCreate(uub: WorkGenerationalId): RegistryEntry {
        return synchronized(factory!!) {
            val map = store as LinkedHashMap<WorkGenerationalId, RegistryEntry>
            var value = map[uub]
            if (value == null) {
                value = RegistryEntry(uub)
                map[uub] = value
            }
            value
        }
    }
}
