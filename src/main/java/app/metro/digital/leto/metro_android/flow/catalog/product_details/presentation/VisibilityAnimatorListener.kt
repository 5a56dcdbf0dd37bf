/*
 * Applies a target visibility around an animation: a view being shown appears at the start, and
 * the final state is set at the end.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener internal constructor(
    private val view: View,
    private val isVisible: Boolean
) : Animator.AnimatorListener {

    /**
     * Hiding waits until here, so the view stays visible while it animates out.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        if (isVisible) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
