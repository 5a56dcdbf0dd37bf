/*
 * Stateless helpers for fragment shared-element transitions, alongside a framework transition
 * implementation and a reflectively built one that stays null if construction throws. Views and
 * names are read from LruMap instances and passed on to the fragment's enter callback.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment

object FragmentTransitionHelper {

    @JvmField
    val frameworkImpl: PlatformTransitionImpl = PlatformTransitionImpl()

    // Created reflectively; stays null when the implementation cannot be instantiated
    @JvmField
    val reflectionImpl: vy3? = try {
        SupportTransitionImpl::class.java.getDeclaredConstructor().newInstance() as vy3
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun prepareSharedElementTransition(
        enterFragment: Fragment, outFragment: Fragment, isBack: Boolean,
        sharedElements: LruMap<String, View>
    ) {
        // On back navigation the outgoing fragment's callback is used, otherwise the entering
        // one's; when it is null nothing is reported.
        val callback =
            if (isBack) outFragment.enterTransitionCallback else enterFragment.enterTransitionCallback
        callback?.let {
            // Views and names come from two passes in the map's iteration order, so positions in
            // the two lists match.
            val views = ArrayList<View?>(sharedElements.size)
            for ((_, value) in sharedElements) {
                views.add(value)
            }

            val names = ArrayList<String?>(sharedElements.size)
            for ((key) in sharedElements) {
                names.add(key)
            }
            // Its one caller runs once the entering views are laid out, so this tells the end.
            it.onSharedElementEnd(names, views, null)
        }
    }

    @JvmStatic
    fun findKeyForValue(namedViews: LruMap<String, String>, `value`: String): String? {
        // Matches go into an insertion-ordered map, so the first match wins; with {a→x, b→y, c→x}
        // and value x the result is a, and with no match it is null.
        val copy: MutableMap<String, String> = LinkedHashMap()
        for ((key, value1) in namedViews) {
            if (`value` == value1) {
                copy[key] = value1
            }
        }

        val keys: MutableList<String> = ArrayList(copy.size)
        for ((key) in copy) {
            keys.add(key)
        }

        return keys.firstOrNull()
    }

    @JvmStatic
    fun setViewsVisibility(viewsVisibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = viewsVisibility
        }
    }

}
