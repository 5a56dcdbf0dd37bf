/*
 * All seven untyped names pass straight to findChildViewById and so behave alike; findView does
 * the same lookup with the view type picked by the caller. A null root gives null without any
 * lookup.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up a view by id under a view binding's root, or gives null when the layout lacks it. */
object ViewFinder {

    @JvmStatic
    fun findChildViewById(id: Int, rootView: View?): View? =
        rootView?.let { ViewBindings.findChildViewById<View>(it, id) }

    @JvmStatic
    fun find(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findById(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findChild(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findChildView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findOptionalView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun targetView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    /**
     * T is not checked here: the library casts the found view unchecked, so a wrong T fails where
     * the result is used.
     */
    @JvmStatic
    fun <T : View> findView(id: Int, rootView: View?): T? =
        rootView?.let { ViewBindings.findChildViewById<T>(it, id) }
}
