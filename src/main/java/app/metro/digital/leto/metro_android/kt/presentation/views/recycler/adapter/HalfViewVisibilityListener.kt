package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.View
import unnamed.isHalfVisibleOnScreen

/**
 * Wraps the check as a Function1 so it can be passed as a view predicate.
 */
internal object HalfViewVisibilityListener : Function1<View, Boolean> {
	/** Tells whether the view is at least half visible on screen, via [isHalfVisibleOnScreen]. */
	override operator fun invoke(p1: View): Boolean = p1.isHalfVisibleOnScreen
}
