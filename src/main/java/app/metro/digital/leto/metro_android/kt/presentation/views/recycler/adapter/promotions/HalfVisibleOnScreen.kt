package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions

import android.view.View
import unnamed.isHalfVisibleOnScreen

/**
 * Wraps isHalfVisibleOnScreen as a plain (View) -> Boolean function.
 */
internal object HalfVisibleOnScreen : Function1<View, Boolean> {

    public override fun invoke(view: View): Boolean {
        return view.isHalfVisibleOnScreen
    }
}
