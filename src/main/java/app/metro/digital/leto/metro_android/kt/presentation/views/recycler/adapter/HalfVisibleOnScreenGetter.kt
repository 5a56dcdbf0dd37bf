/*
 * Wraps the isHalfVisibleOnScreen extension as a function of View, reachable both through invoke
 * and through the get operator.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.View
import unnamed.isHalfVisibleOnScreen

private object HalfVisibleOnScreenGetter : (View) -> Boolean {

    override fun invoke(view: View): Boolean = get(view)

    operator fun get(view: View): Boolean {
        return view.isHalfVisibleOnScreen
    }
}
